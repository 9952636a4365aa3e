/*
 * Wraps two named cloud API calls made through the home SDK's request instance: one reads a
 * device's data-point settings used for Alexa voice names, and one renames a single data point.
 * Both build a parameter map and pass the caller's callback straight to the SDK, so results arrive
 * asynchronously.
 */
package com.smart.clock;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

public class AlexaUtil {

    /**
     * 获取alexa呼叫的语音
     * @param devId
     * @param callback
     */
    public static void getVoiceName(String devId, IRequestCallback callback) {
        Map<String, Object> postData = new HashMap<>();
        postData.put("devId", devId);
        // The device id is also sent as the gateway id.
        postData.put("gwId", devId);
        ThingHomeSdk.getRequestInstance().requestWithApiName("s.m.dev.dp.get", "2.0", postData, callback);
    }

    /**
     * 修改alexa呼叫的语音
     * @param devId
     * @param dpId
     * @param name
     * @param callback
     */
    public static void setVoiceName(String devId, String dpId, String name, IRequestCallback callback) {
        Map<String, Object> postData = new HashMap<>();
        postData.put("devId", devId);
        postData.put("dpId", dpId);
        postData.put("name", name);
        ThingHomeSdk.getRequestInstance().requestWithApiName("s.m.dev.dp.name.update", "1.0", postData, callback);
    }

}
