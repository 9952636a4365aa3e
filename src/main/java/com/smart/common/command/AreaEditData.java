/*
 * Holds one area-edit request for a map cell: the map id, the cell id, an operation string, and a
 * single payload object. Either setMergeInfo or setSplitInfo fills that payload, and whichever is
 * called last replaces the earlier one. The payload types are inner classes, so they can only be
 * created through an AreaEditData instance. Cmd21030 carries this object as its data.
 */
package com.smart.common.command;

import android.graphics.Point;

import java.util.Arrays;

public class AreaEditData {
    int mapId;//地图Id
    int autoAreaId;//对于一个格子的Id
    String operate;//操作类型，有合并和分割
    /**
     * Null until one of the two payload setters runs, and holds only one payload at a time.
     */
    Object extra;

    public AreaEditData(int mapId, int autoAreaId, String operate) {
        this.mapId = mapId;
        this.autoAreaId = autoAreaId;
        this.operate = operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setMergeInfo(int itemId1, int itemId2) {
        extra = new MergeInfo(itemId1, itemId2);
    }

    /**
     * Copies each Point's x and y into a new two-element array, so later changes to the Points do
     * not reach this request; for example, Point(3,7) becomes [3, 7].
     */
    public void setSplitInfo(int roomId, Point p1, Point p2) {
        extra = new SplitInfo(roomId, new int[]{p1.x, p1.y}, new int[]{p2.x, p2.y});
    }

    @Override
    public String toString() {
        // Prints whichever payload extra holds under the merge label, using that payload's own
        // toString.
        return "AreaMergeCmd{" +
                "mapId=" + mapId +
                ", autoAreaId=" + autoAreaId +
                ", operate='" + operate + '\'' +
                ", merge=" + extra +
                '}';
    }

    public class SplitInfo {
        int pixel;
        int[] p1;
        int[] p2;

        public SplitInfo(int pixel, int[] p1, int[] p2) {
            this.pixel = pixel;
            this.p1 = p1;
            this.p2 = p2;
        }

        @Override
        public String toString() {
            return "SplitInfo{" +
                    "pixel='" + pixel +
                    "', p1='" + Arrays.toString(p1) +
                    "', p2='" + Arrays.toString(p2) + '\'' +
                    '}';
        }
    }

    public class MergeInfo {
        int pixel1;
        int pixel2;

        public MergeInfo(int pixel1, int pixel2) {
            this.pixel1 = pixel1;
            this.pixel2 = pixel2;
        }

        @Override
        public String toString() {
            return "MergeInfo{" +
                    "pixel1='" + pixel1 +
                    "', pixel2='" + pixel2 + '\'' +
                    '}';
        }
    }
}
