/*
 * Callback through which the map reports an area value as a float.
 */
package com.smart.common.map;

public interface MapListenter {
    public void onGetArea(float area);
}
