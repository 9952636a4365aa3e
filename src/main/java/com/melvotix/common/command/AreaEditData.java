/*
 * Holds the parameters of an area edit command on a map: the map id, the area id, an operation
 * name and one extra payload. The payload is chosen by calling either setMergeInfo or
 * setSplitInfo, and each call replaces whatever payload was there before. toString prints the
 * whole command with the payload's own toString, for logging.
 */
package com.melvotix.common.command;

import android.graphics.Point;

import java.util.Arrays;

public class AreaEditData {
    int mapId;
    int autoAreaId;
    String operate = "merge";
    /**
     * Holds a MergeInfo or a SplitInfo, whichever setter ran last, and stays null until one of
     * them is called.
     */
    Object extra;

    public AreaEditData(int mapId, int autoAreaId, String operateTyper){
        this.mapId = mapId;
        this.autoAreaId = autoAreaId;
        this.operate = operateTyper;
    }


    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setMergeInfo(int id1, int id2){
        this.extra = new MergeInfo(id1, id2);
    }

    public void setSplitInfo(int pixel, Point p1, Point p2){
        // Flattens each Point into a two-element {x, y} array, so a split from (10, 20) to (30,
        // 40) stores p1 = [10, 20] and p2 = [30, 40].
        this.extra = new SplitInfo(pixel, new int[]{p1.x, p1.y}, new int[]{p2.x, p2.y});
    }

    @Override
    public String toString() {
        return "AreaMergeCmd{" +
                "mapId=" + mapId +
                ", autoAreaId=" + autoAreaId +
                ", operate='" + operate + '\'' +
                ", merge=" + extra +
                '}';
    }


    /**
     * Inner (non-static) class, so each instance is tied to the AreaEditData that created it; the
     * same holds for SplitInfo.
     */
    public class MergeInfo{
        int pixel1;
        int pixel2;

        public MergeInfo(int pixel1, int pixel2) {
            this.pixel1 = pixel1;
            this.pixel2 = pixel2;
        }

        @Override
        public String toString() {
            return "MergeInfo{" +
                    "pixel1='" + pixel1 + '\'' +
                    ", pixel2='" + pixel2 + '\'' +
                    '}';
        }
    }

    public class SplitInfo{
        int pixel;
        int[] p1;
        int[] p2;

        public SplitInfo(int pixel, int[] p1, int[] p2){
            this.pixel = pixel;
            this.p1 = p1;
            this.p2 = p2;
        }

        @Override
        public String toString() {
            return "SplitInfo{" +
                    "pixel='" + pixel + '\'' +
                    ", p1=" + Arrays.toString(p1) +
                    ", p2=" + Arrays.toString(p2) +
                    '}';
        }
    }
}
