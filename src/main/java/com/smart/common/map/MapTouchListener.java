/*
 * Callback pair for press and release at x and y positions.
 */
package com.smart.common.map;

public interface MapTouchListener {
    public void onDown(float posX, float posY);

    public void onUp(float posX, float posY);
}
