/*
 * Callback that passes a clicked item's position as an int.
 */
package com.smart.config.impl;

public interface PositionListen {
    void click(int position);
}
