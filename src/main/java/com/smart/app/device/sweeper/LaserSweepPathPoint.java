/*
 * Pairs a point with an int type that says how it joins the path (move, quadratic curve or line),
 * and can report certain types as invalid.
 */
package com.smart.app.device.sweeper;

import android.graphics.Point;

public class LaserSweepPathPoint {

    private int type;

    private Point point;

    public LaserSweepPathPoint(Point point ,int type) {
        this.type = type;
        this.point = point;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public static final int TYPE_MOVE_TO = 0;
    public static final int TYPE_QUAD_TO = 1;
    public static final int TYPE_LINE_TO = 2;


    /**
     * Returns true for types 2, 4 and 5 and false for any other; for example TYPE_MOVE_TO (0),
     * TYPE_QUAD_TO (1) and 3 give false.
     */
    public boolean isInvalid(){
        return (type == LaserSweepPathPoint.TYPE_LINE_TO || type == 0x04 || type == 0x05 ) ;
    }
}
