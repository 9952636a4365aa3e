/*
 * Keeps the server-side device list in step with the devices known to the Tuya SDK.
 * updateDeviceInformation starts a sync cycle: it stores the user and the device list, asks Tuya
 * for each device's details, then fetches the server list. The fetch callback binds every Tuya
 * device missing from that list, and the last bind to finish fetches the list again. The singleton
 * shares user, tuyaDevice, deviceBean, toBindCount and isUpdatingDeviceInfo across these
 * callbacks. The modify, unbind and share methods act only after a fetch has filled deviceBean,
 * and they look devices up by Tuya device id.
 */
package com.melvotix.common.device;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IRequestCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.bean.ApiDeviceBean;
import com.melvotix.common.login.melvotix.User;
import com.melvotix.common.net.ApiCallback;
import com.melvotix.common.net.JsonMsg;
import com.melvotix.common.net.NetHelper;
import com.melvotix.common.net.Observer2CallBack;
import com.melvotix.common.net.RetrofitHelper;
import com.melvotix.common.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DeviceInformationManager {


    private final String TAG = "DeviceInformationManager";
    /**
     * Set when a cycle starts. It is cleared when the fetch fails, when nothing needs binding, or
     * when a fetch runs with tuyaDevice already null. While it is set, updateDeviceInformation
     * ignores new calls.
     */
    private boolean isUpdatingDeviceInfo = false;
    /**
     * Eagerly created singleton; the constructor is private, so getManager is the only way to
     * reach it.
     */
    private static DeviceInformationManager manager = new DeviceInformationManager();
    /**
     * Set by updateDeviceInformation; the bind, modify, unbind and share requests read its user id
     * and token.
     */
    private User user;
    /**
     * Tuya devices waiting to be compared with the server list. The first fetch callback consumes
     * the list and sets this to null, which is how the refetch after binding knows not to bind
     * again.
     */
    private List<DeviceBean> tuyaDevice;
    /**
     * Last server device list. It is null when the last successful fetch callback got a code other
     * than A000.
     */
    private ApiDeviceBean deviceBean;
    /**
     * Binds still outstanding in this cycle. The last bind to finish triggers a refetch.
     */
    private int toBindCount = 0;

    private DeviceInformationManager() {

    }

    public static DeviceInformationManager getManager() {
        return manager;
    }

    /**
     * Does nothing while a cycle is running or when u is null. devs must be non-null, since it is
     * iterated directly.
     */
    public void updateDeviceInformation(User u, List<DeviceBean> devs) {
        if (isUpdatingDeviceInfo) {
            Log.i("NetHelper", "isUpdatingDeviceInfo, ignore this operation");
            return;
        }
        if (u == null) {
            Log.i("NetHelper", " null user , ignore this operation");
            return;
        }
        Log.i("NetHelper", "updateDeviceInformation");
        isUpdatingDeviceInfo = true;
        user = u;
        tuyaDevice = devs;
        // The detail requests run asynchronously and are not awaited. Each one only writes the MAC
        // into its DeviceBean when it answers.
        for (DeviceBean d : devs) {
            requestDeviceMac(d);
        }
        getApiDeviceList(u);
    }


    /**
     * Posts the user's id and token as a JSON body asking for page 1 with up to 1000 devices. A
     * user with more devices than that gets only the first 1000 back.
     */
    public void getApiDeviceList(User u) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", u.getUser_id());
        map.put("token", u.getToken());
        map.put("pageindex", 1);
        map.put("pagesize", 1000);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // Runs the request on the IO scheduler and delivers the result on the main thread, so the
        // callbacks below update the shared fields from the main thread.
        RetrofitHelper.getInstance().getService().fetchDeviceList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> jsonMsg) {
                        // Reset before parsing, so a non-A000 reply leaves deviceBean null and
                        // every Tuya device counts as unbound below.
                        deviceBean = null;
                        toBindCount = 0;
                        if (jsonMsg.getCode().equals("A000")) {
                            Gson g = new Gson();
                            // Round-trips the untyped data through JSON to turn it into an
                            // ApiDeviceBean.
                            String json = g.toJson(jsonMsg.getData());
                            deviceBean = g.fromJson(json, ApiDeviceBean.class);
                        }
                        if (tuyaDevice != null) {
                            List<DeviceBean> toBindList = new ArrayList<>();
                            if (deviceBean == null) {
                                toBindList.addAll(tuyaDevice);
                            } else {
                                // A Tuya device counts as bound when some server entry's
                                // sweeper_did equals its devId. For example, with Tuya ids A, B
                                // and C and a server list holding only B, devices A and C are
                                // queued for binding.
                                for (DeviceBean d : tuyaDevice) {
                                    boolean isBind = false;
                                    for (ApiDeviceBean.KyvolDeviceBean dd : deviceBean.getList()) {
                                        if (dd.getSweeper_did().equals(d.getDevId())) {
                                            isBind = true;
                                            break;
                                        }
                                    }
                                    if (!isBind) {
                                        toBindList.add(d);
                                    }
                                }
                            }

                            // Cleared before binding starts. The refetch triggered by the last
                            // bind then takes the else branch below and ends the cycle instead of
                            // binding again.
                            tuyaDevice = null;
                            toBindCount = toBindList.size();
                            Log.i("NetHelper", "to bind device count is " + toBindCount);
                            // With nothing to bind, no refetch will come, so the cycle has to end
                            // here.
                            if (toBindCount == 0) {
                                isUpdatingDeviceInfo = false;
                            }
                            for (DeviceBean d : toBindList) {
                                bindDevice(d);
                            }
                        } else {
                            isUpdatingDeviceInfo = false;
                        }
                        Log.i("NetHelper", "api  fetch device list success and data is : " + jsonMsg.toString());
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                        Log.i("NetHelper", "api fetch device list failed and error message  is : " + errMsg + " error code is : " + errCode);
                        // A failed fetch ends the cycle without binding anything and leaves
                        // tuyaDevice as it was.
                        isUpdatingDeviceInfo = false;
                    }
                }));
    }

    /**
     * Asks the Tuya API for the device's details and stores the returned mac on the passed
     * DeviceBean. A failure leaves the bean unchanged.
     */
    public void requestDeviceMac(DeviceBean deviceBean) {
        Map<String, Object> postData = new HashMap<>();
        postData.put("devId", deviceBean.getDevId());
        TuyaHomeSdk.getRequestInstance().requestWithApiName(
                "tuya.m.device.get", "1.0", postData,
                new IRequestCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        JSONObject jsonObject = JSONObject.parseObject(result.toString());
                        String verSw = jsonObject.getString("verSw");
                        String mac = jsonObject.getString("mac");
                        deviceBean.setMac(mac);
                        Log.i("NetHelper", result.toString());
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                    }
                });

    }

    /**
     * Fetches the device's details from Tuya to get its MAC, then posts a bind request with the
     * user's credentials and the device's name, ids, IP and serial. Each path out of this method
     * decrements toBindCount: a Tuya failure, a bind success or a bind failure. The path that
     * brings the count to zero triggers the refetch that ends the cycle.
     */
    public void bindDevice(DeviceBean deviceBean) {
        Log.i("NetHelper", "绑定设备");
        Map<String, Object> postData = new HashMap<>();
        postData.put("devId", deviceBean.getDevId());
        TuyaHomeSdk.getRequestInstance().requestWithApiName(
                "tuya.m.device.get", "1.0", postData,
                new IRequestCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        JSONObject jsonObject = JSONObject.parseObject(result.toString());
                        String mac = jsonObject.getString("mac");
                        Map<String, Object> map = new HashMap<>();
                        map.put("user_id", user.getUser_id());
                        map.put("token", user.getToken());
                        map.put("sweeper_name", deviceBean.getName());
                        map.put("sweeper_mac", mac);
                        map.put("sweeper_pid", deviceBean.getProductId());
                        map.put("sweeper_uid", user.getTuya_account().getTuya_uid());
                        map.put("sweeper_did", deviceBean.getDevId());
                        map.put("sweeper_uuid", deviceBean.getUuid());
                        map.put("sweeper_ip", deviceBean.getIp());
                        // The serial comes from data point 130 and is sent only when that value is
                        // present. For one specific product id the value first passes through
                        // Utils.hexToString; for any other product it is sent as is.
                        if (deviceBean.getDps().get("130") != null) {
                            if (deviceBean.productId.equals("mdqiqgtpolsuxo30"))
                                map.put("sweeper_sn", Utils.hexToString((String) deviceBean.getDps().get("130")));
                            else {
                                map.put("sweeper_sn", deviceBean.getDps().get("130"));
                            }
                        }

                        // Firmware versions are sent empty here. Because the stored versions are
                        // then empty, the next updateWifiMcu call for this device always sends the
                        // real ones.
                        map.put("sweeper_modal_firmware_version", "");
                        map.put("sweeper_mcu_firmware_version", "");
                        Gson gson = new Gson();
                        String json = gson.toJson(map);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
                        RetrofitHelper.getInstance().getService().bindDevice(requestBody)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer2CallBack(new ApiCallback<JsonMsg<Object>>() {
                                    @Override
                                    public void onSuccess(JsonMsg<Object> jsonMsg) {
                                        // With three devices to bind, the count goes 3, 2, 1, 0,
                                        // and only the third completion refetches, whichever
                                        // device it belongs to.
                                        toBindCount--;
                                        if (toBindCount == 0) {
                                            getApiDeviceList(user);
                                        }
                                        Log.i("NetHelper", "api bind device success and data is : " + jsonMsg.toString() + "  to bind count  " + toBindCount);
                                    }

                                    @Override
                                    public void onFailure(String errCode, String errMsg) {
                                        Log.i("NetHelper", "api bind device failed and error message  is : " + errMsg + " error code is : " + errCode);
                                        toBindCount--;
                                        if (toBindCount == 0) {
                                            getApiDeviceList(user);
                                        }
                                    }
                                }));
                        Log.i("NetHelper", result.toString());
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                        toBindCount--;
                        if (toBindCount == 0) {
                            getApiDeviceList(user);
                        }
                    }
                });

    }

    /**
     * Takes the wifi version from the entry of type 0 and the MCU version from the entry of type
     * 9, with a later entry of the same type winning. It then sends both to the server for the
     * device with this did, if they differ from what the last fetch recorded.
     */
    public void updateWifiMcu(String did, List<UpgradeInfoBean> infoBeans) {
        if (deviceBean == null) return;
        ApiDeviceBean.KyvolDeviceBean toUpdateDevice = null;
        boolean isUpdated = false;
        String mcu = "";
        String wifi = "";
        for (UpgradeInfoBean bean : infoBeans) {
            if (bean.getType() == 0) {
                wifi = bean.getCurrentVersion();
            }
            if (bean.getType() == 9) {
                mcu = bean.getCurrentVersion();
            }
        }
        // If several entries share the did, the last one becomes toUpdateDevice.
        for (ApiDeviceBean.KyvolDeviceBean dd : deviceBean.getList()) {
            if (dd.getSweeper_did().equals(did)) {
                String oldMcu = dd.getSweeper_mcu_firmware_version();
                String oldWifi = dd.getSweeper_modal_firmware_version();
                // once any matching device needs an update, the flag stays set
                if (!(!TextUtils.isEmpty(oldMcu) && !TextUtils.isEmpty(oldWifi) && oldMcu.equals(mcu) && oldWifi.equals(wifi))) {
                    isUpdated = true;
                }
                toUpdateDevice = dd;
            }
        }
        // No request is sent when no entry matches the did. It is also skipped when every matching
        // entry already holds both versions, non-empty and equal to the new ones.
        if (!isUpdated) {
            return;
        }
        // Updating the cached entry first means a repeat call with the same versions sends
        // nothing.
        toUpdateDevice.setSweeper_modal_firmware_version(wifi);
        toUpdateDevice.setSweeper_mcu_firmware_version(mcu);
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user.getUser_id());
        map.put("token", user.getToken());
        map.put("sweeper_id", toUpdateDevice.getSweeper_id());
        map.put("sweeper_name", toUpdateDevice.getSweeper_name());
        map.put("sweeper_uid", toUpdateDevice.getSweeper_uid());
        map.put("sweeper_did", toUpdateDevice.getSweeper_did());
        map.put("sweeper_uuid", toUpdateDevice.getSweeper_uuid());
        map.put("sweeper_ip", toUpdateDevice.getSweeper_ip());
        map.put("sweeper_modal_firmware_version", toUpdateDevice.getSweeper_modal_firmware_version());
        map.put("sweeper_mcu_firmware_version", toUpdateDevice.getSweeper_mcu_firmware_version());
        NetHelper.apiModifyDevice(map);

    }

    /**
     * Unbinding is keyed by the MAC recorded on the server entry, and the last matching entry
     * wins. When no entry matches or its MAC is empty, no request is sent.
     */
    public void unBindDevice(String did) {
        if (deviceBean == null) return;
        String mac = "";
        for (ApiDeviceBean.KyvolDeviceBean dd : deviceBean.getList()) {
            if (dd.getSweeper_did().equals(did)) {
                mac = dd.getSweeper_mac();
            }
        }
        if (!TextUtils.isEmpty(mac)) {
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", user.getUser_id());
            map.put("token", user.getToken());
            map.put("sweeper_mac", mac);
            NetHelper.apiUnBindDevice(map);
        }
    }

    /**
     * Sends the device's server id and existing identity fields with the new name. The cached
     * entry's name is not changed here, so deviceBean keeps the old name until the next fetch.
     */
    public void reNameDevice(String did, String newName) {
        if (deviceBean == null) return;
        ApiDeviceBean.KyvolDeviceBean toUpdateDevice = null;
        for (ApiDeviceBean.KyvolDeviceBean dd : deviceBean.getList()) {
            if (dd.getSweeper_did().equals(did)) {
                toUpdateDevice = dd;
            }
        }
        if (toUpdateDevice == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user.getUser_id());
        map.put("token", user.getToken());
        map.put("sweeper_id", toUpdateDevice.getSweeper_id());
        map.put("sweeper_name", newName);
        map.put("sweeper_uid", toUpdateDevice.getSweeper_uid());
        map.put("sweeper_did", toUpdateDevice.getSweeper_did());
        map.put("sweeper_uuid", toUpdateDevice.getSweeper_uuid());
        map.put("sweeper_ip", toUpdateDevice.getSweeper_ip());
        NetHelper.apiModifyDevice(map);
    }


    /**
     * Shares the server device with the user named by phone, passing userType through unchanged.
     * Does nothing until a fetch has filled deviceBean, or when no entry has this did.
     */
    public void addShareUser(String did, String phone, String userType) {
        if (deviceBean == null) return;
        ApiDeviceBean.KyvolDeviceBean toUpdateDevice = null;
        for (ApiDeviceBean.KyvolDeviceBean dd : deviceBean.getList()) {
            if (dd.getSweeper_did().equals(did)) {
                toUpdateDevice = dd;
            }
        }
        if (toUpdateDevice == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user.getUser_id());
        map.put("token", user.getToken());
        map.put("user_type", userType);
        map.put("user_name", phone);
        map.put("sweeper_id", toUpdateDevice.getSweeper_id());
        NetHelper.apiShareDevice(map);
    }

    /**
     * Builds the same request fields as addShareUser but sends them to the undo-share endpoint.
     */
    public void removeShareUser(String did, String phone, String userType) {
        if (deviceBean == null) return;
        ApiDeviceBean.KyvolDeviceBean toUpdateDevice = null;
        for (ApiDeviceBean.KyvolDeviceBean dd : deviceBean.getList()) {
            if (dd.getSweeper_did().equals(did)) {
                toUpdateDevice = dd;
            }
        }
        if (toUpdateDevice == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user.getUser_id());
        map.put("token", user.getToken());
        map.put("user_type", userType);
        map.put("user_name", phone);
        map.put("sweeper_id", toUpdateDevice.getSweeper_id());
        NetHelper.apiUndoDeviceShare(map);

    }


}
