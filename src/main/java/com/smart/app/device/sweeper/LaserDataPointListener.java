/*
 * Callback that receives a data point's code and its new value.
 */
package com.smart.app.device.sweeper;

public interface LaserDataPointListener {

        void onDpUpdate(String dpCode, Object value);
}
