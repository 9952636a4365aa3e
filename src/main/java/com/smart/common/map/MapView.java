package com.smart.common.map;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The gyro sweeper's map: the cells of a run as x, y and status bytes, drawn by SweepMapView on its
 * grid of 255 by 255 cells.
 */
public class MapView extends SweepMapView {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces what is drawn with all the given cells. A copy is handed on, because SweepMapView
     * empties the list it is given, and callers keep adding to theirs.
     */
    public void drawMapX8(List<AreaBean> areaBeans) {
        setDatas(new ArrayList<>(areaBeans), false);
    }
}
