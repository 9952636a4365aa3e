/*
 * Callback reporting a map area click: its ID, checked state, two points and name.
 */
package com.smart.app.device.sweeper;

import android.graphics.PointF;

public interface LaserAreaClickListener {
    void OnAreaClick(int areaID,boolean isChecked, PointF aPoint, PointF bPoint, String name);
}
