/*
 * Single callback delivering an update as a string id paired with an untyped Object value.
 */
package com.smart.common.device.listener;

public interface DataPointListener {
    void onDpUpdate(String id,  Object value);
}
