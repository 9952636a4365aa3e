/*
 * Single callback reporting a tapped area's type, edit state, two points and ID.
 */
package com.smart.common.map;

import android.graphics.PointF;

public interface AreaClickListener {
    void OnAreaClick(int areaType, boolean editing, PointF startPoint, PointF endPoint,String areaId);
}
