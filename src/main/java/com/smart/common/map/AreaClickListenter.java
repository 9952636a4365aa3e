/*
 * Callback for a map area click, with press type, two points and a tag id.
 */
package com.smart.common.map;

import android.graphics.PointF;

public interface AreaClickListenter {
    public void OnAreaClick(int index, boolean isLongPress, PointF first, PointF second, String tagId);
}
