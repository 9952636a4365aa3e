/*
 * Builds robot-cleaner commands as JSON and sends them to the device through the Tuya SDK's
 * publishDps. Each command object gets a timestamped DInfo and is serialized with Gson. The JSON
 * is hex-encoded with Utils.str2Hex, placed in a one-entry map keyed "127" (or "123" for the two
 * path requests), and sent as fastjson text. Several methods bundle steps into one Cmd30000 whose
 * command list runs in order: area list (21003), map or segment selection (21023), then clean mode
 * (21005). The shared flag isUpdateMap links addForbidArea to publishDps, which announces a map
 * update on LiveEventBus before sending.
 */
package com.melvotix.common.device.sweeper;

import android.graphics.Point;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.command.AreaEditData;
import com.melvotix.common.command.Cmd21001;
import com.melvotix.common.command.Cmd21003;
import com.melvotix.common.command.Cmd21004;
import com.melvotix.common.command.Cmd21005;
import com.melvotix.common.command.Cmd21011;
import com.melvotix.common.command.Cmd21023;
import com.melvotix.common.command.Cmd21030;
import com.melvotix.common.command.Cmd21031;
import com.melvotix.common.command.Cmd30000;
import com.melvotix.common.command.Data21001;
import com.melvotix.common.command.Data21003;
import com.melvotix.common.command.Data21004;
import com.melvotix.common.command.Data21005;
import com.melvotix.common.command.Data21011;
import com.melvotix.common.command.Data21023;
import com.melvotix.common.command.Data30000;
import com.melvotix.common.command.MapOperateData;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.lasermap.CleanAreaInfo;
import com.melvotix.common.map.AreaInfo;
import com.melvotix.common.map.AutoAreaBean;
import com.melvotix.common.map.DInfo;
import com.melvotix.common.map.ForbidArea;
import com.melvotix.common.map.ScheduleInfoBean;
import com.melvotix.common.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Static helpers only; the one piece of state is isUpdateMap, which any thread may read or write.
 */
public class CmdUtils {

    /**
     * addForbidArea sets this before calling publishDps, and publishDps reads it, posts one
     * "is_update_map" event and clears it, so each setting yields a single event.
     */
    public static volatile boolean isUpdateMap = false;  //地图是否更新了数据


    /**
     * Sends one Cmd21030 (not batched) whose AreaEditData carries the "split" action for areaID on
     * mapId, along with splitNum and the two points, through publishDps on key 127.
     */
    public static void splitArea(ITuyaDevice device, int mapId, int areaID, int splitNum, Point point1, Point point2) {
        AreaEditData areaEditData = new AreaEditData(mapId, areaID, "split");
        areaEditData.setSplitInfo(splitNum, point1, point2);
        Cmd21030 cmd21030 = new Cmd21030();
        cmd21030.setdInfo(getDInfo());
        cmd21030.setData(areaEditData);
        publishDps(device, cmd21030);
    }

    /**
     * Uses the same Cmd21030 path as splitArea with the "merge" action: the main area id goes to
     * the constructor and the minor and end ids go through setMergeInfo.
     */
    public static void mergeArea(ITuyaDevice device, int mapId, int mainAreaID, int areaMinorID, int endAreaID) {
        Cmd21030 cmd21030 = new Cmd21030();
        cmd21030.setdInfo(getDInfo());
        AreaEditData areaEditData = new AreaEditData(mapId, mainAreaID, "merge");
        areaEditData.setMergeInfo(areaMinorID, endAreaID);
        cmd21030.setData(areaEditData);
        publishDps(device, cmd21030);
    }

    /**
     * Returns quietly when areaInfo is null; otherwise areaInfo supplies only the map id.
     * cleanAreaInfo must be non-null, because its size drives the loop below.
     */
    public static void divideClean(ITuyaDevice device, AreaInfo areaInfo, List<CleanAreaInfo> cleanAreaInfo) {
        if (areaInfo == null) return;
        Data21003 data21003 = new Data21003();
        data21003.setMapId(areaInfo.getMapId());
        List<ForbidArea> list = KYSweeper.getInstance().getMap().getArea();
        //把list中id < 200 的元素删掉
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() < 200) {
                list.remove(i);
                // Stepping i back after a removal re-checks the element that shifted into the
                // slot: for ids [5, 7, 250], removing 5 at index 0 moves 7 to index 0, which is
                // then removed too, leaving [250].
                i--;
            }
        }
        for (int i = 0; i < cleanAreaInfo.size(); i++) {
            ForbidArea area = new ForbidArea();
            // Zones are numbered from 101 by position: the first entry gets 101 and the third gets
            // 103. Each zone takes its vertices from getRect and its active state from getmActive.
            area.setId(100 + i + 1);
            area.setTag("zone");
            area.setName("");
            area.setActive(cleanAreaInfo.get(i).getmActive());
            area.setMode("area");
            area.setVertexs(cleanAreaInfo.get(i).getRect());
            list.add(area);
        }
        // The Cmd21003 built here carries the whole list: the kept entries plus the new zones.
        data21003.setValue(list);
        Cmd21003 cmd21003 = new Cmd21003();
        cmd21003.setConnectionType(0);
        cmd21003.setInfoType(21003);
        cmd21003.setdInfo(getDInfo());
        cmd21003.setData(data21003);

        // This step carries only the map id, with no segment ids and no DInfo.
        Data21023 data21023 = new Data21023();
        data21023.setMapId(areaInfo.getMapId());
        Cmd21023 cmd21023 = new Cmd21023();
        cmd21023.setData(data21023);

        // The "reAppointClean" mode starts the cleaning once the zone and map steps before it are
        // applied.
        Data21005 data21005 = new Data21005();
        data21005.setMode("reAppointClean");
        Cmd21005 cmd21005 = new Cmd21005();
        cmd21005.setdInfo(getDInfo());
        cmd21005.setData(data21005);

        Data30000 data30000 = new Data30000();
        // Order matters: areas first, then map selection, then the start command, all in a single
        // publish.
        List<Object> cmds = new ArrayList<>();
        cmds.add(cmd21003);
        cmds.add(cmd21023);
        cmds.add(cmd21005);
        data30000.setCmds(cmds);
        Cmd30000 cmd30000 = new Cmd30000();
        cmd30000.setInfoType(30000);
        cmd30000.setdInfo(getDInfo());
        cmd30000.setData(data30000);
        publishDps(device, cmd30000);
    }


    /**
     * Like divideClean, but the map id comes from the id parameter, and areaInfo is only
     * null-checked. Existing entries are not filtered, and one zone with fixed id 100 is added.
     */
    public static void pointClean(ITuyaDevice device, AreaInfo areaInfo, int id, int point[][]) {       //点式清扫
        if (areaInfo == null) return;

        Data21003 data21003 = new Data21003();
        data21003.setMapId(id);
        List<ForbidArea> list = KYSweeper.getInstance().getMap().getArea();
        Log.i("0228", "pointClean: AreaListSize = " + list.size());

        ForbidArea area = new ForbidArea();
        area.setId(100);
        area.setTag("zone");
        area.setName("");
        area.setActive("normal");
        // Point mode with active state "normal"; the vertex array is passed through as given.
        area.setMode("point");
        area.setVertexs(point);
        list.add(area);

        data21003.setValue(list);
        Cmd21003 cmd21003 = new Cmd21003();
        cmd21003.setConnectionType(0);
        cmd21003.setInfoType(21003);
        cmd21003.setdInfo(getDInfo());
        cmd21003.setData(data21003);

        Data21023 data21023 = new Data21023();
        data21023.setMapId(id);
        Cmd21023 cmd21023 = new Cmd21023();
        cmd21023.setData(data21023);

        Data21005 data21005 = new Data21005();
        data21005.setMode("reAppointClean");
        Cmd21005 cmd21005 = new Cmd21005();
        cmd21005.setdInfo(getDInfo());
        cmd21005.setData(data21005);

        Data30000 data30000 = new Data30000();
        List<Object> cmds = new ArrayList<>();
        cmds.add(cmd21003);
        cmds.add(cmd21023);
        cmds.add(cmd21005);
        data30000.setCmds(cmds);
        Cmd30000 cmd30000 = new Cmd30000();
        cmd30000.setInfoType(30000);
        cmd30000.setdInfo(getDInfo());
        cmd30000.setData(data30000);
        publishDps(device, cmd30000);
    }

    /**
     * Sets the flag first so that publishDps posts "is_update_map" before sending. The list is
     * sent as given, and no cleaning is started, because only 21003 and 21023 are batched.
     */
    public static void addForbidArea(ITuyaDevice device, int id, List<ForbidArea> forbiddenList) {
        isUpdateMap = true;
        Data21003 data21003 = new Data21003();
        data21003.setMapId(id);
        data21003.setValue(forbiddenList);
        Cmd21003 cmd21003 = new Cmd21003();
        cmd21003.setConnectionType(0);
        cmd21003.setInfoType(21003);
        cmd21003.setdInfo(getDInfo());
        cmd21003.setData(data21003);

        Data21023 data21023 = new Data21023();
        data21023.setMapId(id);
        Cmd21023 cmd21023 = new Cmd21023();
        cmd21023.setData(data21023);

        Data30000 data30000 = new Data30000();
        List<Object> cmds = new ArrayList<>();
        cmds.add(cmd21003);
        cmds.add(cmd21023);
        data30000.setCmds(cmds);
        Cmd30000 cmd30000 = new Cmd30000();
        cmd30000.setInfoType(30000);
        cmd30000.setdInfo(getDInfo());
        cmd30000.setData(data30000);
        publishDps(device, cmd30000);
    }

    /**
     * Cleans chosen rooms by segment id. The area list is not resent, so the batch holds only
     * 21023 (map plus segments) followed by 21005.
     */
    public static void areaClean(ITuyaDevice device, AreaInfo areaInfo, List<Integer> segmentId) {
        if (areaInfo == null) return;
        //设置指定清扫的 seg
        Data21023 data21023 = new Data21023();
        data21023.setMapId(areaInfo.getMapId());
        data21023.setSegmentId(segmentId);
        Cmd21023 cmd21023 = new Cmd21023();
        cmd21023.setData(data21023);
        //开始指定清扫
        Data21005 data21005 = new Data21005();
        data21005.setMode("reAppointClean");
        Cmd21005 cmd21005 = new Cmd21005();
        cmd21005.setdInfo(getDInfo());
        cmd21005.setData(data21005);
        Data30000 data30000 = new Data30000();
        List<Object> cmds = new ArrayList<>();

        cmds.add(cmd21023);
        cmds.add(cmd21005);

        data30000.setCmds(cmds);
        Cmd30000 cmd30000 = new Cmd30000();
        cmd30000.setdInfo(getDInfo());
        cmd30000.setData(data30000);
        publishDps(device, cmd30000);
    }


    //切换地图
    public static void setMap(ITuyaDevice device, int setMap) {
        // Builds the same timestamped DInfo that getDInfo would return.
        String timStamp = Utils.getTimeStamp();
        DInfo dInfo = new DInfo();
        dInfo.setTimestamp(timStamp);
        // MapOperateData with the "setMap" action names the target map, and Cmd21031 carries it
        // through publishDps.
        MapOperateData data21031 = new MapOperateData("setMap");
        data21031.setMap(setMap);
        Cmd21031 cmd21031 = new Cmd21031();
        cmd21031.setdInfo(dInfo);
        cmd21031.setData(data21031);
        publishDps(device, cmd21031);
    }

    //删除地图
    public static void delMap(ITuyaDevice device, int firstID, int SecondID) {
        String timStamp = Utils.getTimeStamp();
        DInfo dInfo = new DInfo();
        dInfo.setTimestamp(timStamp);
        // The "delete" action takes two map ids through the two-argument setMap.
        MapOperateData data21031 = new MapOperateData("delete");
        data21031.setMap(firstID, SecondID);
        Cmd21031 cmd21031 = new Cmd21031();
        cmd21031.setdInfo(dInfo);
        cmd21031.setData(data21031);
        publishDps(device, cmd21031);
    }

    //保存地图
    public static void saveMap(ITuyaDevice device) {
        String timStamp = Utils.getTimeStamp();
        DInfo dInfo = new DInfo();
        dInfo.setTimestamp(timStamp);
        // The "save" action uses setMap with no arguments.
        MapOperateData data21031 = new MapOperateData("save");
        data21031.setMap();
        Cmd21031 cmd21031 = new Cmd21031();
        cmd21031.setdInfo(dInfo);
        cmd21031.setData(data21031);
        publishDps(device, cmd21031);
    }

    //请求地图信息
    public static void requestMapInfo(ITuyaDevice device) {
        String timStamp = Utils.getTimeStamp();
        DInfo dInfo = new DInfo();
        dInfo.setTimestamp(timStamp);
        // Data21004 is left empty; the request needs only the command type and timestamp.
        Data21004 data21004 = new Data21004();

        Cmd21004 cmd21004 = new Cmd21004();
        cmd21004.setdInfo(dInfo);
        cmd21004.setData(data21004);
        publishDps(device, cmd21004);
    }

    //请求路径信息
    public static void requestPathData(ITuyaDevice device) {
        // Sends a fixed hex payload on key 123 straight to the device. It skips publishDps, so
        // isUpdateMap is not checked, and both callbacks ignore the result.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("123", "7b22696e666f54797065223a32313031312c2264617461223a7b227374617274506f73223a302c226d61736b223a307d2c2264496e666f223a7b227473223a2231363036313136313732323937222c0d0a22757365724964223a2230227d7d0d0a");
        device.publishDps(JSON.toJSONString(hashMap), new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
    }

    /**
     * Builds Cmd21011 from Data21011(startPos, 0) and sends it on key 123. Unlike publishDps, the
     * pretty-printed JSON is hex-encoded without line breaks or spaces removed.
     */
    public static void requestPathDataWithstartPos(ITuyaDevice device, int startPos) {
        String timStamp = Utils.getTimeStamp();
        DInfo dInfo = new DInfo();
        dInfo.setTimestamp(timStamp);
        Data21011 data21011 = new Data21011(startPos, 0);

        Cmd21011 cmd21011 = new Cmd21011();
        cmd21011.setdInfo(dInfo);
        cmd21011.setData(data21011);
        String cstr = Utils.str2Hex(toJson(cmd21011));

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("123", cstr);
        device.publishDps(JSON.toJSONString(hashMap), new IResultCallback() {
            @Override
            public void onSuccess() {
                //指令发送成功
            }

            @Override
            public void onError(String code, String error) {

            }
        });
    }

    public static void setScheduleInfo(ITuyaDevice device, List<ScheduleInfoBean> valueList) {
        String timStamp = Utils.getTimeStamp();
        DInfo dInfo = new DInfo();
        dInfo.setTimestamp(timStamp);
        Data21001 data21001 = new Data21001();
        // getOffset gives milliseconds, including daylight saving, at the current moment. At UTC+8
        // it returns 28,800,000, giving 8 hours and 28,800 seconds. Integer division drops
        // fractions: at UTC+5:30 (19,800,000) the hours become 5 while the seconds stay 19,800.
        TimeZone tz = TimeZone.getDefault();
        data21001.setTimeZone((tz.getOffset(System.currentTimeMillis())) / 3600 / 1000);
        data21001.setTimeZoneSec((tz.getOffset(System.currentTimeMillis())) / 1000);
        data21001.setValue(valueList);

        Cmd21001 cmd21001 = new Cmd21001();
        cmd21001.setdInfo(dInfo);
        cmd21001.setData(data21001);

        String temp1 = toJsonExclude(cmd21001);
        temp1 = Utils.replaceBlank(temp1);
        Log.i("setScheduleInfo", "setScheduleInfo：    " + temp1);
        String cstr = Utils.str2Hex(temp1);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("127", cstr);
        String str = JSON.toJSONString(hashMap);
        Log.i("setScheduleInfo", "setScheduleInfo：    " + "hex string length " + temp1.length() + "    " + str);
        device.publishDps(str, new IResultCallback() {
            @Override
            public void onSuccess() {
                Log.i("setScheduleInfo", "onSuccess：  ");
            }

            @Override
            public void onError(String code, String error) {
                Log.i("setScheduleInfo", "异常：  " + error);
            }
        });

    }

    public static void getScheduleInfo(ITuyaDevice device) {
        String timStamp = Utils.getTimeStamp();
        // A fastjson template gives the 21002 request an empty data object. Its ts and userId are
        // filled below with the current timestamp and "0".
        JSONObject cmd21002 = JSONObject.parseObject("{\"infoType\":21002,\"data\":{},\"dInfo\":{\"ts\":\"\", \"userId\":\"\"}}");
        cmd21002.getJSONObject("dInfo").put("ts", timStamp);
        cmd21002.getJSONObject("dInfo").put("userId", "0");

        String cstr = Utils.str2Hex(cmd21002.toJSONString());

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("127", cstr);
        device.publishDps(JSON.toJSONString(hashMap), new IResultCallback() {
            @Override
            public void onSuccess() {
                Log.i("LaserSweeper", "schedule info request success");
            }

            @Override
            public void onError(String code, String error) {
                // Only failures reach other code: observers of "command_result" get a
                // LiveDataMsgEvent tagged "21002" with the error text and code. Success is just
                // logged.
                LiveEventBus.get("command_result", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("21002",
                        false, error, code));
                Log.i("LaserSweeper", "schedule info request error:code " + "  " + code + "  error message: " + error);
            }
        });
    }

    //修改区域名称
    public static void reNameArea(ITuyaDevice device, long mapID, AreaInfo areaInfo,
                                  int autoAreaID, String newName) {
        // Returns when areaInfo is null; the map id comes from mapID, not from areaInfo.
        if (areaInfo == null) return;
        String timStamp = Utils.getTimeStamp();
        DInfo dInfo = new DInfo();
        dInfo.setTimestamp(timStamp);
        Data21003 data21003 = new Data21003();
        data21003.setMapId(mapID);
        // The lists are new, but their elements are the same objects areaInfo holds, so the rename
        // below is also visible through areaInfo.
        data21003.setValue(new ArrayList<>(areaInfo.getValue()));           //禁区数据
        data21003.setAutoAreaValue(new ArrayList<>(areaInfo.getAutoAreaValue()));       //房间属性

        // Renames only the first entry whose id matches. If none matches, the area data is sent
        // unchanged.
        for (AutoAreaBean item : data21003.getAutoAreaValue()) {
            if (item.getId() == autoAreaID) {
                item.setName(newName);
                break;
            }
        }

        Cmd21003 cmd21003 = new Cmd21003();
        cmd21003.setConnectionType(0);
        cmd21003.setInfoType(21003);
        cmd21003.setdInfo(dInfo);
        cmd21003.setData(data21003);

        // Sent directly on key 127 instead of through publishDps, so isUpdateMap is neither read
        // nor cleared.
        String cstr = Utils.str2Hex(Utils.replaceBlank(toJson(cmd21003)));
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("127", cstr);
        Log.i("reNameArea", "cstr length:  " + cstr.length());
        device.publishDps(JSON.toJSONString(hashMap), new IResultCallback() {
            @Override
            public void onSuccess() {
                Log.i("reNameArea", "reNameArea on success");
            }

            @Override
            public void onError(String code, String error) {
                Log.i("reNameArea", "reNameArea on onError");
            }
        });
    }

    /**
     * Shared send path for the Cmd objects built above. It removes carriage returns, line feeds
     * and every space from the pretty-printed JSON, including spaces inside string values, then
     * hex-encodes the result.
     */
    private static void publishDps(ITuyaDevice mDevice, Object cmd) {
        String jsonRule = CmdUtils.toJson(cmd);
        jsonRule = jsonRule.replaceAll("\r", "").replaceAll("\n", "");
        jsonRule = jsonRule.replaceAll(" ", "");

        String cstr = Utils.str2Hex(jsonRule);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("127", cstr);
        // The sent text is a single-key JSON object of the form {"127":"<hex>"}.
        String str = JSON.toJSONString(hashMap);

        // The event is posted before publishing and does not depend on whether the send later
        // succeeds.
        if (isUpdateMap) {
            LiveEventBus.get("is_update_map", String.class).post("is_update_map");
            isUpdateMap = false;
        }
        // Both callbacks are empty, so callers of publishDps get no success or failure signal.
        mDevice.publishDps(str, new IResultCallback() {
            @Override
            public void onSuccess() {
                //指令发送成功
            }

            @Override
            public void onError(String code, String error) {
            }
        });
    }

    /**
     * Each call stamps a fresh Utils timestamp, so the commands in one batch may carry different
     * times.
     */
    public static DInfo getDInfo() {
        String timStamp = Utils.getTimeStamp();
        DInfo dInfo = new DInfo();
        dInfo.setTimestamp(timStamp);
        return dInfo;
    }

    /**
     * Creates a new Gson on each call. It serializes all non-static, non-transient fields; the
     * indentation and line breaks from pretty printing are stripped again in publishDps.
     */
    public static String toJson(Object src) {
        Gson gson;
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        gson = builder.create();
        return gson.toJson(src);
    }

    public static String toJsonExclude(Object src) {
        Gson gson;
        GsonBuilder builder = new GsonBuilder();
        builder.excludeFieldsWithoutExposeAnnotation();
        builder.setPrettyPrinting();
        gson = builder.create();
        return gson.toJson(src);
    }

}
