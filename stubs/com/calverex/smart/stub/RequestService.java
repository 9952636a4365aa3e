// Stand-in for the device-cloud SDK: the generic named-API request (ThingHomeSdk.getRequestInstance()), answered from the cloud's state.
package com.calverex.smart.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.sdk.api.IRequestCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RequestService {
    public void requestWithApiName(String apiName, String version, Map<String, Object> params, IRequestCallback callback) {
        // The first name segment is the vendor's, except in "m." and "s." names.
        String api = apiName.startsWith("m.") || apiName.startsWith("s.") ? apiName : apiName.substring(apiName.indexOf('.') + 1);
        Object result;
        synchronized (Cloud.class) {
            result = answer(api, params);
        }
        if (result == null) {
            Cloud.post(() -> callback.onFailure("NOT_FOUND", "no data for " + apiName));
        } else {
            Cloud.post(() -> callback.onSuccess(result));
        }
    }

    private static Object answer(String api, Map<String, Object> p) {
        Dev d = Cloud.DEVICES.get(String.valueOf(p.get("devId")));
        switch (api) {
            case "m.device.get": {
                if (d == null) {
                    return null;
                }
                JSONObject o = new JSONObject(true);
                o.put("devId", d.bean.devId);
                o.put("name", d.bean.name);
                o.put("productId", d.bean.productId);
                o.put("uuid", d.bean.uuid);
                o.put("mac", d.bean.mac);
                o.put("ip", d.bean.ip);
                o.put("isOnline", d.bean.isOnline);
                o.put("dps", d.bean.dps);
                return o.toJSONString();
            }
            case "m.menu.category.list": {
                List<JSONObject> cats = Cloud.CATEGORIES.get(String.valueOf(p.get("productId")));
                return JSON.toJSONString(cats == null ? Collections.emptyList() : cats);
            }
            case "m.menu.lang.list": {
                JSONObject q = JSON.parseObject(String.valueOf(p.get("queryJson")));
                List<JSONObject> all = Cloud.RECIPES.get(q.getString("productId"));
                List<JSONObject> list = new ArrayList<>();
                if (all != null) {
                    for (JSONObject r : all) {
                        if (r.getLongValue("categoryId") == q.getLongValue("categoryId")) {
                            list.add(r);
                        }
                    }
                }
                int size = Math.max(1, q.getIntValue("pageSize"));
                // Pages count from 0, as the recipe screens ask for them.
                int from = Math.min(list.size(), Math.max(0, q.getIntValue("pageNo")) * size);
                JSONObject o = new JSONObject(true);
                o.put("totalCount", list.size());
                o.put("data", list.subList(from, Math.min(list.size(), from + size)));
                return o.toJSONString();
            }
            case "m.menu.get": {
                long id = Long.parseLong(String.valueOf(p.get("menuId")));
                for (List<JSONObject> all : Cloud.RECIPES.values()) {
                    for (JSONObject r : all) {
                        if (r.getLongValue("id") == id) {
                            return r.toJSONString();
                        }
                    }
                }
                return null;
            }
            case "m.smart.operate.all.log": {
                if (d == null) {
                    return null;
                }
                List<String> dpIds = Arrays.asList(String.valueOf(p.get("dpIds")).split(","));
                long start = number(p.get("startTime"), 0) / 1000;
                long end = number(p.get("endTime"), Long.MAX_VALUE) / 1000;
                List<JSONObject> logs = new ArrayList<>();
                for (JSONObject log : d.dpLog) {
                    long t = log.getLongValue("timeStamp");
                    if (dpIds.contains(log.getString("dpId")) && t >= start && t <= end) {
                        logs.add(log);
                    }
                }
                if (!"ASC".equals(p.get("sortType"))) {
                    Collections.reverse(logs);
                }
                return page(logs, "dps", (int) number(p.get("offset"), 0), (int) number(p.get("limit"), 20));
            }
            case "m.smart.scale.history.get.list": {
                if (d == null) {
                    return null;
                }
                JSONObject o = page(d.records, "datas", (int) number(p.get("offset"), 0), (int) number(p.get("limit"), 20));
                o.put("totalCount", d.records.size());
                return o.toJSONString();
            }
            case "m.smart.scale.history.delete": {
                if (d == null) {
                    return null;
                }
                List<String> ids = Arrays.asList(String.valueOf(p.get("uuid")).split(","));
                d.records.removeIf(r -> ids.contains(r.getString("uuid")));
                return true;
            }
            case "m.device.media.detail":
            case "m.device.media.latest": {
                if (d == null) {
                    return null;
                }
                String record = api.endsWith("latest") ? d.latestMedia : String.valueOf(p.get("subRecordId"));
                List<String> data = record == null || d.media.get(record) == null ? Collections.emptyList() : d.media.get(record);
                String startRow = String.valueOf(p.get("start"));
                int from = startRow.isEmpty() ? 0 : Integer.parseInt(startRow);
                int to = Math.min(data.size(), from + (int) number(p.get("size"), 500));
                JSONObject o = new JSONObject(true);
                o.put("dataList", new JSONArray(new ArrayList<Object>(data.subList(from, to))));
                o.put("hasNext", to < data.size());
                o.put("startRow", String.valueOf(to));
                return o.toJSONString();
            }
            case "s.m.dev.dp.get": {
                if (d == null) {
                    return null;
                }
                JSONArray a = new JSONArray();
                for (Map.Entry<String, String> e : d.dpNames.entrySet()) {
                    JSONObject o = new JSONObject(true);
                    o.put("dpId", Integer.parseInt(e.getKey()));
                    o.put("name", e.getValue());
                    a.add(o);
                }
                return a.toJSONString();
            }
            case "s.m.dev.dp.name.update": {
                if (d == null) {
                    return null;
                }
                d.dpNames.put(String.valueOf(p.get("dpId")), String.valueOf(p.get("name")));
                return true;
            }
            default:
                return null;
        }
    }

    private static JSONObject page(List<JSONObject> all, String key, int offset, int limit) {
        int from = Math.min(all.size(), Math.max(0, offset));
        int to = Math.min(all.size(), from + Math.max(0, limit));
        JSONObject o = new JSONObject(true);
        o.put(key, new ArrayList<>(all.subList(from, to)));
        o.put("hasNext", to < all.size());
        return o;
    }

    private static long number(Object o, long fallback) {
        return o instanceof Number ? ((Number) o).longValue() : fallback;
    }
}
