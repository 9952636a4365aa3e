/*
 * Encodes commands for a laser robot vacuum into checksummed byte frames, sends them as hex text
 * on data point "15" through ThingHomeSdk, and decodes schedule, language, map, path and area
 * payloads back into beans. Writers frame their bytes with 0xAA and a one-byte length through
 * sweepCommandCommon, with 0xAB and a four-byte length through multipleMapHandle, or build their
 * own frame, and all of them end in publishDps. Readers take the SDK's cached data points "32" and
 * "35" or raw map and path packets. A map packet is read by handleDataHandleByteFirst and then
 * handleDataHandleByteTwo, which returns how many bytes follow its block; handleRemainDataHandle
 * walks frames that trail the map data. Results go into the LaserSweepMap passed in or out on
 * LiveEventBus channels.
 */
package com.smart.app.device.sweeper;

import android.graphics.Point;
import android.graphics.PointF;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.common.base.BaseApplication;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.device.LaserSweepDPID;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.Lz4Util;
import com.smart.common.utils.Utils;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Every member is static and the class holds no mutable state; the methods share only what callers
 * pass in, such as a LaserSweepMap filled across several parse calls, and the device data points
 * cached by the SDK.
 */
public class LaserSweepCmdUtils {
    private static final String TAG = "LaserSweepCmdUtils";
    //LZ4块格式单字节最多可展开的字节数
    private static final int LZ4_MAX_RATIO = 255;


    /**
     * 下发扫地机命令通用
     *
     * @param device
     * @param command: 命令编号
     * @param data:    命令
     */
    public static void sweepCommandCommon(IThingDevice device, int command, byte[] data) {
        // The frame built here is 0xAA, version 0x00, one length byte, the command byte, the data
        // and one checksum byte. For example, command 0x1e with data 03 04 gives AA 00 03 1E 03 04
        // 25.
        byte[] headHex = LaserSweepByteUtil.intToByteOneArray(0xAA);
        byte[] versionHex = new byte[1];
        versionHex[0] = 0x00;
        byte[] commandHex = LaserSweepByteUtil.intToByteOneArray(command);
        // The length counts the command byte plus the data only; header, version and checksum are
        // excluded, and handleRemainDataHandle uses the same rule when it reads frames back.
        byte[] lengthHex = LaserSweepByteUtil.intToByteOneArray(commandHex.length + data.length);
        byte[] cmdAndData = LaserSweepByteUtil.twoBytesMerge(commandHex, data);
        //校验和
        int cksum = 0;
        // Only command and data bytes are summed, each as an unsigned value (b & 0xff stops
        // 0x80..0xFF from turning negative); the modulo keeps the low eight bits, so bytes summing
        // to 300 give 44 (0x2C).
        for (byte b : cmdAndData) {
            cksum += (b & 0xff);
        }
        cksum = cksum % 256;

        byte[] ck = LaserSweepByteUtil.intToByteOneArray(cksum);

        //合并以上 header version cmd length data
        byte[] hexCommand = LaserSweepByteUtil.twoBytesMerge(headHex, versionHex);
        byte[] bodyCommand = LaserSweepByteUtil.twoBytesMerge(lengthHex, cmdAndData);
        byte[] hexCommandCount = LaserSweepByteUtil.twoBytesMerge(hexCommand, bodyCommand);

        //校验和拼接
        byte[] fullCommand = LaserSweepByteUtil.twoBytesMerge(hexCommandCount, ck);
        // The hex text of the whole frame is what publishDps sends under data point "15"; unlike
        // pointClean, it is passed on without changing letter case.
        String allCmdStr = LaserSweepByteUtil.byteArrayToHex(fullCommand);
        publishDps(device, allCmdStr);
    }

    /**
     * 点清
     *
     * @param pointArray point[0]: x point[1] y
     *
     * */
    public static void pointClean(IThingDevice device, int[][] pointArray) {
        // This method frames command 22 (0x16) itself instead of calling sweepCommandCommon, with
        // the same header, length and checksum rules.
        byte[] headHex = LaserSweepByteUtil.intToByteOneArray(0xAA);
        byte[] versionHex = new byte[1];
        versionHex[0] = 0x00;
        byte[] commandHex = LaserSweepByteUtil.intToByteOneArray(22);

        // Each row of pointArray supplies one x,y pair, so a row needs at least two entries, and
        // the pair takes four bytes, two per coordinate. An empty array yields a frame holding
        // only the command byte, with length 1 and checksum 0x16.
        int areaCount = pointArray.length;
        byte[] vertexData = new byte[areaCount * 4];

        for (int i = 0; i < areaCount; i++) {
            byte[] pointXHex = LaserSweepByteUtil.intToByteTwoArray(pointArray[i][0]);
            byte[] pointYHex = LaserSweepByteUtil.intToByteTwoArray(pointArray[i][1]);

            byte[] pointData = LaserSweepByteUtil.twoBytesMerge(pointXHex, pointYHex);

            // Point i lands at offset i * 4, so the third point starts at byte 8 of vertexData.
            System.arraycopy(pointData, 0, vertexData, i * 4, pointData.length);
        }

        byte[] lengthHex = LaserSweepByteUtil.intToByteOneArray(commandHex.length + vertexData.length);
        byte[] cmdAndData = LaserSweepByteUtil.twoBytesMerge(commandHex, vertexData);

        //校验和
        int cksum = 0;
        for (byte b : cmdAndData) {
            cksum += (b & 0xff);
        }
        cksum = cksum % 256;

        byte[] ck = LaserSweepByteUtil.intToByteOneArray(cksum);

        //合并以上 header version cmd length data
        byte[] hexCommand = LaserSweepByteUtil.twoBytesMerge(headHex, versionHex);
        byte[] bodyCommand = LaserSweepByteUtil.twoBytesMerge(lengthHex, cmdAndData);
        byte[] hexCommandCount = LaserSweepByteUtil.twoBytesMerge(hexCommand, bodyCommand);

        //校验和拼接
        byte[] fullCommand = LaserSweepByteUtil.twoBytesMerge(hexCommandCount, ck);
        String allCmdStr = LaserSweepByteUtil.byteArrayToHex(fullCommand);
        // The hex text is lower-cased before sending; the other builders pass the byteArrayToHex
        // output unchanged.
        publishDps(device, allCmdStr.toLowerCase());
    }

    /**
     * 选区清扫 0x14
     *     01
     *     房间数量
     *     房间ID列表
     */
    public static void setSelectRoomAreaClean(IThingDevice device, List<Integer> list) {
        // The payload is 0x01, the room count, then one byte per room id, sent as command 0x14.
        // For ids [3, 5] it is 01 02 03 05, with checksum 0x14+1+2+3+5 = 0x1F.
        int num = list.size();
        byte[] countData = LaserSweepByteUtil.intToByteOneArray(1);
        byte[] currentData = LaserSweepByteUtil.intToByteOneArray(num);
        byte[] data = LaserSweepByteUtil.twoBytesMerge(countData, currentData);

        byte[] areaData = new byte[num + 2];
        // The marker and count fill the first two bytes and room i goes to index 2 + i; only the
        // first byte produced for each id is copied.
        System.arraycopy(data, 0, areaData, 0, 2);
        for (int i = 0; i < num; i++) {
            byte[] roomIdData = LaserSweepByteUtil.intToByteOneArray(list.get(i));
            System.arraycopy(roomIdData, 0, areaData, 2 + i, 1);
        }
        sweepCommandCommon(device, 0x14, areaData);
    }

    /**
     * 电子围栏 0x12
     */
    public static void setVirtualWall(IThingDevice device, List<LaserForbidArea> forbidAreaList) {

        // The payload is a wall count followed by eight bytes per wall: start x, start y, end x
        // and end y, two bytes each, taken from vertex rows 0 and 1. Two walls give 1 + 16 = 17
        // data bytes under command 0x12. virtualWallHandle reads the same layout from 0x13
        // reports.
        int num = forbidAreaList.size();
        byte[] countData = LaserSweepByteUtil.intToByteOneArray(num);

        byte[] vertexData = new byte[num * 8];

        for (int i = 0; i < num; i++) {
            int[][] vertex = forbidAreaList.get(i).getVertex();
            byte[] startPointData = LaserSweepByteUtil.twoBytesMerge(LaserSweepByteUtil.intToByteTwoArray(vertex[0][0]), LaserSweepByteUtil.intToByteTwoArray(vertex[0][1]));
            byte[] endPointData = LaserSweepByteUtil.twoBytesMerge(LaserSweepByteUtil.intToByteTwoArray(vertex[1][0]), LaserSweepByteUtil.intToByteTwoArray(vertex[1][1]));

            byte[] tempPointData = LaserSweepByteUtil.twoBytesMerge(startPointData, endPointData);

            System.arraycopy(tempPointData, 0, vertexData, i * 8, tempPointData.length);
        }

        byte[] mData = LaserSweepByteUtil.twoBytesMerge(countData, vertexData);
        sweepCommandCommon(device, 0x12, mData);
    }

    /**
     * 禁区 0x1A
     *      区域总数 1字节
     *      每个区域：类型 1字节，顶点数 04，4个顶点
     *
     */
    public static void setForbidAreaClean(IThingDevice device, List<LaserForbidArea> forbidList) {
        // Each zone takes 18 bytes: a mode byte, a fixed vertex count of 0x04, then four x,y pairs
        // of four bytes each, so every area's vertex array needs at least four rows. Three zones
        // give 1 + 54 = 55 data bytes under command 0x1a. forbidAreaHandle parses this layout from
        // 0x1B reports but accepts any vertex count.
        int num = forbidList.size();
        byte[] countData = LaserSweepByteUtil.intToByteOneArray(num);

        byte[] vertexData = new byte[num * 18];

        for (int i = 0; i < num; i++) {
            byte[] modeData = LaserSweepByteUtil.twoBytesMerge(LaserSweepByteUtil.intToByteOneArray(forbidList.get(i).getMode()), LaserSweepByteUtil.intToByteOneArray(0x04));
            int[][] vertex = forbidList.get(i).getVertex();

            byte[] p1 = LaserSweepByteUtil.twoBytesMerge(LaserSweepByteUtil.intToByteTwoArray(vertex[0][0]), LaserSweepByteUtil.intToByteTwoArray(vertex[0][1]));
            byte[] p2 = LaserSweepByteUtil.twoBytesMerge(LaserSweepByteUtil.intToByteTwoArray(vertex[1][0]), LaserSweepByteUtil.intToByteTwoArray(vertex[1][1]));

            byte[] p3 = LaserSweepByteUtil.twoBytesMerge(LaserSweepByteUtil.intToByteTwoArray(vertex[2][0]), LaserSweepByteUtil.intToByteTwoArray(vertex[2][1]));
            byte[] p4 = LaserSweepByteUtil.twoBytesMerge(LaserSweepByteUtil.intToByteTwoArray(vertex[3][0]), LaserSweepByteUtil.intToByteTwoArray(vertex[3][1]));

            byte[] p1P2 = LaserSweepByteUtil.twoBytesMerge(p1, p2);
            byte[] p3P4 = LaserSweepByteUtil.twoBytesMerge(p3, p4);

            byte[] p1P2_P3P4 = LaserSweepByteUtil.twoBytesMerge(p1P2, p3P4);
            byte[] tempPointData = LaserSweepByteUtil.twoBytesMerge(modeData, p1P2_P3P4);

            System.arraycopy(tempPointData, 0, vertexData, i * 18, tempPointData.length);
        }

        byte[] data = LaserSweepByteUtil.twoBytesMerge(countData, vertexData);
        sweepCommandCommon(device, 0x1a, data);
    }


    /**
     * 合并房间
     *
     * @param mergeId1
     * @param mergeId2
     */
    public static void setDivideRoomMerge(IThingDevice device, int mergeId1, int mergeId2) {
        // Command 0x1e carries only the two room ids, one byte each, in the order given.
        byte[] data = LaserSweepByteUtil.twoBytesMerge(LaserSweepByteUtil.intToByteOneArray(mergeId1), LaserSweepByteUtil.intToByteOneArray(mergeId2));
        sweepCommandCommon(device, 0x1e, data);
    }

    /**
     * 分割
     *
     * @param roomId
     * @param point1
     * @param point2
     */
    public static void setRoomDivide(IThingDevice device, int roomId, Point point1, Point point2) {

        // The command 0x1c payload is 9 bytes: the room id, then the first point's x and y, then
        // the second point's x and y, two bytes per coordinate.
        byte[] roomIdData = LaserSweepByteUtil.intToByteOneArray(roomId);
        byte[] p1P2 = LaserSweepByteUtil.twoBytesMerge(LaserSweepByteUtil.intToByteTwoArray(point1.x), LaserSweepByteUtil.intToByteTwoArray(point1.y));
        byte[] p3P4 = LaserSweepByteUtil.twoBytesMerge(LaserSweepByteUtil.intToByteTwoArray(point2.x), LaserSweepByteUtil.intToByteTwoArray(point2.y));
        byte[] pData = LaserSweepByteUtil.twoBytesMerge(p1P2, p3P4);
        byte[] data = LaserSweepByteUtil.twoBytesMerge(roomIdData, pData);
        sweepCommandCommon(device, 0x1c, data);
    }

    /**
     * 设置区域名字
     *
     * @param areaName 命令数据
     * @param areaId   房间Id
     */
    public static void setRoomAreaName(IThingDevice device, String areaName, int areaId) {
        // The payload is 0x01, the room id, the name's byte length and then a fixed 19-byte name
        // field that the new array zero-pads, 22 data bytes under command 0x24. dataHandleRoomArea
        // reads names back as the same length byte plus 19 bytes.
        byte[] countData = LaserSweepByteUtil.intToByteOneArray(1);
        byte[] roomIdData = LaserSweepByteUtil.intToByteOneArray(areaId);
        byte[] byteName = LaserSweepByteUtil.stringToBytes(areaName);
        // The cap keeps the name inside the 19-byte field. For example, 18 ASCII bytes followed by
        // one three-byte character make 21 bytes. The length starts at 19, byte 19 has the form
        // 10xxxxxx so the length drops to 18, the lead byte there stops the loop, and only the 18
        // ASCII bytes are sent.
        int length = Math.min(byteName.length, 19);
        // A cut inside a UTF-8 character drops that character whole.
        while (length < byteName.length && (byteName[length] & 0xC0) == 0x80) {
            length--;
        }

        byte[] byteNameLength = LaserSweepByteUtil.intToByteOneArray(length);

        byte[] byteNameData = new byte[19];
        System.arraycopy(byteName, 0, byteNameData, 0, length);

        byte[] nameData = LaserSweepByteUtil.twoBytesMerge(byteNameLength, byteNameData);

        byte[] data = LaserSweepByteUtil.twoBytesMerge(LaserSweepByteUtil.twoBytesMerge(countData, roomIdData), nameData);

        sweepCommandCommon(device, 0x24, data);
    }

    /**
     * 区划清扫设置
     *
     * @param data
     */
    public static void selectZoneClean(IThingDevice device, List<LaserCleanAreaInfo> data) {
        // 组数据
        byte[] groupCount = LaserSweepByteUtil.intToByteOneArray(data.size());
        // The first byte is 0x01 when the list is empty or its first entry's active value is
        // "normal", and 0x02 otherwise; only the first entry decides it. The area count follows
        // this byte.
        byte[] versionCount = data.isEmpty() || data.get(0).getActive().equals("normal") ? LaserSweepByteUtil.intToByteOneArray(0x01) : LaserSweepByteUtil.intToByteOneArray(0x02);
        byte[] mergeCount = LaserSweepByteUtil.twoBytesMerge(versionCount, groupCount);
        // Each area takes 17 bytes from handleMergePolygonData, so two areas give a 2 + 34 = 36
        // byte payload under command 0x28; an empty list sends only the two header bytes.
        byte[] allGroupCountData = new byte[2 + (17 * data.size())];
        System.arraycopy(mergeCount, 0, allGroupCountData, 0, mergeCount.length);

        if (data.size() > 0) {
            int num = 0;
            for (LaserCleanAreaInfo laserCleanAreaInfo : data) {

                byte[] areaTypeData = handleMergePolygonData(laserCleanAreaInfo);

                // Area k is placed at offset 2 + k * 17, with num counting the areas written so
                // far.
                System.arraycopy(areaTypeData, 0, allGroupCountData, 2 + num * 17, areaTypeData.length);
                num++;
            }
        }
        sweepCommandCommon(device, 0x28, allGroupCountData);
    }

    /**
     * 区划清扫设置 L30
     *
     * @param data
     */
    public static void selectZoneCleanL30(IThingDevice device, List<LaserCleanAreaInfo> data) {
        // 组数据

        byte[] groupCount = LaserSweepByteUtil.intToByteOneArray(data.size());
        // Here the payload opens with a fixed 0x01, then the 0x01 or 0x02 chosen from the first
        // entry's active value as in selectZoneClean, then the area count.
        byte[] versionCount_delete = data.isEmpty() || data.get(0).getActive().equals("normal") ? new byte[]{0x01} : new byte[]{0x02};
        byte[] versionCount = new byte[]{0x01};
        byte[] mergeCount = LaserSweepByteUtil.bytesMerge(versionCount, versionCount_delete, groupCount);
        // Each entry is the 17-byte polygon followed by 20 zero bytes, 37 bytes in all, so one
        // area gives 3 + 37 = 40 bytes under command 0x3a. divideAreaHandleL30 likewise steps over
        // 20 extra bytes after each region's vertices.
        byte[] allGroupCountData = new byte[3 + (37 * data.size())];

        System.arraycopy(mergeCount, 0, allGroupCountData, 0, mergeCount.length);
        if (data.size() > 0) {
            int num = 0;
            for (LaserCleanAreaInfo laserCleanAreaInfo : data) {

                byte[] areaTypeData = handleMergePolygonData(laserCleanAreaInfo);
                byte[] byte320 = new byte[20];
                areaTypeData = LaserSweepByteUtil.twoBytesMerge(areaTypeData, byte320);

                System.arraycopy(areaTypeData, 0, allGroupCountData, 3 + num * 37, areaTypeData.length);
                num++;
            }
        }
        sweepCommandCommon(device, 0x3a, allGroupCountData);
    }

    /**
     * 自定义框清扫
     *
     * @param laserCleanAreaInfo
     */
    private static byte[] handleMergePolygonData(LaserCleanAreaInfo laserCleanAreaInfo) {
        // Returns 17 bytes: the type 0x04, then rect rows 0 to 3 as x,y pairs in that order, two
        // bytes per coordinate; getRect must supply at least four rows of two values.
        byte[] areaType = new byte[1];
        areaType[0] = 0x04;

        int[][] mergePolygon = laserCleanAreaInfo.getRect();
        byte[] mRectLeftTopX = LaserSweepByteUtil.intToByteTwoArray(mergePolygon[0][0]);
        byte[] mRectLeftTopY = LaserSweepByteUtil.intToByteTwoArray(mergePolygon[0][1]);
        byte[] mRectLeftTop = LaserSweepByteUtil.twoBytesMerge(mRectLeftTopX, mRectLeftTopY);

        byte[] mRectRightTopX = LaserSweepByteUtil.intToByteTwoArray(mergePolygon[1][0]);
        byte[] mRectRightTopY = LaserSweepByteUtil.intToByteTwoArray(mergePolygon[1][1]);
        byte[] mRectRightTop = LaserSweepByteUtil.twoBytesMerge(mRectRightTopX, mRectRightTopY);

        byte[] mRectRightBottomX = LaserSweepByteUtil.intToByteTwoArray(mergePolygon[2][0]);
        byte[] mRectRightBottomY = LaserSweepByteUtil.intToByteTwoArray(mergePolygon[2][1]);
        byte[] mRectRightBottom = LaserSweepByteUtil.twoBytesMerge(mRectRightBottomX, mRectRightBottomY);

        byte[] mRectLeftBottomX = LaserSweepByteUtil.intToByteTwoArray(mergePolygon[3][0]);
        byte[] mRectLeftBottomY = LaserSweepByteUtil.intToByteTwoArray(mergePolygon[3][1]);
        byte[] mRectLeftBottom = LaserSweepByteUtil.twoBytesMerge(mRectLeftBottomX, mRectLeftBottomY);

        byte[] mRectLeftTop_mRectRightTop = LaserSweepByteUtil.twoBytesMerge(mRectLeftTop, mRectRightTop);
        byte[] mRectRightBottom_mRectLeftBottom = LaserSweepByteUtil.twoBytesMerge(mRectRightBottom, mRectLeftBottom);
        byte[] allPoint = LaserSweepByteUtil.twoBytesMerge(mRectLeftTop_mRectRightTop, mRectRightBottom_mRectLeftBottom);

        return LaserSweepByteUtil.twoBytesMerge(areaType, allPoint);
    }

    /**
     * Uses the same checksum rule as sweepCommandCommon but header 0xAB and a four-byte length
     * field, giving AB 00, four length bytes, command, data and checksum. handleRemainDataHandle
     * reads 0xAB frames with this four-byte length.
     */
    private static void multipleMapHandle(IThingDevice device, int command, byte[] data) {
        byte[] headHex = LaserSweepByteUtil.intToByteOneArray(0xAB);
        byte[] versionHex = new byte[1];
        versionHex[0] = 0x00;
        byte[] commandHex = LaserSweepByteUtil.intToByteOneArray(command);
        byte[] lengthHex = LaserSweepByteUtil.intToByteFourArray(commandHex.length + data.length);
        byte[] cmdAndData = LaserSweepByteUtil.twoBytesMerge(commandHex, data);
        //校验和
        int cksum = 0;
        for (byte b : cmdAndData) {
            cksum += (b & 0xff);
        }
        cksum = cksum % 256;
        byte[] ck = LaserSweepByteUtil.intToByteOneArray(cksum);
        //合并以上 header version cmd length data cksum
        byte[] hexCommand = LaserSweepByteUtil.twoBytesMerge(headHex, versionHex);
        byte[] bodyCommand = LaserSweepByteUtil.twoBytesMerge(lengthHex, cmdAndData);
        byte[] hexCommandCount = LaserSweepByteUtil.twoBytesMerge(hexCommand, bodyCommand);
        byte[] fullCommand = LaserSweepByteUtil.twoBytesMerge(hexCommandCount, ck);
        String allCmdStr = LaserSweepByteUtil.byteArrayToHex(fullCommand);
        publishDps(device, allCmdStr);
    }

    //保存地图 0x2a 2a 01
    public static void saveMap(IThingDevice device) {
        //command_data
        byte[] data = LaserSweepByteUtil.intToByteOneArray(1);
        // Command 42 (0x2a) with the single data byte 0x01, so the checksum is 0x2B.
        multipleMapHandle(device, 42, data);
    }

    //删除地图 0x2c mapId
    public static void delMap(IThingDevice device, int mapId) {

        //command_data
        byte[] data = LaserSweepByteUtil.intToByteFourArray(mapId);
        // Command 44 (0x2c) carries only the map id, in four bytes.
        multipleMapHandle(device, 44, data);
    }

    //切换地图 0x2e
    public static void setMap(IThingDevice device, int mapId, String mapName) {
        //command_data
        byte[] data = LaserSweepByteUtil.intToByteFourArray(mapId);

        // The payload is the map id (four bytes), the name's byte length (four bytes) and then the
        // name bytes, sent as command 0x2e; an empty name leaves only the eight id and length
        // bytes.
        byte[] byteNameData = LaserSweepByteUtil.stringToBytes(mapName);
        int length = byteNameData.length;

        byte[] byteNameLength = LaserSweepByteUtil.intToByteFourArray(length);
        byte[] dataCombine = LaserSweepByteUtil.twoBytesMerge(data, byteNameLength);
        byte[] dataForSend = LaserSweepByteUtil.twoBytesMerge(dataCombine, byteNameData);
        multipleMapHandle(device, 0x2e, dataForSend);
    }


    /**
     * Builds its own frame: AA 01, a four-byte length, the payload and a checksum. The payload is
     * the command byte 'D' (0x44), version 0x01, the time zone in hours, the entry count and then
     * the entries. getScheduleInfo expects this framing and reads 0x01 at index 1, the time zone
     * at index 8 and the count at index 9.
     */
    public static void setScheduleInfo(IThingDevice device, List<LaserScheduleInfoBean> data) {

        byte len_start = (byte)'D';
        byte version = 0x01;
        // The raw offset in milliseconds is divided down to whole hours, truncating toward zero
        // and ignoring daylight saving. +8:00 gives 8, +5:30 gives 5, and -3:30 gives -3, which
        // the byte cast stores as 0xFD.
        int timeZone = TimeZone.getDefault().getRawOffset() / 60 / 60 / 1000;
        byte[] headLastData0 = new byte[1];
        headLastData0[0] = (byte) timeZone;
        byte[] headData0 = new byte[1];
        headData0[0] = len_start;
        byte[] headData1 = new byte[1];
        headData1[0] = version;
        byte[] headData2 = new byte[1];
        // The cast keeps only the low eight bits of the size, so at most 255 entries are counted
        // exactly.
        headData2[0] = (byte) data.size();

        //保存daata内容
        byte[] byteArrayData = new byte[0];
        for (LaserScheduleInfoBean info : data) {
            //内容
            //提前准备以下的信息，再合并到内容字节数组中
            byte[] size1Data = new byte[1];
            // Each entry holds: enabled flag, period, hour, minute, a two-byte map id, room count,
            // room ids, a zero byte, clean mode, fan level, water level and sweep count. An entry
            // with two rooms takes 14 bytes.
            size1Data[0] = (byte) (info.isActive() ? 1 : 0);
            byte[] size1_1Data = new byte[1];
            size1_1Data[0] = (byte) info.getPeriod();
            byte[] size2Data = new byte[2];
            size2Data[0] = (byte) info.getTimeHour();
            size2Data[1] = (byte) info.getTimeMin();
            // The map id is written as two bytes; getScheduleInfo rebuilds it from the same two
            // positions with byteTwoToInt.
            byte[] mapIdd = LaserSweepByteUtil.intToByteTwoArray(info.getMapId());
            byte[] mapIdData = new byte[2];
            System.arraycopy(mapIdd, 0, mapIdData, 0, mapIdd.length);
            byte[] size3 = new byte[1];
            size3[0] = (byte) info.getRoomIDList().size();

            //roomid
            byte[] size4 = new byte[info.getRoomIDList().size()];
            for (int i = 0; i < info.getRoomIDList().size(); i++) {
                size4[i] = (byte) info.getRoomIDList().get(i).intValue();
            }

            // The zero byte sits where getScheduleInfo reads a zone count, so entries written here
            // read back with an empty zone list and the four fields after it stay aligned.
            byte[] size7 = new byte[1]; //填充
            size7[0] = (byte) 0x00;
            byte[] size8 = new byte[1]; //清扫模式
            size8[0] = (byte) info.getCleanMode();
            byte[] size9 = new byte[1]; //吸力
            size9[0] = (byte) info.getFanLevel();
            byte[] size10 = new byte[1]; //水量
            size10[0] = (byte) info.getWaterLevel();
            byte[] size11 = new byte[1]; //清扫次数
            size11[0] = (byte) info.getSweepCount();

            byte[] contentData = LaserSweepByteUtil.bytesMerge(
                    size1Data, size1_1Data, size2Data, mapIdData, size3, size4, size7,
                    size8, size9, size10, size11
            );
            //合并内容data 合并每个内容到byteArrayData
            byteArrayData = LaserSweepByteUtil.twoBytesMerge(byteArrayData, contentData);
        }

        // The final payload order is 'D', version, time zone, count and entries; headData2 is
        // reused to hold it.
        headData2 = LaserSweepByteUtil.bytesMerge(headData0, headData1, headLastData0, headData2, byteArrayData);

        //生成校验
        byte checkSum = (byte) LaserSweepByteUtil.checkSum(headData2);
        // The checksum comes from LaserSweepByteUtil.checkSum over the payload alone. The length
        // field below also counts only the payload, not the two header bytes or the checksum.
        byte[] checkf = new byte[1];
        checkf[0] = checkSum;

        //算出整成数据的长度
        int allLength = headData2.length;

        byte[] lengthData = LaserSweepByteUtil.intToByteFourArray(allLength);

        byte[] byteFinalHead = new byte[2];
        //这是协议头
        byteFinalHead[0] = (byte) 0xAA;//10101010
        byteFinalHead[1] = 0x01;

        //用合成的byte[]根据协议再组装
        byte[] byteSendDataLast = LaserSweepByteUtil.bytesMerge(byteFinalHead, lengthData, headData2, checkf);
        //发送最终的数据
        String sendTestDataLast = LaserSweepByteUtil.byteArrayToHex(byteSendDataLast);
        publishDps(device, sendTestDataLast);
    }

    //添加日程 L30 0x30
    public static void setScheduleInfoL30(IThingDevice device, List<LaserScheduleInfoBean> data) {

        // The L30 payload is the command byte '0' (0x30), the time zone in hours, the entry count
        // and the entries. It is framed as AA 00, a one-byte length, the payload and a checksum,
        // and getScheduleInfoL30 reads the time zone at index 4 and the count at index 5. Unlike
        // setScheduleInfo it has no version byte, map id or zero byte.
        byte len_start = (byte)'0';
        int timeZone = TimeZone.getDefault().getRawOffset() / 60 / 60 / 1000;
        byte[] headLastData0 = new byte[1];
        headLastData0[0] = (byte) timeZone;
        byte[] headData0 = new byte[1];
        headData0[0] = len_start;
        byte[] headData2 = new byte[1];
        headData2[0] = (byte) data.size();

        //保存daata内容
        byte[] byteArrayData = new byte[0];
        // Each entry is enabled flag, period, hour, minute, room count, room ids, clean mode, fan
        // level, water level and sweep count, 9 bytes plus one per room; both branches below write
        // this order, the second simply without ids.
        for (LaserScheduleInfoBean info : data) {
            //内容
            //提前准备以下的信息，再合并到内容字节数组中
            byte[] size1Data = new byte[1]; //是否启用
            size1Data[0] = (byte) (info.isActive() ? 1 : 0);
            byte[] size1_1Data = new byte[1]; //周期
            size1_1Data[0] = (byte) info.getPeriod();
            byte[] size2Data = new byte[2]; //时间
            size2Data[0] = (byte) info.getTimeHour();
            size2Data[1] = (byte) info.getTimeMin();
            byte[] size3 = new byte[1]; //房间数
            size3[0] = (byte) info.getRoomIDList().size();

            byte[] size4;  //房间ids

            byte[] size5 = new byte[1]; //清扫模式
            size5[0] = (byte) info.getCleanMode();
            byte[] size6 = new byte[1]; //吸力
            size6[0] = (byte) info.getFanLevel();
            byte[] size7 = new byte[1]; //水量
            size7[0] = (byte) info.getWaterLevel();
            byte[] size8 = new byte[1]; //清扫次数
            size8[0] = (byte) info.getSweepCount();
            byte[] contentData;

            //如果房间列表 > 0，则添加房间ids
            if (info.getRoomIDList().size() > 0) {
                //roomid s
                size4 = new byte[info.getRoomIDList().size()];
                for (int i = 0; i < info.getRoomIDList().size(); i++) {
                    size4[i] = (byte) info.getRoomIDList().get(i).intValue();
                }

                contentData = LaserSweepByteUtil.bytesMerge(
                        size1Data, size1_1Data, size2Data, size3, size4,
                        size5, size6, size7, size8);
            }
            else {
                contentData = LaserSweepByteUtil.bytesMerge(
                        size1Data, size1_1Data, size2Data, size3,
                        size5, size6, size7, size8);
            }

            //合并内容data 合并每个内容到byteArrayData
            byteArrayData = LaserSweepByteUtil.twoBytesMerge(byteArrayData, contentData);
        }

        // Unlike setScheduleInfo, no version byte sits between the command byte and the time zone.
        headData2 = LaserSweepByteUtil.bytesMerge(headData0, headLastData0, headData2, byteArrayData);

        //生成校验
        byte checkSum = (byte) LaserSweepByteUtil.checkSum(headData2);
        byte[] checkf = new byte[1];
        checkf[0] = checkSum;

        //算出整成数据的长度
        int allLength = headData2.length;

        byte[] appendHead = new byte[2];
        appendHead[0] = (byte) 0xAA;
        appendHead[1] = 0x00;
        byte[] lengthData = new byte[1];
        // The cast keeps the low eight bits of the payload length, so the payload must stay below
        // 256 bytes to be counted exactly. Ten entries of two rooms each make 3 + 110 = 113 bytes.
        lengthData[0] = (byte) allLength;
        //保存数据最终的byte[]
        byte[] byteSendDataLast = LaserSweepByteUtil.bytesMerge(appendHead, lengthData, headData2, checkf);

        //发送最终的数据
        String sendTestDataLast = LaserSweepByteUtil.byteArrayToHex(byteSendDataLast);
        publishDps(device, sendTestDataLast);
    }


    //设置休眠时间  0X32  L30
    public static void setNoDisturbTime(IThingDevice device, int timeZone, int startHour, int startMin,
                                        int endHour, int endMin) {

        // The payload is 0x32, time zone, start hour, start minute, 0x00, end hour, end minute and
        // 0x00, 8 bytes framed as AA 00 08, payload and checksum. The time zone comes from the
        // caller here, not from the default zone.
        byte[] headData2 = new byte[1];
        headData2[0] = 0x32;

        //保存daata内容
        byte[] byteArrayData = new byte[0];

        //内容
        //提前准备以下的信息，再合并到内容字节数组中
        byte[] timeZoneData = new byte[1];
        timeZoneData[0] = (byte) timeZone;
        byte[] startHourData = new byte[1];
        startHourData[0] = (byte) startHour;
        byte[] startMinData = new byte[1];
        startMinData[0] = (byte) startMin;
        byte[] zeroByteData = new byte[1];
        zeroByteData[0] = 0x00;
        byte[] endHourData = new byte[1];
        endHourData[0] = (byte) endHour;
        byte[] endMinData = new byte[1];
        endMinData[0] = (byte) endMin;

        byte[] trailingZeroData = new byte[1];
        trailingZeroData[0] = 0x00;

        byte[] contentData = LaserSweepByteUtil.bytesMerge(
                timeZoneData, startHourData, startMinData, zeroByteData, endHourData, endMinData, trailingZeroData
        );
        //合并内容data 合并每个内容到byteArrayData
        byteArrayData = LaserSweepByteUtil.twoBytesMerge(byteArrayData, contentData);

        // byteArrayData started empty, so it holds just contentData, and the result is 0x32
        // followed by the seven content bytes.
        headData2 = LaserSweepByteUtil.bytesMerge(headData2, byteArrayData);

        //生成校验
        byte checkSum = (byte) LaserSweepByteUtil.checkSum(headData2);
        byte[] checkf = new byte[1];
        checkf[0] = checkSum;

        //算出整成数据的长度
        int allLength = headData2.length;

        byte[] appendHead = new byte[2];
        appendHead[0] = (byte) 0xAA;
        appendHead[1] = 0x00;
        byte[] lengthData = new byte[1];
        lengthData[0] = (byte) allLength;
        //保存数据最终的byte[]
        byte[] byteSendDataLast = LaserSweepByteUtil.bytesMerge(appendHead, lengthData, headData2, checkf);

        //发送最终的数据
        String sendTestDataLast = LaserSweepByteUtil.byteArrayToHex(byteSendDataLast);
        publishDps(device, sendTestDataLast);
    }

    /**
     * The content is the command '4' (0x34), the language index in four bytes, the URL length in
     * one byte, the URL bytes, the name length in four bytes and the name bytes. It is framed as
     * AB 00, the four-byte content length, the content and a checksum. ByteBuffer writes
     * big-endian by default, so index 3 becomes 00 00 00 03.
     */
    public static void setVoiceLanguage(IThingDevice device, int langIndex, String langName, String langUrl) {
        byte[] headData0 = new byte[1];
        headData0[0] = (byte)'4';

        //内容
        //提前准备以下的信息，再合并到内容字节数组中
        byte[] langIndexData = ByteBuffer.allocate(4).putInt(langIndex).array();
        // The URL goes through a hex round trip to become bytes; its one-byte length field keeps
        // only the low eight bits, so the URL must stay under 256 bytes.
        byte[] langUrlData = LaserSweepByteUtil.hexToByteArray(LaserSweepByteUtil.stringToHex(langUrl));
        byte[] langUrlLengthData = new byte[1];
        langUrlLengthData[0] = (byte) langUrlData.length;
        byte[] langNameData = LaserSweepByteUtil.hexToByteArray(LaserSweepByteUtil.stringToHex(langName));
        byte[] langNameLengthData = ByteBuffer.allocate(4).putInt(langNameData.length).array();

        byte[] contentData = LaserSweepByteUtil.bytesMerge(
                headData0, langIndexData, langUrlLengthData, langUrlData, langNameLengthData, langNameData
        );

        //生成校验
        byte checkSum = (byte) LaserSweepByteUtil.checkSum(contentData);
        byte[] checkf = new byte[1];
        checkf[0] = checkSum;

        //算出整成数据的长度
        int allLength = contentData.length;

        byte[] appendHead = new byte[2];
        appendHead[0] = (byte)0xAB;
        appendHead[1] = 0x00;
        byte[] lengthData = ByteBuffer.allocate(4).putInt(allLength).array();
        //保存数据最终的byte[]
        byte[] byteSendDataLast = LaserSweepByteUtil.bytesMerge(appendHead, lengthData, contentData, checkf);

        //发送最终的数据
        String sendTestDataLast = LaserSweepByteUtil.byteArrayToHex(byteSendDataLast);
        publishDps(device, sendTestDataLast);
    }


    /**
     * Reads the cached value of data point "32" from the SDK's device bean as hex and parses the
     * framing that setScheduleInfo writes. An empty device id, an unknown device or a missing
     * value gives an empty list.
     */
    public static List<LaserScheduleInfoBean> getScheduleInfo(String deviceId) {
        List<LaserScheduleInfoBean> resultList = new ArrayList<>();
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceId);

            if (deviceBean != null) {
                // The value is taken as a hex string through toString and decoded to bytes before
                // any offsets are read.
                Object o = deviceBean.getDps().get("32");
                if (o != null) {
                    String scheduleStr = o.toString();
                    byte[] scheduleBytes = LaserSweepByteUtil.hexToByteArray(scheduleStr);

                    //L30的dps 32不是日程数据，适配老的方法获取
                    if (scheduleBytes[1] != 0x01) {
                        // Index 1 holds the frame version. Any value other than 0x01 hands off to
                        // getScheduleInfoL30, which hands back only on exactly 0x01, so the two
                        // methods cannot call each other in a loop.
                        return getScheduleInfoL30(deviceId);
                    }

                    // The offsets follow AA 01, a four-byte length, then 'D' and the version: 0 is
                    // the header, 1 the frame version, 2 to 5 the length, 6 the command, 7 the
                    // payload version, 8 the time zone and 9 the count, with entries from 10.
                    byte timeZone = scheduleBytes[8];
                    byte scheduleCount = scheduleBytes[9];
                    //从10开始

                    int lastIndex = 10;
                    // Counts are signed bytes, so a count of 0x80 or more reads negative and its
                    // loop runs zero times; the same holds for the room and zone counts below.
                    for (int i = 0; i < scheduleCount; i++) {
                        LaserScheduleInfoBean laserScheduleInfo = new LaserScheduleInfoBean();
                        laserScheduleInfo.setTimeZone(timeZone);
                        // Fields are read in the order setScheduleInfo writes them, and lastIndex
                        // moves past each byte as it is read; the trailing checksum is never read.
                        laserScheduleInfo.setActive(scheduleBytes[lastIndex++] == 0x01);//是否启用
                        laserScheduleInfo.setPeriod(scheduleBytes[lastIndex++]);//周期
                        laserScheduleInfo.setTimeHour(scheduleBytes[lastIndex++]);
                        laserScheduleInfo.setTimeMin(scheduleBytes[lastIndex++]);
                        byte byteMapId0 = scheduleBytes[lastIndex++];
                        byte byteMapId1 = scheduleBytes[lastIndex++];
                        byte[] bytes = new byte[2];
                        bytes[0] = byteMapId0;
                        bytes[1] = byteMapId1;
                        int roomMapId = LaserSweepByteUtil.byteTwoToInt(bytes);
                        laserScheduleInfo.setMapId(roomMapId);
                        byte roomCount = scheduleBytes[lastIndex++];
                        ArrayList<Integer> arrayList = new ArrayList<>();
                        for (int j = 0; j < roomCount; j++) {
                            arrayList.add((int) scheduleBytes[lastIndex++]);
                        }
                        laserScheduleInfo.setRoomIDList(arrayList);

                        //4个字节的清扫区域id
                        byte zoneCount = scheduleBytes[lastIndex++];
                        // Each zone id takes four bytes. setScheduleInfo writes 0x00 as this
                        // count, so its entries read back with no zones.
                        arrayList = new ArrayList<>();
                        for (int j = 0; j < zoneCount; j++) {
                            //获取一个int值： 取4个字节
                            byte[] bytes1 = new byte[4];
                            bytes1[0] = scheduleBytes[lastIndex++];
                            bytes1[1] = scheduleBytes[lastIndex++];
                            bytes1[2] = scheduleBytes[lastIndex++];
                            bytes1[3] = scheduleBytes[lastIndex++];
                            arrayList.add(LaserSweepByteUtil.byteFourToInt(bytes1));
                        }
                        laserScheduleInfo.setZoomIDList(arrayList);
                        //清扫模式
                        laserScheduleInfo.setCleanMode(scheduleBytes[lastIndex++]);
                        //吸力模式
                        laserScheduleInfo.setFanLevel(scheduleBytes[lastIndex++]);
                        //水量
                        laserScheduleInfo.setWaterLevel(scheduleBytes[lastIndex++]);
                        //清扫来回
                        laserScheduleInfo.setSweepCount(scheduleBytes[lastIndex++]);
                        resultList.add(laserScheduleInfo);
                    }
                }
            }
        }
        return resultList;
    }

    /**
     * The L30 layout is AA 00, a length byte at index 2, the command at 3, the time zone at 4 and
     * the count at 5, with entries from 6, mirroring setScheduleInfoL30.
     */
    public static List<LaserScheduleInfoBean> getScheduleInfoL30(String deviceId) {
        List<LaserScheduleInfoBean> resultList = new ArrayList<>();
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceId);

            if (deviceBean == null) return resultList;

            Object o = deviceBean.getDps().get("32");

            if (o == null) return resultList;

            String scheduleStr = o.toString();
            // A frame version of 0x01 at index 1 hands the work to getScheduleInfo. Index 3 is
            // where setScheduleInfoL30 puts its command byte, and a value of 0x45 there gives an
            // empty list.
            byte[] scheduleBytes = LaserSweepByteUtil.hexToByteArray(scheduleStr);

            //如果dps 32不是L30的日程信息，丢到S32的方法中去
            if (scheduleBytes[1] == 0x01) return getScheduleInfo(deviceId);

            //如果版本号是0x45，忽略
            if (scheduleBytes[3] == 0x45) return resultList;

            byte timeZone = scheduleBytes[4];
            byte scheduleCount = scheduleBytes[5];
            //从6开始

            int lastIndex = 6;
            for (int i = 0; i < scheduleCount; i++) {
                LaserScheduleInfoBean laserScheduleInfo = new LaserScheduleInfoBean();
                laserScheduleInfo.setTimeZone(timeZone);
                laserScheduleInfo.setActive(scheduleBytes[lastIndex++] == 0x01);//是否启用
                laserScheduleInfo.setPeriod(scheduleBytes[lastIndex++]);//周期
                laserScheduleInfo.setTimeHour(scheduleBytes[lastIndex++]);
                laserScheduleInfo.setTimeMin(scheduleBytes[lastIndex++]);

                // Room ids follow the minute byte directly; L30 entries have no map id, zone list
                // or padding byte.
                byte roomCount = scheduleBytes[lastIndex++];
                ArrayList<Integer> arrayList = new ArrayList<>();
                for (int j = 0; j < roomCount; j++) {
                    arrayList.add((int) scheduleBytes[lastIndex++]);
                }
                laserScheduleInfo.setRoomIDList(arrayList);

                //清扫模式
                laserScheduleInfo.setCleanMode(scheduleBytes[lastIndex++]);
                //吸力模式
                laserScheduleInfo.setFanLevel(scheduleBytes[lastIndex++]);
                //水量
                laserScheduleInfo.setWaterLevel(scheduleBytes[lastIndex++]);
                //清扫来回
                laserScheduleInfo.setSweepCount(scheduleBytes[lastIndex++]);
                resultList.add(laserScheduleInfo);
            }
        }
        return resultList;
    }


    /**
     * Wraps the hex command as {"15": hex} with fastjson and publishes it; a null device or an
     * empty command sends nothing. Success posts LiveDataMsgEvent("15", true) on "command_result",
     * while errors are only logged, so listeners hear nothing on failure.
     */
    private static void publishDps(IThingDevice device, String command) {

        if (device != null && !TextUtils.isEmpty(command)) {
            Map<String, String> dps = new HashMap<>();
            dps.put("15", command);
            String sendStr = JSON.toJSONString(dps);
            LogUtil.logggerD(TAG, "DpDataProcess publishDps sendStr：" + sendStr);

            device.publishDps(sendStr, new IResultCallback() {
                @Override
                public void onSuccess() {
                    LogUtil.logggerD(TAG, "publishDps onSuccess");
                    LiveEventBus.get("command_result", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("15", true));
                }

                @Override
                public void onError(String code, String error) {
                    LogUtil.logggerE(TAG, "code - error" + code + "-" + error);
                }
            });
        }
    }


    /**
     * Parses a 0x1B report body: the zone count, then for each zone a mode byte, a vertex count
     * and four bytes per vertex. Input shorter than two bytes returns null. A body shorter than
     * its counts claim throws from System.arraycopy, and handleRemainDataHandle catches that.
     */
    public static List<LaserForbidArea> forbidAreaHandle(byte[] srcData) {

        if (srcData.length -1 < 1) return null;

        byte[] areaDSize = new byte[1];
        System.arraycopy(srcData, 0, areaDSize, 0, 1); //第一个字节，禁区数
        int areaSize = LaserSweepByteUtil.byteOneToInt(areaDSize);//禁区

        List<LaserForbidArea> forbidAreaList = new ArrayList<>();

        byte[] srcDataLast = new byte[srcData.length - 1];
        System.arraycopy(srcData, 1, srcDataLast, 0, srcData.length - 1);

        int lastIndex = 0;
        for (int i = 0; i < areaSize; i++) {
            LaserForbidArea area = new LaserForbidArea();

            byte[] mode = new byte[1]; //模式
            System.arraycopy(srcDataLast, lastIndex,mode, 0,1);
            area.setMode(LaserSweepByteUtil.byteOneToInt(mode));

            byte[] vertexSize = new byte[1]; //顶点数
            System.arraycopy(srcDataLast, lastIndex + 1,vertexSize, 0,1);
            int pointSize = LaserSweepByteUtil.byteOneToInt(vertexSize);

            // There are four bytes per vertex, so a four-vertex zone spans 2 + 16 = 18 bytes, the
            // same stride that setForbidAreaClean writes.
            byte[] points = new byte[pointSize * 4]; //顶点数据，每个顶点4个字节
            System.arraycopy(srcDataLast, lastIndex + 2, points, 0,points.length);


            int[][] mPoints = new int[pointSize][2];
            for (int j = 0; j < pointSize; j++) {
                // Each coordinate is two bytes, which BigInteger reads as big-endian two's
                // complement, so FF 9C becomes -100 and 00 64 becomes 100.
                byte aX = points[j * 4];
                byte bX = points[j * 4 + 1];
                byte[] byteX = new byte[2];
                byteX[0] = aX;
                byteX[1] = bX;
                BigInteger bigIntegerX = new BigInteger(byteX);
                int pX = bigIntegerX.intValue();
                mPoints[j][0] = pX;

                aX = points[j * 4 + 2];
                bX = points[j * 4 + 3];
                byteX = new byte[2];
                byteX[0] = aX;
                byteX[1] = bX;
                bigIntegerX = new BigInteger(byteX);
                pX = bigIntegerX.intValue();
                mPoints[j][1] = pX;
            }
            //下一次循环的起点 1 个字节 mode 1 个字节 顶点个数
            lastIndex += ((points.length) + 2);

            area.setVertex(mPoints);
            forbidAreaList.add(area);
        }
        return forbidAreaList;
    }

    /**
     * Parses a 0x13 report: the wall count, then eight bytes per wall. It returns a flat list
     * holding each wall's start point and end point in turn, so two walls give four points. Any
     * exception, such as a body shorter than its count, returns null.
     */
    public static List<PointF> virtualWallHandle(byte[] byteCommandData) {
        try {
            byte[] virtualSize = new byte[1];
            System.arraycopy(byteCommandData, 0, virtualSize, 0, 1);
            int virtualSizeInt = LaserSweepByteUtil.byteOneToInt(virtualSize);
            List<PointF> pointFS = new ArrayList<>();
            byte[] allPoint = new byte[byteCommandData.length - 1];
            System.arraycopy(byteCommandData, 1, allPoint, 0, byteCommandData.length - 1);

            //每面墙两个点，共8个字节
            for (int i = 0; i < virtualSizeInt; i++) {
                PointF pf = new PointF();
                // Wall i starts at byte i * 8 of the body after the count; its coordinates are
                // signed 16-bit big-endian values read through BigInteger.
                byte aX = allPoint[i * 8];
                byte bX = allPoint[i * 8 + 1];
                byte[] byteX = new byte[2];
                byteX[0] = aX;
                byteX[1] = bX;
                BigInteger bigIntegerX = new BigInteger(byteX);
                int pX = bigIntegerX.intValue();

                byte aY = allPoint[i * 8 + 2];
                byte bY = allPoint[i * 8 + 3];
                byte[] byteY = new byte[2];
                byteY[0] = aY;
                byteY[1] = bY;
                BigInteger bigIntegerY = new BigInteger(byteY);
                int pY = bigIntegerY.intValue();
                pf.x = pX;
                pf.y = pY;

                pointFS.add(pf);

                pf = new PointF();

                byte aX1 = allPoint[i * 8 + 4];
                byte bX2 = allPoint[i * 8 + 5];
                byte[] byteX1 = new byte[2];
                byteX1[0] = aX1;
                byteX1[1] = bX2;
                BigInteger bigIntegerX2 = new BigInteger(byteX1);
                int pX2 = bigIntegerX2.intValue();

                byte aY1 = allPoint[i * 8 + 6];
                byte bY2 = allPoint[i * 8 + 7];
                byte[] byteY2 = new byte[2];
                byteY2[0] = aY1;
                byteY2[1] = bY2;
                BigInteger bigIntegerY2 = new BigInteger(byteY2);
                int pY2 = bigIntegerY2.intValue();
                pf.x = pX2;
                pf.y = pY2;
                pointFS.add(pf);
            }
            return pointFS;
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * S32 layout: byte 0 is the clean count, byte 1 the region count, and regions start at byte 2.
     * Every region gets the same clean count, and exceptions give null.
     */
    public static List<LaserDivideArea> divideAreaHandle(byte[] byteCommandData) {

         try {
             //解析命令  没有 sweepType
        //cleanCount
        byte[] cleanCount = new byte[1];
        System.arraycopy(byteCommandData, 0, cleanCount, 0, 1);
        //分区数
        byte[] divideSize = new byte[1];
        System.arraycopy(byteCommandData, 1, divideSize, 0, 1);
        int divideSizeInt = LaserSweepByteUtil.byteOneToInt(divideSize);//地图的分区数
        //解析分区数据
        byte[] srcDataLast = new byte[byteCommandData.length - 2];
        System.arraycopy(byteCommandData, 2, srcDataLast, 0, byteCommandData.length - 2);

        // Type 1 makes the region stride the vertex-count byte plus four bytes per vertex.
        return getDivideAreaHandle(srcDataLast, divideSizeInt, cleanCount, 1);
         }
         catch (Exception e) {
             return null;
         }
    }

    /**
     * The L30 layout shifts every field one byte right: byte 0 is not read, byte 1 is the clean
     * count, byte 2 the region count, and regions start at byte 3, each carrying 20 trailing
     * bytes.
     */
    public static List<LaserDivideArea> divideAreaHandleL30(byte[] byteCommandData) {

        try {
            //解析命令  多地图状态 sweepType
            //cleanCount
            byte[] cleanCount = new byte[1];
            System.arraycopy(byteCommandData, 1, cleanCount, 0, 1);
            //分区数
            byte[] divideSize = new byte[1];
            System.arraycopy(byteCommandData, 2, divideSize, 0, 1);
            int divideSizeInt = LaserSweepByteUtil.byteOneToInt(divideSize);//地图的分区数
            //解析分区数据
            byte[] srcDataLast = new byte[byteCommandData.length - 3];
            System.arraycopy(byteCommandData, 3, srcDataLast, 0, byteCommandData.length - 3);

            return getDivideAreaHandle(srcDataLast, divideSizeInt, cleanCount, 2);
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * 自动区域的框直接根据顶点计算
     *
     * @param srcData
     * @param divideSize 分区数
     * @param type: 1: S32 2:L30
     * @return
     */
    private static List<LaserDivideArea> getDivideAreaHandle(byte[] srcData, int divideSize, byte[] cleanCount, int type) {

        // Each region is one vertex-count byte followed by four bytes per vertex, as signed
        // big-endian x,y values. Type 1 advances by 1 + 4n and type 2 by 1 + 4n + 20, so a
        // four-vertex region takes 17 or 37 bytes. Any other type leaves lastIndex unchanged, so
        // every region re-reads the first one.
        try {
            List<LaserDivideArea> areaList = new ArrayList<>();

            int lastIndex = 0;
            for (int i = 0; i < divideSize; i++) {
                LaserDivideArea area = new LaserDivideArea();

                byte[] pointSize = new byte[1];
                System.arraycopy(srcData, lastIndex, pointSize, 0, 1);
                int pointSizeInt = LaserSweepByteUtil.byteOneToInt(pointSize);

                byte[] points = new byte[pointSizeInt * 4];
                System.arraycopy(srcData, lastIndex + 1, points, 0, points.length);

                int[][] mPoints = new int[pointSizeInt][2];
                for (int j = 0; j < pointSizeInt; j++) {
                    byte aX = points[j * 4];
                    byte bX = points[j * 4 + 1];
                    byte[] byteX = new byte[2];
                    byteX[0] = aX;
                    byteX[1] = bX;
                    BigInteger bigIntegerX = new BigInteger(byteX);
                    int pX = bigIntegerX.intValue();
                    mPoints[j][0] = pX;

                    aX = points[j * 4 + 2];
                    bX = points[j * 4 + 3];
                    byteX = new byte[2];
                    byteX[0] = aX;
                    byteX[1] = bX;
                    bigIntegerX = new BigInteger(byteX);
                    pX = bigIntegerX.intValue();
                    mPoints[j][1] = pX;
                }
                if (type == 1) lastIndex += ((points.length) + 1);
                //多地图的sweepType
                else if (type == 2) lastIndex += ((points.length) + 1 + 20);

                area.setVertex(mPoints);

                //次数取值放置于此
                area.setCleanCount(LaserSweepByteUtil.byteOneToInt(cleanCount));

                areaList.add(area);
            }
            return areaList;
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Byte 0 is not read; byte 1 is the room id, byte 2 the name's byte length, and the name
     * starts at byte 3. The result wraps one LaserAutoAreaBean in a LaserAreaInfo, and a body
     * shorter than the stated name length gives null.
     */
    public static LaserAreaInfo selectRoomInfo(byte[] byteCommandData) {

        try {
            //获取id
            byte[] id = new byte[1];
            System.arraycopy(byteCommandData, 1, id, 0, 1);
            int roomId = LaserSweepByteUtil.byteOneToInt(id);
            //获取name str length
            byte[] roomNameDSize = new byte[1];
            System.arraycopy(byteCommandData, 2, roomNameDSize, 0, 1);
            int roomNameSize = LaserSweepByteUtil.byteOneToInt(roomNameDSize);

            //获取name str
            byte[] roomName = new byte[roomNameSize];
            System.arraycopy(byteCommandData, 3, roomName, 0, roomNameSize);
            String roomNameStr = LaserSweepByteUtil.byteToString(roomName);

            LaserAreaInfo areaInfo = new LaserAreaInfo();

            List<LaserAutoAreaBean> valueList = new ArrayList<>();

            LaserAutoAreaBean value = new LaserAutoAreaBean();
            value.setRoomName(roomNameStr);
            value.setRoomID(roomId);

            valueList.add(value);
            areaInfo.setAutoAreaValue(valueList);
            return areaInfo;
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Only a body of exactly four bytes is decoded, as signed big-endian x and y; any other length
     * returns a PointF at 0,0 rather than null.
     */
    public static PointF getPointCleanInfo(byte[] byteCommandData) {
        PointF pointF = new PointF();
        if (byteCommandData.length != 4) return pointF;
        byte[] x = new byte[2];
        System.arraycopy(byteCommandData, 0, x, 0, 2);
        pointF.x = new BigInteger(x).intValue();
        byte[] y = new byte[2];
        System.arraycopy(byteCommandData, 2, y, 0, 2);
        pointF.y = new BigInteger(y).intValue();
        return pointF;
    }

    /**
     * areaType 1 decodes regions when at least 3 bytes are present, and areaType 4 decodes a point
     * when at least 4 are present; with fewer bytes the map is posted with a null list or point.
     * Any other areaType posts a map with neither set. The post on "auto_area_info" happens in
     * every case.
     */
    public static void handleCleanArea(int areaType, byte[] byteCommandData) {
        LaserSweepMap multipleMap = new LaserSweepMap();
        //1自动区域框 4自定义框
        List<LaserDivideArea> divideAreas = null;
        PointF pointF = null;
        if (areaType == 1) {
            if (byteCommandData != null && byteCommandData.length >= 3)
                divideAreas = divideAreaHandle(byteCommandData);
            multipleMap.setAreaTYpe(1);
            multipleMap.setLaserDivideArea(divideAreas);
        }
        else if (areaType == 4) {
            // A body longer than four bytes passes this check, but getPointCleanInfo then returns
            // 0,0.
            if (byteCommandData != null && byteCommandData.length >= 4)
                pointF = getPointCleanInfo(byteCommandData);
            multipleMap.setAreaTYpe(4);
            multipleMap.setPointCleanInfo(pointF);
        }
        //通知自定义框次数
        LiveEventBus.get("auto_area_info", LaserSweepMap.class).post(multipleMap);
    }

    /**
     * L30 data always reports area type 1 and needs at least five bytes before decoding; shorter
     * or null data posts a null region list.
     */
    public static void handleCleanAreaL30(byte[] byteCommandData) {
        LaserSweepMap multipleMap = new LaserSweepMap();
        //1自动区域框 4自定义框
        List<LaserDivideArea> divideAreas = null;
        if (byteCommandData != null && byteCommandData.length >= 5)
            divideAreas = divideAreaHandleL30(byteCommandData);

        multipleMap.setAreaTYpe(1);
        multipleMap.setLaserDivideArea(divideAreas);

        //通知自定义框次数
        LiveEventBus.get("auto_area_info", LaserSweepMap.class).post(multipleMap);
    }

    /**
     * "low", "middle" and "high" map to 1, 2 and 3. Null or any other text, including "closed",
     * maps to 0, which handleGetWaterLevel turns back into "closed".
     */
    public static int handleWaterLevel(String waterLevel) {

        int level = 0;
        if (waterLevel != null) {
            if (waterLevel.equals("low")) level = 1;
            else if (waterLevel.equals("middle")) level = 2;
            else if (waterLevel.equals("high")) level = 3;
        }
        return level;
    }

    /**
     * "gentle", "normal", "strong" and "max" map to 1 to 4. Null or any other text maps to 0,
     * which handleGetSetSuckCmd turns back into "closed".
     */
    public static int handleSuckLevelHandle (String suckLevelStr) {

        int level = 0;
        if (suckLevelStr != null) {
            switch (suckLevelStr) {
                case "gentle":
                    level = 1;
                    break;
                case "normal":
                    level = 2;
                    break;
                case "strong":
                    level = 3;
                    break;
                case "max":
                    level = 4;
                    break;
                default:
                    break;
            }
        }
        return level;
    }

    /**
     * For "S32" the code from Utils.getFaultCode is lowered by one before lookup; for "L30" it is
     * used as is. A code of 0 returns "". The enum constant named "fault" plus the code is looked
     * up, so an S32 fault code of 5 selects fault4. A name with no constant makes valueOf throw,
     * which is caught as "". Other models keep a resource id of 0 and also return "".
     */
    public static String handleWarmingString (int warming, String deviceModel) {
        try {
            int code = 0;
            int messageResId = 0;
            if ("S32".equals(deviceModel)) {
                code = Utils.getFaultCode(warming) - 1;

                if (code == 0) {
                    return "";
                }

                LaserSweepDPID.FaultS32Code faultS32Code = LaserSweepDPID.FaultS32Code.valueOf("fault" + code);
                messageResId = faultS32Code.valueId;

            } else if ("L30".equals(deviceModel)) {
                code = Utils.getFaultCode(warming);
                if (code == 0) {
                    return "";
                }

                LaserSweepDPID.FaultL30Code faultL30Code = LaserSweepDPID.FaultL30Code.valueOf("fault" + code);
                messageResId = faultL30Code.valueId;

            }
            LogUtil.loggerWTF(TAG, "warmingString: " + code);
            return messageResId == 0 ? "" : BaseApplication.getAppContext().getString(messageResId);
        }
        catch (Exception e) {
            return "";
        }

    }

    /**
     * Needs at least 13 bytes: the progress comes from the four bytes at index 7, the status from
     * byte 11 and the error from byte 12, both read signed. The three ints are posted in that
     * order as a list on "language_download_progress"; shorter data posts nothing.
     */
    public static void parseLanguageProgress(String data) {
        byte[] dataBytes = LaserSweepByteUtil.hexToByteArray(data);
        if (dataBytes.length > 12) {
            int process = LaserSweepByteUtil.byteToOriginData(7, 4, dataBytes);
            int status = dataBytes[11];
            int errorCode = dataBytes[12];
            ArrayList list = new ArrayList<Integer>();
            list.add(process);
            list.add(status);
            list.add(errorCode);
            LiveEventBus.get("language_download_progress", ArrayList.class).post(list);
        }
    }

    /**
     * Reads the cached value of data point "35" and parses it as language download progress. A
     * null id, an unknown device or a missing value posts nothing.
     */
    public static void getCurrentLanguage(String devId) {
        if (devId != null) {
            DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
            if (deviceBean != null) {
                Object o = deviceBean.getDps().get("35");
                if (o != null) {
                    String dataStr = o.toString();
                    parseLanguageProgress(dataStr);
                }
            }
        }
    }

    /**
     * Reads the 22-byte map header: version at 0, map id at 1 (2 bytes), type at 3, width at 4,
     * height at 6, x min at 8, y min at 10, resolution at 12, charger x at 14, charger y at 16 and
     * the decompressed LZ4 length at 18 (4 bytes). It must run before handleDataHandleByteTwo,
     * which reads the version, size and LZ4 length back from mapInfo.
     */
    public static void handleDataHandleByteFirst(LaserSweepMap mapInfo, byte[] byteData) {
        mapInfo.setVersion(LaserSweepByteUtil.byteToOriginData(0, 1, byteData)); //地图的版本号
        mapInfo.setMapId(LaserSweepByteUtil.byteToOriginData(1, 2, byteData));   //地图的id
        mapInfo.setType(LaserSweepByteUtil.byteToOriginData(3, 1, byteData));   //地图种类
        mapInfo.setWidth(LaserSweepByteUtil.byteToOriginData(4, 2, byteData));   //宽度
        mapInfo.setHeight(LaserSweepByteUtil.byteToOriginData(6, 2, byteData));   //高度
        mapInfo.setX_min(LaserSweepByteUtil.byteToOriginData(8, 2, byteData));
        mapInfo.setY_min(LaserSweepByteUtil.byteToOriginData(10, 2, byteData));
        mapInfo.setResolution(LaserSweepByteUtil.byteToOriginData(12, 2, byteData));
        int chargeX = LaserSweepByteUtil.byteToOriginData(14, 2, byteData);   //充电座X
        mapInfo.setChargeX(chargeX);
        int chargeY = LaserSweepByteUtil.byteToOriginData(16, 2, byteData);   //充电座Y
        mapInfo.setChargeY(chargeY);

        // The charger position is also kept as a two-element long array.
        long[] chargePosition = new long[2];
        chargePosition[0] = chargeX;
        chargePosition[1] = chargeY;
        mapInfo.setChargeHandlePos(chargePosition);
        // This method only ever sets the charge state to true, so a mapInfo reused across packets
        // stays true once a non-zero position has been seen.
        if (chargeX != 0 || chargeY != 0) {
            mapInfo.setChargeHandleState(true);
        }

        //地图的第一个数据LZ4
        mapInfo.setLz4_len(LaserSweepByteUtil.byteToOriginData(18, 4, byteData));
    }

    /**
     * The compressed size sits at index 22 and the compressed data starts at 24. The method
     * returns the number of bytes left after that block. A size of 0 skips decoding and returns
     * length - 24, while any rejected or failed decode returns 0.
     */
    public static int handleDataHandleByteTwo(LaserSweepMap mapInfo, byte[] byteData) {
        //多地图 像素的lz4位
        int pixLz4len = LaserSweepByteUtil.byteToOriginData(22, 2, byteData);

        mapInfo.setPix_lz4len(pixLz4len);
        int mapTotalLength = byteData.length;
        int mapLz4Len = mapInfo.getLz4_len();
        int mapVersion = mapInfo.getVersion();
        int widthMge = mapInfo.getWidth();
        int heightMge = mapInfo.getHeight();

        if (pixLz4len > 0) {
            // Rejects a compressed size larger than the bytes present after the 24-byte header.
            if (pixLz4len > mapTotalLength - 24) return 0;
            // The declared output may be at most 255 times the compressed size, for example 255000
            // bytes for 1000 compressed bytes; larger or negative values are rejected before any
            // buffer is allocated.
            if (mapLz4Len < 0 || (long) mapLz4Len > (long) pixLz4len * LZ4_MAX_RATIO) return 0;
            byte[] pixLz4ByteData = new byte[pixLz4len];
            System.arraycopy(byteData, 24, pixLz4ByteData, 0, pixLz4len);
            // The decompressor is given the exact output size taken from the header; a null result
            // ends the parse with 0 and leaves the pixel data unset.
            byte[] mapAreaLz4Dismantle = Lz4Util.decompressor(pixLz4ByteData, mapLz4Len);

            if (mapAreaLz4Dismantle == null) return 0;

            int lengthTotal = mapAreaLz4Dismantle.length;//算出总位数，拿去分割 图片与区域
            int mapLength; //图片的数据段位数
            byte[] mapData;
            // The long multiply keeps width times height from overflowing an int. Version 0 packs
            // four pixels per byte and versions 1 and 2 use one byte per pixel, so 100 by 80 needs
            // 2000 bytes for version 0 and 8000 for versions 1 or 2; any other version returns 0.
            long pixelLength = (long) widthMge * heightMge;
            if (mapVersion == 0) {
                pixelLength = pixelLength / 4;
            } else if (mapVersion != 1 && mapVersion != 2) {
                return 0;
            }
            // The pixel block must fit inside the decompressed output, and whatever follows it is
            // room area data. For example, 2100 decompressed bytes with 2000 pixel bytes leave 100
            // bytes for dataHandleAreaData.
            if (pixelLength < 0 || pixelLength > lengthTotal) return 0;
            mapLength = (int) pixelLength;
            mapData = new byte[mapLength];

            //截取图片在前段的部分
            System.arraycopy(mapAreaLz4Dismantle, 0, mapData, 0, mapLength);
            mapInfo.setMapPixData(mapData);
            //算出区域在后段的字节数
            int mapAreaLength = lengthTotal - mapLength;

            if (mapAreaLength > 0) {
                LogUtil.logggerD(TAG, "mapDataS32Handle mapAreaLength : " + mapAreaLength);

                byte[] mapAreaData = new byte[mapAreaLength];
                //截取图片在前段的部分后段留下的便是区域的字节
                System.arraycopy(mapAreaLz4Dismantle, mapLength, mapAreaData, 0, mapAreaData.length);
                dataHandleAreaData(mapAreaLength, mapAreaData, mapInfo);
            }
        }

        return mapTotalLength - 24 - pixLz4len;
    }

    /**
     * The first byte is the auto-area id and the second the room count, both read unsigned, and
     * rooms follow from byte 2; at least two bytes are needed. Each dataHandleRoomArea call
     * returns the bytes that room used, and the offset advances by that amount.
     */
    private static void dataHandleAreaData(int mapLz4ByteLength, byte[] mapLz4Data, LaserSweepMap mapInfo) {

        //先判断还有没有区域扩展内容
        byte[] autoAreaByte = new byte[2];

        System.arraycopy(mapLz4Data, 0, autoAreaByte, 0, 2);
        int areaID = autoAreaByte[0] & 0xff;
        LogUtil.logggerD(TAG, "mapDataS32Handle areaID : " + areaID);

        int areaNumber = autoAreaByte[1] & 0xff;
        mapInfo.setAutoAreaId(areaID);
        mapInfo.setAutoAreaNumber(areaNumber);

        // Rooms are read only when the count is at least 1; with 0 the id and count are still
        // stored, but the room list on mapInfo is left as it was.
        if (areaNumber >= 1) {

            LogUtil.logggerD(TAG, "mapDataS32Handle areaNumber : " + areaNumber);

            byte[] areaRoomS = new byte[mapLz4ByteLength - 2];
            System.arraycopy(mapLz4Data, 2, areaRoomS, 0, areaRoomS.length);
            LogUtil.logggerD(TAG, "mapDataS32Handle areaRoomSLength : " + areaRoomS.length);

            List<LaserAutoAreaBean> areaBeanList = new ArrayList<>();

            int currentLength = 0; //当前数据偏移位
            for (int i = 0; i < areaNumber; i++) {
                // Each pass copies the whole tail from the current offset, so every room's bytes
                // start at index 0. An offset past the end makes the array size negative and
                // throws.
                byte[] areaRoomB = new byte[areaRoomS.length - currentLength];

                //此偏移值会根据当前每个房间所返回的数据后移
                System.arraycopy(areaRoomS, currentLength, areaRoomB, 0, areaRoomB.length);
                int offsetLength = dataHandleRoomArea(areaRoomB, areaBeanList);
                currentLength = currentLength + offsetLength;
            }
            mapInfo.setAutoAreaValue(areaBeanList);
        }
    }


    /**
     * 房间内部扩展区域数据，字节数组从房间开始，到整个传回来的数据结尾
     *
     * @param areaByte
     * @param areaBeanList
     * @return 数据的偏移位置
     */
    private static int dataHandleRoomArea(byte[] areaByte, List<LaserAutoAreaBean> areaBeanList) {
        // A room record is a 26-byte block, a 20-byte name block at 26, a vertex count at 46 and
        // four bytes per vertex from 47. The block holds id, index, room times and mop times as
        // two-byte fields at 0, 2, 4 and 6, then one-byte colour, forbid clean, forbid mop, fan,
        // water and the YMop value at 8 to 13; bytes 14 to 25 are not read. Each part is read only
        // if enough bytes remain for it.
        int remainLength = areaByte.length;

        LaserAutoAreaBean areaBean = new LaserAutoAreaBean();

        if (remainLength - 26 >= 0) {
            byte[] byteRoomData = new byte[26];
            System.arraycopy(areaByte, 0, byteRoomData, 0, byteRoomData.length);
            //解析房间的数据
            areaBean.setRoomID(LaserSweepByteUtil.byteToOriginData(0, 2, byteRoomData));
            areaBean.setRoomIndex(LaserSweepByteUtil.byteToOriginData(2, 2, byteRoomData));
            areaBean.setRoomTimes(LaserSweepByteUtil.byteToOriginData(4, 2, byteRoomData));
            areaBean.setMopTimes(LaserSweepByteUtil.byteToOriginData(6, 2, byteRoomData));

            areaBean.setColorIndex(LaserSweepByteUtil.byteToOriginData(8, 1, byteRoomData));
            areaBean.setForbidClean(LaserSweepByteUtil.byteToOriginData(9, 1, byteRoomData));
            areaBean.setForbidMop(LaserSweepByteUtil.byteToOriginData(10, 1, byteRoomData));
            areaBean.setFanGear(LaserSweepByteUtil.byteToOriginData(11, 1, byteRoomData));
            areaBean.setWaterGear(LaserSweepByteUtil.byteToOriginData(12, 1, byteRoomData));
            areaBean.setYMop(LaserSweepByteUtil.byteToOriginData(13, 1, byteRoomData));
        }
        // The name block is a length byte followed by 19 name bytes; a length above 19 makes the
        // copy below throw.
        if (remainLength - 46 >= 0) {
            //解析区域名字
            byte[] byteRoomName = new byte[20];

            System.arraycopy(areaByte, 26, byteRoomName, 0, byteRoomName.length);

            byte[] byteNameLength = new byte[1];
            System.arraycopy(byteRoomName, 0, byteNameLength, 0, 1);

            int byteNamelength = LaserSweepByteUtil.byteOneToInt(byteNameLength);

            areaBean.setRoomNameLength(byteNamelength);

            LogUtil.logggerD(TAG, "mapDataS32Handle byteNameLength : " + byteNamelength);
            byte[] byteNameOrigin = new byte[19];
            //后面19的byte才是名字
            System.arraycopy(byteRoomName, 1, byteNameOrigin, 0, byteNameOrigin.length);
            //判断后面还有多少位数据
            if (byteNamelength > 0) {
                byte[] byteNameReal = new byte[byteNamelength];
                System.arraycopy(byteNameOrigin, 0, byteNameReal, 0, byteNameReal.length);
                //获取有数据的字节数组
                String strName = LaserSweepByteUtil.byteToString(byteNameReal);
                LogUtil.logggerD(TAG, "mapDataS32Handle strName valid : " + strName);

                areaBean.setRoomName(strName);
            } else {
                // A length of 0 stores an empty name rather than leaving the name unset.
                areaBean.setRoomName("");
                LogUtil.logggerD(TAG, "mapDataS32Handle invalid strName : ");
            }
        }

        int verticesRemainLength = remainLength - 47;
        int byteVerticesLenth = 0;

        if (verticesRemainLength >= 0) {
            //获取顶点数
            byte[] byteVerticesId = new byte[1];
            System.arraycopy(areaByte, 46, byteVerticesId, 0, 1);

            byteVerticesLenth = LaserSweepByteUtil.byteOneToInt(byteVerticesId);

            areaBean.setVerticesNum(byteVerticesLenth);
        }

        LogUtil.logggerD(TAG, "mapDataS32Handle verticesNumLength : " + byteVerticesLenth);

        // Each vertex has two coordinates of two bytes, so 4 vertices take 16 bytes and the record
        // spans 47 + 16 = 63 bytes.
        int verticesLength = byteVerticesLenth * 2 * 2;
        // The returned length is 47 + 4n even when the record was cut short and parts were
        // skipped, so the caller's offset can move past the end of the data.
        int currentLength = 47 + verticesLength;

        if (verticesRemainLength - verticesLength >= 0) {
            int[][] mPoints = new int[byteVerticesLenth][2];
            //获取所有顶点
            byte[] Vertice = new byte[verticesLength];
            System.arraycopy(areaByte, 47, Vertice, 0, verticesLength);
            for (int j = 0; j < byteVerticesLenth; j++) {
                byte aX = Vertice[j * 4];
                byte bX = Vertice[j * 4 + 1];
                byte[] byteX = new byte[2];
                byteX[0] = aX;
                byteX[1] = bX;
                BigInteger bigIntegerX = new BigInteger(byteX);
                int pX = bigIntegerX.intValue();
                mPoints[j][0] = pX;

                aX = Vertice[j * 4 + 2];
                bX = Vertice[j * 4 + 3];
                byteX = new byte[2];
                byteX[0] = aX;
                byteX[1] = bX;
                bigIntegerX = new BigInteger(byteX);
                pX = bigIntegerX.intValue();
                mPoints[j][1] = pX;
            }
            areaBean.setVerticesData(mPoints);
        }

        areaBeanList.add(areaBean);

        return currentLength;
    }

    /**************************** 扫地路径 ***************************/
    public static int handleDataHandleSweeperPath(byte[] byteData, LaserSweepPathBean sweeperPath) {
        // The header is 13 bytes: version at 0, path id at 1 (2 bytes), init flag at 3, type at 4,
        // point count at 5 (4 bytes), direction at 9 (2 bytes) and LZ4 length at 11 (2 bytes). The
        // method returns the bytes left after the point data; rejected input returns length - 13
        // and leaves the point array unset.
        int totalLength = byteData.length;
        //版本号
        byte[] versionByte = new byte[1];
        System.arraycopy(byteData, 0, versionByte, 0, versionByte.length);
        int version = LaserSweepByteUtil.byteOneToInt(versionByte);
        sweeperPath.setVersion (version);

        //获取路径ID
        byte[] pathId = new byte[2];
        System.arraycopy(byteData, 1, pathId, 0, pathId.length);
        int pathIdIndex = LaserSweepByteUtil.byteTwoToInt(pathId);
        sweeperPath.setPathID(pathIdIndex);

        //是否是初始化包，初始化包会清除掉上次的数据，才添加本次的数据
        byte[] initFlag = new byte[1];
        System.arraycopy(byteData, 3, initFlag, 0, initFlag.length);
        int initFlagIndex = LaserSweepByteUtil.byteOneToInt(initFlag);
        sweeperPath.setInitFlag(initFlagIndex);

        //获取路径类型
        byte[] type = new byte[1];
        System.arraycopy(byteData, 4, type, 0, type.length);
        int typeIndex = LaserSweepByteUtil.byteOneToInt(type);
        sweeperPath.setType(typeIndex);

        //获取路径的总点数
        byte[] totalPonit = new byte[4];
        System.arraycopy(byteData, 5, totalPonit, 0, totalPonit.length);
        int totalPonitIndex = LaserSweepByteUtil.byteFourToInt(totalPonit);
        sweeperPath.setTotalPoints(totalPonitIndex);

        //获取路径的朝向角度
        byte[] direction = new byte[2];
        System.arraycopy(byteData, 9, direction, 0, direction.length);
        int directionIndex = LaserSweepByteUtil.byteTwoToInt(direction);
        sweeperPath.setDirection(directionIndex);

        //获取LZ4的长度判断地图数据是否压缩了
        byte[] lz4len = new byte[2];
        System.arraycopy(byteData, 11, lz4len, 0, lz4len.length);
        int lz4lenIndex = LaserSweepByteUtil.byteTwoToInt(lz4len);
        sweeperPath.setLz4len(lz4lenIndex);

        int dataLength;
        // An LZ4 length of 0 means raw points of four bytes each; a bare 13-byte header falls to
        // the else branch and returns 0. For example, 100 raw points in a 420-byte packet use 400
        // bytes and leave 7.
        if (lz4lenIndex == 0 && totalLength > 13) {
            //未压缩，每个点4个字节
            if (totalPonitIndex < 0 || (long) totalPonitIndex * 4 > totalLength - 13) return totalLength - 13;
            // The long product in the check above keeps a huge point count from overflowing before
            // it is compared with the bytes available.
            dataLength = totalPonitIndex * 4;
            byte[] nextData = new byte[dataLength];
            System.arraycopy(byteData, 13, nextData, 0, nextData.length);
            sweeperPath.setPosArray(getPathPointIntArray(totalPonitIndex, nextData));
        } else {
            if (lz4lenIndex <= 0) return totalLength - 13;
            if (lz4lenIndex > totalLength - 13) return totalLength - 13;
            // The decompressed size is fixed at four bytes per point and bounded by the 255-fold
            // limit. For example, 500 points need 2000 bytes, which passes with 8 compressed bytes
            // or more but not with 7.
            if (totalPonitIndex < 0 || (long) totalPonitIndex * 4 > (long) lz4lenIndex * LZ4_MAX_RATIO) return totalLength - 13;
            dataLength = lz4lenIndex;
            byte[] pointArray = new byte[lz4lenIndex];
            System.arraycopy(byteData, 13, pointArray, 0, pointArray.length);

            byte[] pointArrayF = Lz4Util.decompressor(pointArray, totalPonitIndex * 4);
            if (pointArrayF == null) return totalLength - 13;
            sweeperPath.setPosArray(getPathPointIntArray(totalPonitIndex, pointArrayF));
        }

        return totalLength - 13 - dataLength;
    }

    /**
     * Point j occupies bytes 4j to 4j+3, x then y, as signed big-endian 16-bit values; data must
     * hold at least 4 times pointCount bytes.
     */
    private static int[][] getPathPointIntArray (int pointCount, byte[] data) {
        //单点2个整数
        int[][] mPoints = new int[pointCount][2];
        for (int j = 0; j < pointCount; j++) {
            //路径的点取值
            byte aX = data[j * 4];
            byte bX = data[j * 4 + 1];
            byte[] byteX = new byte[2];
            byteX[0] = aX;
            byteX[1] = bX;
            BigInteger bigIntegerX = new BigInteger(byteX);
            int pX = bigIntegerX.intValue();
            mPoints[j][0] = pX;

            aX = data[j * 4 + 2];
            bX = data[j * 4 + 3];
            byteX = new byte[2];
            byteX[0] = aX;
            byteX[1] = bX;
            bigIntegerX = new BigInteger(byteX);
            pX = bigIntegerX.intValue();
            mPoints[j][1] = pX;
        }

        return mPoints;
    }

    /**
     * 处理剩余的命令回包的RemainData
     * @param remainData
     */
    public static void handleRemainDataHandle(byte[] remainData, LaserSweepMap mapInfo) {
        //有可能还有多条命令回包
        if (remainData == null || remainData.length < 1) return;
        // Walks frames laid end to end, each made of header, version, length, command, data and
        // checksum. An 0xAA frame with version 0 has a one-byte length; an 0xAA frame with version
        // 1 and any 0xAB frame have four length bytes, matching the frames this class builds. Only
        // 0x13 (virtual walls) and 0x1B (forbidden zones) are stored; other commands are stepped
        // over, and each remaining frame is handled by a recursive call.
        int currentLength = remainData.length;
        try {
            byte[] headerByte = new byte[1];
            System.arraycopy(remainData, 0, headerByte, 0, 1);
            int header = LaserSweepByteUtil.byteOneToInt(headerByte);

            byte[] versionByte = new byte[1];
            System.arraycopy(remainData, 1, versionByte, 0, 1);
            int version = LaserSweepByteUtil.byteOneToInt(versionByte); // 版本号

            int bufferLength;
            int lengthByteCount = 4; //长度字段所占的字节数
            //长度为1 4的取值不同
            if (header == 0xAA) {
                if (version == 0) {
                    byte[] lengthByte = new byte[1];
                    System.arraycopy(remainData, 2, lengthByte, 0, lengthByte.length);
                    bufferLength = LaserSweepByteUtil.byteOneToInt(lengthByte);
                    lengthByteCount = 1;
                } else if (version == 1) {
                    byte[] lengthByte = new byte[4];
                    System.arraycopy(remainData, 2, lengthByte, 0, lengthByte.length);
                    bufferLength = LaserSweepByteUtil.byteFourToInt(lengthByte);
                } else {
                    bufferLength = 0;
                    lengthByteCount = 0;
                }
            }
            //0xAB 协议头
            else if (header == 0xAB) {
                byte[] lengthByte = new byte[4];
                System.arraycopy(remainData, 2, lengthByte, 0, lengthByte.length);
                bufferLength = LaserSweepByteUtil.byteFourToInt(lengthByte);
            } else {
                // For an unknown header, as for an 0xAA frame with another version, the length and
                // the length-byte count are both 0, so the command is read at offset 2 and the
                // walk resumes at offset 3.
                bufferLength = 0;
                lengthByteCount = 0;
            }

            //获取协议的命令
            int sectionByteOffset = lengthByteCount + 2;
            byte[] commandByte = new byte[1];
            System.arraycopy(remainData, sectionByteOffset, commandByte, 0, 1);
            int command = LaserSweepByteUtil.byteOneToInt(commandByte);

            // The length counts the command byte, so the data is length - 1 bytes; a frame holding
            // only its command has no data to parse.
            int valuableDataLength = bufferLength - 1;
            //获取有效数据的大小
            if (valuableDataLength > 0) {

                byte[] valuableDataByte = new byte[valuableDataLength];
                System.arraycopy(remainData, sectionByteOffset + 1, valuableDataByte, 0, valuableDataLength);

                // These reports carry the wall and zone layouts that setVirtualWall (0x12) and
                // setForbidAreaClean (0x1a) write. A null from virtualWallHandle is stored as is.
                if (command == 0x13) {
                    List<PointF> pointFS = virtualWallHandle(valuableDataByte);
                    mapInfo.setVirtualWall(pointFS);
                } else if (command == 0x1B) {
                    List<LaserForbidArea> forbidAreas = forbidAreaHandle(valuableDataByte);
                    mapInfo.setForbidArea(forbidAreas);
                }
            }

            //跳过命令、数据与校验和
            sectionByteOffset += bufferLength + 1;
            // The next frame starts after the command and data (bufferLength bytes) and one
            // checksum byte. For example, in AA 00 05 13 followed by four data bytes and a
            // checksum, the command is at 3, the data at 4 to 7, and the next frame at 3 + 5 + 1 =
            // 9.
            currentLength = remainData.length - sectionByteOffset;
            if (currentLength > 0) {
                byte[] remainDataNext = new byte[currentLength];
                System.arraycopy(remainData, sectionByteOffset, remainDataNext, 0, remainDataNext.length);
                handleRemainDataHandle(remainDataNext, mapInfo);
            }
        }
        catch (Exception e) {
            // An out-of-range copy ends the walk here, so frames after a malformed one are dropped
            // while fields already set on mapInfo stay.
            LogUtil.logggerE(TAG, "pathS32RemainDataHandle: " + e.getMessage());
        }
    }

    /**
     * 友好转换
     * @param suckLevel
     * @return
     */
    public static String handleGetSetSuckCmd (int suckLevel) {
        // Levels 0 to 4 map to "closed", "gentle", "normal", "strong" and "max"; any other value
        // gives an empty string.
        if (suckLevel == 0) return "closed";
        else if (suckLevel == 1) return "gentle";
        else if (suckLevel == 2) return "normal";
        else if (suckLevel == 3) return "strong";
        else if (suckLevel == 4) return "max";
        else return "";
    }

    /**
     * 友好转换
     * @param waterLevel
     * @return
     */
    public static String handleGetWaterLevel (int waterLevel) {
        // Levels 0 to 3 map to "closed", "low", "middle" and "high"; any other value gives an
        // empty string.
        if (waterLevel == 0) return "closed";
        else if (waterLevel == 1) return "low";
        else if (waterLevel == 2) return "middle";
        else if (waterLevel == 3) return "high";
        else return "";
    }
}
