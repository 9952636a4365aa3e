/*
 * Builds robot-sweeper commands and sends them to an IThingDevice as data-point payloads. These
 * cover area split and merge, zone, point and segment cleaning, map set, delete and save, map and
 * path requests, schedules, and area renaming. Most command methods fill a Data object, wrap it in
 * a Cmd object stamped with a timestamped DInfo, and for multi-step actions nest several commands
 * in one Cmd30000 batch. publishDps then serializes the result with Gson, strips whitespace,
 * passes it through Utils.str2Hex and publishes it under key 127. The schedule, rename and
 * path-request methods build and publish their payloads themselves, and the path requests use key
 * 123. The volatile isUpdateMap flag links addForbidArea to publishDps, which posts a one-shot
 * is_update_map event.
 */
package com.smart.common.device.sweeper;

import android.graphics.Point;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.command.AreaEditData;
import com.smart.common.command.Cmd21001;
import com.smart.common.command.Cmd21003;
import com.smart.common.command.Cmd21004;
import com.smart.common.command.Cmd21005;
import com.smart.common.command.Cmd21011;
import com.smart.common.command.Cmd21023;
import com.smart.common.command.Cmd21030;
import com.smart.common.command.Cmd21031;
import com.smart.common.command.Cmd30000;
import com.smart.common.command.Data21001;
import com.smart.common.command.Data21003;
import com.smart.common.command.Data21004;
import com.smart.common.command.Data21005;
import com.smart.common.command.Data21011;
import com.smart.common.command.Data21023;
import com.smart.common.command.Data30000;
import com.smart.common.command.MapOperateData;
import com.smart.common.lasermap.CleanAreaInfo;
import com.smart.common.map.AreaInfo;
import com.smart.common.map.AutoAreaBean;
import com.smart.common.map.DInfo;
import com.smart.common.map.ForbidArea;
import com.smart.common.map.ScheduleInfoBean;
import com.smart.common.utils.Utils;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class CmdUtils {

    /**
     * Set by addForbidArea, then read and cleared by the next publishDps call that gets past its
     * null check, so one is_update_map event follows each raise; volatile makes a write on one
     * thread visible to a publish on another.
     */
    public static volatile boolean isUpdateMap = false;




    //================================================================================
    // split area, merge area
    //================================================================================

    public static void splitArea(IThingDevice mDevice, int mapId, int areaId, int splitLineAxis, Point point1, Point point2) {
        // Split sends a single Cmd21030 carrying the axis and two points on its own, not inside a
        // Cmd30000 batch.
        AreaEditData data = new AreaEditData(mapId,areaId,"split");
        data.setSplitInfo(splitLineAxis,point1,point2);
        Cmd21030 cmd = new Cmd21030();
        cmd.setdInfo(getDInfo());
        cmd.setData(data);
        publishDps(mDevice,cmd);
    }

    public static void mergeArea(IThingDevice mDevice, int mapId, int areaId, int id1, int id2) {
        Cmd21030 cmd = new Cmd21030();
        cmd.setdInfo(getDInfo());
        // Same Cmd21030 as splitArea, but with the merge operation and the ids of the two areas to
        // join.
        AreaEditData data = new AreaEditData(mapId,areaId,"merge");
        data.setMergeInfo(id1,id2);
        cmd.setData(data);
        publishDps(mDevice,cmd);
    }
    //================================================================================
    // AreaClean, pointClean, divideClean
    //================================================================================

    public static void divideClean(IThingDevice mDevice,AreaInfo mAreaInfo,List<CleanAreaInfo> list) {
        // Null inputs return silently, and nothing is sent.
        if (mAreaInfo == null || list == null)
            return;
        Data21003 data21003 = new Data21003();
        data21003.setMapId(mAreaInfo.getMapId());

        // The new zones are appended to the list returned by the map's getArea(), so the value
        // sent holds the existing areas plus these zones; a null list sends nothing.
        java.util.List<ForbidArea> mList = LaserSweeper.getInstance().getMap().getArea();
        if (mList == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            ForbidArea forbidArea1 = new ForbidArea();
            // Zone ids start at 101: with two rectangles, i=0 gives 101 and i=1 gives 102.
            forbidArea1.setId(100 + i+1);
            forbidArea1.setTag("zone");
            forbidArea1.setName("");
            forbidArea1.setActive(list.get(i).getmActive());
            forbidArea1.setMode("area");
            forbidArea1.setVertexs(list.get(i).getRect());
            mList.add(forbidArea1);
        }
        data21003.setValue(mList);

        Cmd21003 cmd21003 = new Cmd21003();
        cmd21003.setConnectionType(0);
        cmd21003.setInfoType(21003);
        cmd21003.setdInfo(getDInfo());
        cmd21003.setData(data21003);



        Data21023 data = new Data21023();
        data.setMapId(mAreaInfo.getMapId());

        Cmd21023 cmd23 = new Cmd21023();
        cmd23.setData(data);


        Data21005 data21005 = new Data21005();
        // reAppointClean is the clean mode requested after the zone list and map id are sent.
        data21005.setMode("reAppointClean");
        Cmd21005 cmd05 = new Cmd21005();
        cmd05.setdInfo(getDInfo());
        cmd05.setData(data21005);


        // The three commands travel in one Cmd30000, so a single publish carries them; the list
        // order 21003, 21023, 21005 is the order in which they are serialized.
        Data30000 data30 = new Data30000();
        java.util.List<Object> cmds = new ArrayList<>();
        cmds.add(cmd21003);
        cmds.add(cmd23);
        cmds.add(cmd05);
        data30.setCmds(cmds);

        Cmd30000 cmd = new Cmd30000();
        cmd.setInfoType(30000);
        cmd.setdInfo(getDInfo());
        cmd.setData(data30);

        publishDps(mDevice, cmd);
    }


    public static void pointClean(IThingDevice mDevice,AreaInfo mAreaInfo, int mapId, int[][] vertexs) {
        // Only mAreaInfo is null-checked; the map id comes from the mapId argument rather than
        // from mAreaInfo.
        if (mAreaInfo == null)
            return;
        Data21003 data21003 = new Data21003();
        data21003.setMapId(mapId);

        java.util.List<ForbidArea> mList = LaserSweeper.getInstance().getMap().getArea();
        if (mList == null) {
            return;
        }

        Log.i("0228","pointClean: AreaListSize = "+mList.size());

        ForbidArea forbidArea1 = new ForbidArea();
        // A single zone with fixed id 100 and mode point, unlike the area-mode zones from 101
        // upward in divideClean.
        forbidArea1.setId(100);
        forbidArea1.setTag("zone");
        forbidArea1.setName("");
        forbidArea1.setActive("normal");
        forbidArea1.setMode("point");
        forbidArea1.setVertexs(vertexs);
        mList.add(forbidArea1);

        data21003.setValue(mList);

        Cmd21003 cmd21003 = new Cmd21003();
        cmd21003.setConnectionType(0);
        cmd21003.setInfoType(21003);
        cmd21003.setdInfo(getDInfo());
        cmd21003.setData(data21003);

        Data21023 data = new Data21023();
        data.setMapId(mapId);

        Cmd21023 cmd23 = new Cmd21023();
        cmd23.setData(data);


        Data21005 data21005 = new Data21005();
        data21005.setMode("reAppointClean");
        Cmd21005 cmd05 = new Cmd21005();
        cmd05.setdInfo(getDInfo());
        cmd05.setData(data21005);


        Data30000 data30 = new Data30000();
        java.util.List<Object> cmds = new ArrayList<>();
        cmds.add(cmd21003);
        cmds.add(cmd23);
        cmds.add(cmd05);
        data30.setCmds(cmds);


        Cmd30000 cmd = new Cmd30000();
        cmd.setInfoType(30000);
        cmd.setdInfo(getDInfo());
        cmd.setData(data30);


        publishDps(mDevice, cmd);
    }

    public static void addForbidArea(IThingDevice mDevice,int mapId, List<ForbidArea> mWiperTabList) {
        // Raised before publishing so that publishDps posts is_update_map for this command.
        isUpdateMap = true;
        Data21003 data21003 = new Data21003();
        data21003.setMapId(mapId);
        // The given list is sent as the whole area value for mapId.
        data21003.setValue(mWiperTabList);

        Cmd21003 cmd21003 = new Cmd21003();
        cmd21003.setConnectionType(0);
        cmd21003.setInfoType(21003);
        cmd21003.setdInfo(getDInfo());
        cmd21003.setData(data21003);



        Data21023 data = new Data21023();
        data.setMapId(mapId);

        Cmd21023 cmd23 = new Cmd21023();
        cmd23.setData(data);




        // Only the area write and the 21023 command are batched; no 21005 step is added, unlike
        // the clean methods.
        Data30000 data30 = new Data30000();
        java.util.List<Object> cmds = new ArrayList<>();
        cmds.add(cmd21003);
        cmds.add(cmd23);
        data30.setCmds(cmds);


        Cmd30000 cmd = new Cmd30000();
        cmd.setInfoType(30000);
        cmd.setdInfo(getDInfo());
        cmd.setData(data30);

        publishDps(mDevice,cmd);
    }


    //================================================================================
    // Area have segments, just get area segment to clean ，such as areaA and areaB
    //================================================================================

    public static void areaClean(IThingDevice mDevice,AreaInfo mAreaInfo, List<Integer> list) {
        if(mAreaInfo==null){
            return;
        }
        Data21023 data21023 = new Data21023();
        data21023.setMapId(mAreaInfo.getMapId());
        // Segment ids pass through as given; a null or empty list is not checked here.
        data21023.setSegmentId(list);
        Cmd21023 cmd21023 = new Cmd21023();
        cmd21023.setData(data21023);


        // Same reAppointClean step as the zone and point clean paths, placed after the segment
        // selection.
        Data21005 data21005 = new Data21005();
        data21005.setMode("reAppointClean");
        Cmd21005 cmd05 = new Cmd21005();
        cmd05.setdInfo(getDInfo());
        cmd05.setData(data21005);


        Data30000 data30 = new Data30000();
        List<Object> mList = new ArrayList<>();
        mList.add(cmd21023);
        mList.add(cmd05);
        data30.setCmds(mList);


        Cmd30000 cmd = new Cmd30000();
        cmd.setdInfo(getDInfo());
        cmd.setData(data30);

        publishDps(mDevice,cmd);
    }




//================================================================================
// map operations: set, delete, save
//================================================================================
    public static void setMap(IThingDevice mDevice,int mapId) {
        // Builds its DInfo inline, which yields the same result as getDInfo.
        String timeStamp = Utils.getTimeStamp();
        DInfo dInfo = new DInfo();
        dInfo.setTimestamp(timeStamp);
        // The operation string picks the map action; setMap takes one id, delete takes the current
        // and target ids, and save takes none.
        MapOperateData data = new MapOperateData("setMap");
        data.setMap(mapId);

        Cmd21031 cmd21031 = new Cmd21031();
        cmd21031.setdInfo(dInfo);
        cmd21031.setData(data);



        publishDps(mDevice,cmd21031);


    }
    public static void delMap(IThingDevice mDevice,int currentId, int deleteId) {
        String timeStamp = Utils.getTimeStamp();
        DInfo dInfo = new DInfo();
        dInfo.setTimestamp(timeStamp);

        MapOperateData data = new MapOperateData("delete");
        data.setMap(currentId,deleteId);


        Cmd21031 cmd21031 = new Cmd21031();
        cmd21031.setdInfo(dInfo);
        cmd21031.setData(data);



        publishDps(mDevice,cmd21031);


    }

    public static void saveMap(IThingDevice mDevice) {
        String timeStamp = Utils.getTimeStamp();
        DInfo dInfo = new DInfo();
        dInfo.setTimestamp(timeStamp);


        MapOperateData data = new MapOperateData("save");
        data.setMap();


        Cmd21031 cmd21031 = new Cmd21031();
        cmd21031.setdInfo(dInfo);
        cmd21031.setData(data);



        publishDps(mDevice,cmd21031);

    }


//================================================================================
// request map info, path data
//================================================================================

    public static void requestMapInfo(IThingDevice mDevice) {
        String timeStamp = Utils.getTimeStamp();
        DInfo dInfo = new DInfo();
        dInfo.setTimestamp(timeStamp);


        // Data21004 is sent empty; the command type alone makes the request.
        Data21004 data21004 = new Data21004();

        Cmd21004 cmd21004 = new Cmd21004();
        cmd21004.setdInfo(dInfo);
        cmd21004.setData(data21004);



        publishDps(mDevice,cmd21004);
    }

    public static void requestPathData(IThingDevice mDevice) {
        // A fixed, precomputed payload sent as is under key 123 instead of 127; unlike
        // requestPathDataWithstartPos, it never changes with time or input.
        String cstr = "7b22696e666f54797065223a32313031312c2264617461223a7b227374617274506f73223a302c226d61736b223a307d2c2264496e666f223a7b227473223a2231363036313136313732323937222c0d0a22757365724964223a2230227d7d0d0a";
        Map<String, Object> map = new HashMap<>();
        map.put("123",cstr);

        // Both callbacks are empty, so callers never learn of a failure.
        mDevice.publishDps(JSON.toJSONString(map), new IResultCallback() {
            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    public static void requestPathDataWithstartPos(IThingDevice mDevice,int startPos) {
        String timeStamp = Utils.getTimeStamp();
        DInfo dInfo = new DInfo();
        dInfo.setTimestamp(timeStamp);
        // The second argument is fixed at 0, so startPos is the only field the caller varies.
        Data21011 data21011 = new Data21011(startPos,0);
        Cmd21011 cmd21011 = new Cmd21011();
        cmd21011.setdInfo(dInfo);
        cmd21011.setData(data21011);


        // Serialized and published directly under key 123 rather than through publishDps.
        String toJson = toJson(cmd21011);
        String cstr = Utils.str2Hex(toJson);
        Map<String, Object> map = new HashMap<>();
        map.put("123",cstr);

        mDevice.publishDps(JSON.toJSONString(map), new IResultCallback() {
            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }


    //================================================================================
    // schedule info
    //================================================================================

    public static void setScheduleInfo(IThingDevice mDevice, List<ScheduleInfoBean> scheduleInfo) {
        String timeStamp = Utils.getTimeStamp();

        DInfo dInfo = new DInfo();
        dInfo.setTimestamp(timeStamp);

        Data21001 data21001 = new Data21001();
        // getOffset gives milliseconds including any daylight saving in effect now; for UTC+8 that
        // is 28,800,000, giving 8 hours below and 28800 seconds on the next line.
        TimeZone timeZone = TimeZone.getDefault();
        // Integer division truncates: UTC+5:30 is 19,800,000 ms, which gives 5 here, while the
        // seconds field keeps the full 19800.
        data21001.setTimeZone(timeZone.getOffset(System.currentTimeMillis()) / 3600 / 1000); //毫秒 - > 小时
        data21001.setTimeZoneSec(timeZone.getOffset(System.currentTimeMillis()) / 1000); //毫秒 - > 秒
        data21001.setValue(scheduleInfo);


        Cmd21001 cmd21001 = new Cmd21001();
        cmd21001.setdInfo(dInfo);
        cmd21001.setData(data21001);



        // toJsonExclude writes only @Expose fields; blanks are then removed and the string passed
        // through str2Hex before going under key 127.
        String toJson = Utils.replaceBlank(toJsonExclude(cmd21001));
        Log.i("setScheduleInfo", "setScheduleInfo：    " + toJson);
        String cstr = Utils.str2Hex(toJson);
        Map<String, Object> map = new HashMap<>();
        map.put("127", cstr);

        String jsonString = JSON.toJSONString(map);
        Log.i("setScheduleInfo", "setScheduleInfo：    hex string length " + toJson.length() + "    " + jsonString);


        // The outcome is only logged; nothing is returned to the caller.
        mDevice.publishDps(jsonString, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Log.i("setScheduleInfo", "异常：  " + error);
            }

            @Override
            public void onSuccess() {
                Log.i("setScheduleInfo", "onSuccess：  ");

            }
        });

    }

    public static void getScheduleInfo(IThingDevice mDevice) {

        String timeStamp = Utils.getTimeStamp();
        // Built from a JSON template with infoType 21002 and empty data instead of a Cmd class; ts
        // and userId are filled in on the next lines.
        JSONObject jsonObject = JSONObject.parseObject("{\"infoType\":21002,\"data\":{},\"dInfo\":{\"ts\":\"\", \"userId\":\"\"}}");
        jsonObject.getJSONObject("dInfo").put("ts", timeStamp);
        jsonObject.getJSONObject("dInfo").put("userId", "0");
        String cstr = Utils.str2Hex(jsonObject.toJSONString());
        Map<String, Object> map = new HashMap<>();
        map.put("127", cstr);
        String jsonString = JSON.toJSONString(map);

        mDevice.publishDps(jsonString, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // A failure reaches command_result subscribers as a LiveDataMsgEvent tagged 21002
                // that carries the error and code; success is only logged.
                LiveEventBus.get("command_result", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("21002", false, error, code));
                Log.i("LaserSweeper", "schedule info request error:code   " + code + "  error message: " + error);
            }

            @Override
            public void onSuccess() {
                Log.i("LaserSweeper", "schedule info request success");
            }
        });

    }

    //================================================================================
    // map rename
    //================================================================================

    public static void reNameArea(IThingDevice mDevice,long mapId, AreaInfo mAreaInfo, int areaId, String updateName) {
        // A null mAreaInfo sends nothing; mapId is a long here, unlike the int ids elsewhere.
        if (mAreaInfo == null)
            return;
        String timeStamp = Utils.getTimeStamp();
        DInfo dInfo = new DInfo();
        dInfo.setTimestamp(timeStamp);
        Data21003 data21003 = new Data21003();
        data21003.setMapId(mapId);
        // new ArrayList makes shallow copies: the lists are new but the AutoAreaBean objects are
        // shared, so the setName below also changes the beans held by mAreaInfo.
        data21003.setValue(new ArrayList<>(mAreaInfo.getValue()));
        data21003.setAutoAreaValue(new ArrayList<>(mAreaInfo.getAutoAreaValue()));
        for (AutoAreaBean autoArea : data21003.getAutoAreaValue()) {
            // Only the first bean whose id matches is renamed; if none match, the areas are sent
            // unchanged.
            if (autoArea.getId() == areaId) {
                autoArea.setName(updateName);
                break;
            }
        }
        Cmd21003 cmd21003 = new Cmd21003();
        cmd21003.setConnectionType(0);
        cmd21003.setInfoType(21003);
        cmd21003.setdInfo(dInfo);
        cmd21003.setData(data21003);


        // Published directly rather than through publishDps, so the isUpdateMap flag is neither
        // read nor cleared here.
        String cmd = toJson(cmd21003);
        String cstr = Utils.str2Hex(Utils.replaceBlank(cmd));

        Map<String, Object> map = new HashMap<>();
        map.put("127", cstr);
        Log.i("reNameArea", "cstr length:  " + cstr.length());


        mDevice.publishDps(JSON.toJSONString(map), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Log.i("reNameArea", "reNameArea on onError");
            }

            @Override
            public void onSuccess() {
                Log.i("reNameArea", "reNameArea on success");
            }
        });

    }


//================================================================================
// public utils
//================================================================================

    private static void publishDps(IThingDevice mDevice,Object obj) {
        // A null device or command sends nothing and leaves isUpdateMap as it was.
        if(mDevice==null||obj==null){
            return;
        }
        // The pretty-printed Gson output has carriage returns, newlines and spaces removed before
        // Utils.str2Hex; the result goes under key 127 in a map that fastjson turns into the
        // published string.
        String realMessage = Utils.str2Hex(toJson(obj).replaceAll("\r", "").replaceAll("\n", "").replaceAll(" ", ""));
        Map<String, Object> map = new HashMap<>();
        map.put("127", realMessage);

        String realMessageStr = JSON.toJSONString(map);

        // Checked before publishing, so the event fires even if the publish later fails; clearing
        // the flag makes later commands skip the event.
        if (isUpdateMap) {
            LiveEventBus.get("is_update_map", String.class).post("is_update_map");
            isUpdateMap = false;
        }
        // Empty callbacks: the result of every command sent this way is dropped.
        mDevice.publishDps(realMessageStr, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
            }

            @Override
            public void onSuccess() {
            }
        });

    }

    /**
     * Returns a new DInfo on each call, so each command in a batch gets its own object and
     * timestamp from Utils.getTimeStamp.
     */
    public static DInfo getDInfo() {
        String timeStamp = Utils.getTimeStamp();
        DInfo dInfo = new DInfo();
        dInfo.setTimestamp(timeStamp);
        return dInfo;
    }

    /**
     * Creates a new Gson on each call with pretty printing on; the line breaks and indentation are
     * removed afterwards by publishDps or replaceBlank where those are used.
     */
    public static String toJson(Object object) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        Gson gson = gsonBuilder.create();
        return gson.toJson(object);
    }
    public static String toJsonExclude(Object object) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gsonBuilder.setPrettyPrinting();
        Gson gson = gsonBuilder.create();
        return gson.toJson(object);
    }

}
