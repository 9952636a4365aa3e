package com.smart.common.map;

/**
 * One map cell: its column x, row y and type. The laser map uses the LaserSweepMapView POINT_TYPE_*
 * values (and room ids) as type; the gyro map uses the status byte the device sends with the cell.
 */
public class AreaBean {
    private int x;
    private int y;
    private int type;

    public AreaBean(int x, int y, int type) {
        this.x = x;
        this.y = y;
        this.type = type;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "AreaBean{" +
                "x=" + x +
                ", y=" + y +
                ", type=" + type +
                '}';
    }
}
