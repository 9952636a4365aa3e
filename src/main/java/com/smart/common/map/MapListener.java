/*
 * Single callback that receives an area value as a float.
 */
package com.smart.common.map;

public interface MapListener {
    void onGetArea(float area);
}
