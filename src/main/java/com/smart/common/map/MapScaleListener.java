/*
 * Callback that receives the map's current scale factor as a float.
 */
package com.smart.common.map;

public interface MapScaleListener {
    public void onScale(float scale);
}
