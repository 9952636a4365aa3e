/*
 * Callback that receives an x and y translation of the map.
 */
package com.smart.common.map;

public interface MapTranslateListener {
    public void OnTranslate(float x, float y);
}
