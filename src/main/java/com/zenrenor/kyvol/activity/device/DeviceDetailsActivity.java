/*
 * Shows identity details for the device whose id arrives in the "DID" intent extra. The id, IP and
 * model come from the SDK's cached DeviceBean, the serial number from dp 130, and the MAC from a
 * Tuya cloud API call. Nothing is filled in when the SDK has no bean for that id. The serial row
 * becomes visible only when dp 130 yields non-empty text, which is decoded from hex when the
 * current robot reports the S31 function mode.
 */
package com.zenrenor.kyvol.activity.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IRequestCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.product.ProductInfo;
import com.melvotix.common.utils.Utils;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceDetailsActivity extends BaseToolbarActivity {
    DeviceBean device;
    String deviceID;
    private TextView tvId, tvIp, tvMac, tvModel, tvSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBaseContentView(R.layout.activity_device_details);
        setActivityTitle(getString(R.string.device_title_detail));

        initView();
        initDate();
    }

    private void initView() {
        tvId = (TextView) findViewById(R.id.tv_id);
        tvIp = (TextView) findViewById(R.id.tv_ip);
        tvMac = (TextView) findViewById(R.id.tv_mac);
        tvModel = (TextView) findViewById(R.id.tv_model);
        tvSn = (TextView) findViewById(R.id.tv_sn);
    }

    private void initDate() {
        deviceID = getIntent().getStringExtra("DID");
        device = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceID);
        if (null != device) {
            tvId.setText(device.devId);
            tvIp.setText(device.getIp());
            // The model text is looked up from the product id through ProductInfo.
            tvModel.setText(ProductInfo.getModelByPid(device.getProductId()));
            Object sn = device.getDps().get("130");
            if (null != sn) {
                KyvolRobot.RobotBean robotBean = KYSweeper.getInstance().getISweeper().getRobotBean();
                // A null robot bean counts as not S31, so the raw dp value is shown as text.
                boolean isS31Connect = robotBean != null && robotBean.getFunctionMode().equals("S31");
                if (isS31Connect) {
                    // S31 reports the serial number hex-encoded
                    String twoRows = Utils.hexToString((String) sn);
                    // When decoding yields empty text, the serial row is left as it was.
                    if (!TextUtils.isEmpty(twoRows)) {
                        findViewById(R.id.r_device_sn).setVisibility(View.VISIBLE);
                        tvSn.setText(twoRows);
                    }
                } else {
                    if (!TextUtils.isEmpty(String.valueOf(sn))) {
                        findViewById(R.id.r_device_sn).setVisibility(View.VISIBLE);
                        tvSn.setText(String.valueOf(sn));
                    }
                }
            }

            // The MAC label is filled later, when this asynchronous request returns.
            requestDeviceMac(device);

        }
    }

    /**
     * Turns twelve hex digits into colon-separated pairs: a colon follows the odd indices 1
     * through 9, so "a1b2c3d4e5f6" becomes "a1:b2:c3:d4:e5:f6". Null or empty input gives an empty
     * string, and any other text that is not exactly twelve hex digits throws
     * IllegalArgumentException.
     */
    private String formatMac(String mac) {
        if (mac == null || mac.equals("")) {
            return "";
        }
        Pattern p = Pattern.compile("[0-9a-fA-F]{12}");
        Matcher m = p.matcher(mac);
        if (m.matches()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 12; i++) {
                char c = mac.charAt(i);
                sb.append(c);
                if ((i & 1) == 1 && i <= 9) {
                    sb.append(":");
                }
            }
            return sb.toString();
        }
        throw new IllegalArgumentException("mac format is error");
    }


    public void requestDeviceMac(DeviceBean deviceBean) {
        Map<String, Object> postData = new HashMap<>();
        postData.put("devId", deviceBean.getDevId());
        // Posts the device id to the "tuya.m.device.get" API, version "1.0"; the result arrives in
        // the callback below.
        TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.device.get", "1.0", postData, new IRequestCallback() {
            @Override
            public void onSuccess(Object o) {
                // The response text is parsed as JSON, and its "mac" field is shown exactly as
                // received.
                JSONObject object = JSONObject.parseObject(o.toString());
                String version = object.getString("verSw");
                String mac = object.getString("mac");
                tvMac.setText(mac);
                Log.i("NetHelper", o.toString());
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
    }
}
