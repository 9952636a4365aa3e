/*
 * Shows one device's identity and firmware details on a screen opened with the device id in the
 * "DID" extra. onCreate binds the text views, looks the device up in the SDK's local data, and
 * fills the id, IP and model rows at once. The serial row is shown only when a robot bean exists
 * and a data point yields non-empty text, decoded according to the robot's function mode. The MAC
 * address and the Wi-Fi and MCU firmware versions arrive later through two asynchronous SDK
 * requests whose callbacks write straight into the text views.
 */
package com.smart.app.activity.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.SmartTuya;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.Utils;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IRequestCallback;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceDetailsActivity extends BaseToolbarActivity {

    /**
     * Bound in initView; initData writes into them, so they must be bound first.
     */
    private TextView tvId,tvIp,tvMac,tvModel,tvSn,tvWifi,tvMcu;

    /**
     * Both are set in initData; device is null when the id is not in the SDK's device data.
     */
    DeviceBean device;
    String  deviceID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_device_details);
        setActivityTitle(getString(R.string.device_title_detail));

        // initView must run before initData, which fills the views it binds.
        initView();

        initData();
    }

    private void initView(){
        tvId = findViewById(R.id.tv_id);
        tvIp = findViewById(R.id.tv_ip);
        tvMac = findViewById(R.id.tv_mac);
        tvModel = findViewById(R.id.tv_model);
        tvWifi = findViewById(R.id.tv_wifi);
        tvMcu = findViewById(R.id.tv_mcu);
        tvSn = findViewById(R.id.tv_sn);
    }

    private void initData(){
        deviceID = getIntent().getStringExtra("DID");
        // A null result leaves every row at its layout default and starts neither request.
        device = ThingHomeSdk.getDataInstance().getDeviceBean(deviceID);

        if(device != null){
            tvId.setText(device.devId);
            tvIp.setText(device.getIp());

            // The model name is looked up from the product id, not read from the device bean.
            tvModel.setText(ProductInfo.getModelByPid(device.getProductId()));

            // Returning here skips the serial row; the MAC and firmware lookups are started
            // first.
            if(SmartTuya.getInstance().getSmartTuya() == null){
                requestDeviceMac(device);
                getMcuVer(device);
                return;
            }

            // Which data point holds the serial, and how it is encoded, depends on the robot's
            // function mode.
            SmartRobot.RobotBean robotBean = SmartTuya.getInstance().getSmartTuya().getRobotBean();
            if(robotBean != null){
                if(robotBean.getFunctionMode().equals("S32")){
                    // In "S32" mode the serial sits inside data point 34, inside a JSON object
                    // under the key Device_SN.
                    Object sn = device.getDps().get("34");
                    if(sn != null){
                        String deviceSn = "";
                        try {
                            // The dp value is hex text that decodes to JSON; a parse failure is
                            // only logged and leaves deviceSn empty, so the serial row stays
                            // hidden.
                            JSONObject info = JSON.parseObject(Utils.hexToString((String) sn));
                            deviceSn = info.getString("Device_SN");
                        } catch (Exception e){
                            Log.e("initDate", "parseObject: -- "+e.getMessage());
                        }

                        // The serial row is only ever made visible here, and only for non-empty
                        // text.
                        if (!TextUtils.isEmpty(deviceSn)){
                            findViewById(R.id.r_device_sn).setVisibility(View.VISIBLE);
                            tvSn.setText(deviceSn);
                        }
                    }
                } else {
                    // Other modes read data point 130, and the serial is skipped entirely when the
                    // model resolves to "E80S".
                    Object sn = device.getDps().get("130");
                    if(sn != null && !ProductInfo.getModelByPid(device.getProductId()).equals("E80S")){
                        // "S31" stores hex text that is decoded; every other mode shows the
                        // value's plain string form.
                        if(robotBean.getFunctionMode().equals("S31")){
                            String deviceSn = Utils.hexToString((String) sn);
                            if (!TextUtils.isEmpty(deviceSn)){
                                findViewById(R.id.r_device_sn).setVisibility(View.VISIBLE);
                                tvSn.setText(deviceSn);
                            }
                        } else {
                            if(!TextUtils.isEmpty(String.valueOf(sn))){
                                findViewById(R.id.r_device_sn).setVisibility(View.VISIBLE);
                                tvSn.setText(String.valueOf(sn));
                            }
                        }
                    }
                }
            }

            // Both lookups also run when no robot bean exists; only the serial row depends on it.
            requestDeviceMac(device);

            getMcuVer(device);
        }
    }

    /**
     * 格式化mac地址
     */
    private String formatMac(String mac) {
        if (mac == null || mac.equals("")) {
            return "";
        }
        Pattern p = Pattern.compile("[0-9a-fA-F]{12}");
        Matcher m = p.matcher(mac);
        // 如果不是合法的mac，抛出异常
        if (!m.matches()) {
            throw new IllegalArgumentException("mac format is error");
        }
        StringBuilder result = new StringBuilder();
        for(int i = 0; i < 12; i++){
            result.append(mac.charAt(i));
            if ((i&1) == 1 && i <= 9){
                result.append(":");
            }
        }
        return result.toString();
    }

    /**
     * Calls the "tuya.m.device.get" API (version 1.0) with the device id, reads the "mac" field
     * from the JSON reply, and shows it as received. A failure is ignored, leaving the MAC row
     * unchanged.
     */
    public void requestDeviceMac(DeviceBean deviceBean) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("devId", deviceBean.getDevId());
        ThingHomeSdk.getRequestInstance().requestWithApiName("tuya.m.device.get", "1.0", map, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                String mac = JSONObject.parseObject(result.toString()).getString("mac");
                tvMac.setText(mac);
                Log.i("NetHelper",result.toString());
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    /**
     * Asks the OTA service for the device's firmware entries. The first entry's current version
     * goes to the Wi-Fi row and the second to the MCU row. For example, a one-entry list fills
     * only the Wi-Fi row, while an empty list or a failure fills neither.
     */
    private void getMcuVer(DeviceBean deviceBean){
        ThingHomeSdk.newOTAInstance(deviceBean.getDevId()).getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> list) {
                if(list.size() > 0){
                    tvWifi.setText(list.get(0).getCurrentVersion());
                }
                if(list.size() > 1){
                    tvMcu.setText(list.get(1).getCurrentVersion());
                }
            }

            @Override
            public void onFailure(String code, String error) {
            }
        });
    }
}
