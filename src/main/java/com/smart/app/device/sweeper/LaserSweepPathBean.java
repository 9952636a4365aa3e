/*
 * Holds one cleaning path as parsed values: version, the id of the map it belongs to, a start
 * flag, point type, point count, direction, a length before compression, and the points as an
 * int[][]. Apart from accessors it only builds a log string.
 */
package com.smart.app.device.sweeper;

import java.util.Arrays;

public class LaserSweepPathBean {
    /*路径信息版本信息*/
    int version;
    /*此条路径所在地图ID*/
    int pathID;
    /*起始标志位*/
    int initFlag;
    /*点的类型*/
    int type;
    /*路径点的数量*/
    int count;
    /*路径点的方向*/
    int direction;
    /*压缩前长度*/
    int lz4len;
    /*实际路径点数组*/
    int[][] posArray;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getPathID() {
        return pathID;
    }

    public void setPathID(int pathID) {
        this.pathID = pathID;
    }

    public int getInitFlag() {
        return initFlag;
    }

    public void setInitFlag(int initFlag) {
        this.initFlag = initFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The point count is exposed as "total points" although the field is named count; both names
     * refer to this one value.
     */
    public int getTotalPoints() {
        return count;
    }

    public void setTotalPoints(int count) {
        this.count = count;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getLz4len() {
        return lz4len;
    }

    public void setLz4len(int lz4len) {
        this.lz4len = lz4len;
    }

    /**
     * May be null when nothing was set; toString then prints an empty string in its place.
     */
    public int[][] getPosArray() {
        return posArray;
    }

    public void setPosArray(int[][] posArray) {
        this.posArray = posArray;
    }

    @Override
    public String toString() {
        // Fields are joined with a single quote before each label, and the points go through
        // Arrays.deepToString so each inner pair is shown.
        return "LaserSweepPathBean {" +
                "version = " + version +
                '\'' + "pathID = " + pathID +
                '\'' + "initFlap = " + initFlag +
                '\'' + "type = " + type +
                '\'' + "count = " + count +
                '\'' + "direction = " + direction +
                '\'' + "lz4len = " + lz4len +
                '\'' + "point[] = " + (posArray == null ? "" : Arrays.deepToString(posArray)) +
                '}';
    }
}
