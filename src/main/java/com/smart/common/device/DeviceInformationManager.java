/*
 * Keeps a server-side device list in step with the SDK device list for the logged-in user.
 * updateDeviceInformation stores the user and the SDK list, starts mac lookups and fetches the
 * server list. The fetch callback diffs the two lists by device id, unbinds server-only entries
 * and binds SDK-only devices. Each finished bind counts down toBindCount, and the last one
 * refetches the list; that refetch ends the sync because thingDevice is then null. The last
 * fetched list, cached in deviceBean, backs the firmware, rename, unbind and share methods, which
 * find an entry by did and post through NetHelper. These methods read user, so
 * updateDeviceInformation must have run first.
 */
package com.smart.common.device;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.smart.common.base.BaseApplication;
import com.smart.common.bean.ApiDeviceBean;
import com.smart.common.config.SPKey;
import com.smart.common.login.melvotix.User;
import com.smart.common.net.ApiCallback;
import com.smart.common.net.JsonMsg;
import com.smart.common.net.NetHelper;
import com.smart.common.net.Observer2CallBack;
import com.smart.common.net.RetrofitHelper;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.Utils;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IRequestCallback;
import com.calverex.smart.sdk.bean.DeviceBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DeviceInformationManager {

    private static final DeviceInformationManager manager = new DeviceInformationManager();

    private DeviceInformationManager() {

    }

    public static DeviceInformationManager getManager() {
        return manager;
    }

    /**
     * Set in updateDeviceInformation and cleared when a fetch finds nothing to bind, when a fetch
     * fails, or when the refetch after binding arrives with thingDevice null.
     */
    private boolean isUpdatingDeviceInfo;

    public void updateDeviceInformation(User user, List<DeviceBean> list) {

        // A second call while a sync runs is dropped, not queued, so its list is lost.
        if (isUpdatingDeviceInfo) {
            Log.i("NetHelper", "isUpdatingDeviceInfo, ignore this operation");
            return;
        }
        if (user == null) {
            Log.i("NetHelper", " null user , ignore this operation");
            return;
        }
        Log.i("NetHelper", "updateDeviceInformation");
        isUpdatingDeviceInfo = true;


        // Stored in fields because the fetch and bind callbacks read them later on the main
        // thread.
        this.user = user;
        this.thingDevice = list;

        // Each lookup writes the mac into the bean asynchronously; nothing waits for it, and
        // bindDevice does its own lookup.
        for (DeviceBean bean : list) {
            requestDeviceMac(bean);
        }

        // The server fetch starts at once, in parallel with the mac lookups.
        getApiDeviceList(user);


    }

    /**
     * Credentials for every server call here; null until the first updateDeviceInformation.
     */
    private User user;
    /**
     * Non-null only between updateDeviceInformation and its first fetch response; null tells the
     * fetch callback the response is a plain refresh.
     */
    private List<DeviceBean> thingDevice;
    /**
     * Last parsed server list; null before any fetch and after a response whose code is not A000.
     */
    private ApiDeviceBean deviceBean;
    /**
     * Binds still outstanding in the current sync; the last one to finish triggers the refetch.
     */
    private int toBindCount;

    public void getApiDeviceList(User user) {

        Map<String, Object> body = new HashMap<>();
        body.put("user_id", user.getUser_id());
        body.put("token", user.getToken());
        // Only the first page of up to 1000 entries is requested, so any entries beyond it are
        // never diffed.
        body.put("pageindex", 1);
        body.put("pagesize", 1000);

        String jsonString = new Gson().toJson(body);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);

        RetrofitHelper.getInstance().getService()
                .fetchDeviceList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack(new ApiCallback<JsonMsg<Object>>() {


                    @Override
                    public void onSuccess(JsonMsg<Object> data) {
                        // Reset so that a response with another code leaves no stale list behind.
                        deviceBean = null;
                        toBindCount = 0;
                        // Only code A000 is parsed; the generic data object is turned back into
                        // JSON and parsed again to get a typed ApiDeviceBean.
                        if (data.getCode().equals("A000")) {
                            Gson gson = new Gson();
                            String jsonData = gson.toJson(data.getData());
                            deviceBean = gson.fromJson(jsonData, ApiDeviceBean.class);
                        }

                        // Only the first response after updateDeviceInformation takes this branch
                        // and runs the diff.
                        if (thingDevice != null) {//同步服务器

                            List<DeviceBean> bindDevice = new ArrayList<>();//服务器中没有，需要绑定
                            List<ApiDeviceBean.SmartDeviceBean> unBindDevice = new ArrayList<>();//服务器中有，但本地设备列表没有，需要解绑
                            // With no server list, every SDK device is bound and nothing is
                            // unbound.
                            if (deviceBean == null || deviceBean.getList().size() == 0) {//服务器没有任何设备,直接绑定全部
                                bindDevice.addAll(thingDevice);
                            } else {
                                // An empty SDK list against a non-empty server list unbinds every
                                // server entry.
                                if (thingDevice.size() == 0) {
                                    unBindDevice.addAll(deviceBean.getList());
                                } else {
                                    // Matching compares SDK device ids with sweeper_did in both
                                    // directions. Example: server {A, B} and SDK {B, C} give
                                    // unbind A and bind C.
                                    for (ApiDeviceBean.SmartDeviceBean apiDeviceBean : deviceBean.getList()) {
                                        boolean shouldUnBind = true;
                                        for (DeviceBean tuyaBean : thingDevice) {
                                            if (tuyaBean.getDevId().equals(apiDeviceBean.getSweeper_did())) {
                                                shouldUnBind = false;
                                            }
                                        }
                                        if (shouldUnBind) {
                                            unBindDevice.add(apiDeviceBean);
                                        }
                                    }

                                    for (DeviceBean tuyaBean : thingDevice) {
                                        boolean shouldBind = true;
                                        for (ApiDeviceBean.SmartDeviceBean apiDeviceBean : deviceBean.getList()) {
                                            if (apiDeviceBean.getSweeper_did().equals(tuyaBean.getDevId())) {
                                                shouldBind = false;
                                            }
                                        }
                                        if (shouldBind) {
                                            bindDevice.add(tuyaBean);
                                        }
                                    }
                                }

                            }

                            // Cleared before the binds start, so the refetch after binding takes
                            // the else branch and ends the sync.
                            thingDevice = null;
                            // Set before any bind starts so the countdown in bindDevice covers
                            // them all. Example: 3 devices missing on the server gives 3, and the
                            // refetch runs after the third bind finishes.
                            toBindCount = bindDevice.size();
                            Log.i("NetHelper", "to bind device count is " + toBindCount);
                            // With nothing to bind no refetch will come, so the sync has to end
                            // here.
                            if (toBindCount == 0) {
                                isUpdatingDeviceInfo = false;
                            }

                            Log.i("NetHelper", "to unbind device count is " + unBindDevice.size());
                            // Unbinds are not counted and nothing waits for them.
                            for (ApiDeviceBean.SmartDeviceBean bean : unBindDevice) {
                                unBindDevice(bean.getSweeper_did());
                            }

                            for (DeviceBean bean : bindDevice) {
                                bindDevice(bean);
                            }
                        } else {
                            // A refresh with no pending SDK list ends the sync.
                            isUpdatingDeviceInfo = false;
                        }
                    }

                    @Override
                    public void onFailure(String errCode, String error) {
                        Log.i("NetHelper", "api fetch device list failed and error message  is : " + error + " error code is : " + errCode);
                        // A failed fetch also ends the sync, so the next updateDeviceInformation
                        // can run.
                        isUpdatingDeviceInfo = false;
                    }
                }));

    }

    /**
     * Asks the SDK for the device record through the same request bindDevice uses, and stores its
     * mac field on the passed bean; on failure the bean is left unchanged.
     */
    public void requestDeviceMac(DeviceBean bean) {
        Map<String, Object> paramsMap = new HashMap<>();
        String devId = bean.getDevId();
        paramsMap.put("devId", devId);
        ThingHomeSdk.getRequestInstance().requestWithApiName("tuya.m.device.get", "1.0", paramsMap, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {

                // The result's string form is parsed with fastjson, and getString gives null when
                // there is no mac key.
                JSONObject jsonObject = JSONObject.parseObject(result.toString());
                String mac = jsonObject.getString("mac");
                bean.setMac(mac);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Looks up the mac first, then posts the bind. Every finished attempt decrements toBindCount,
     * whether the lookup or bind succeeded or failed.
     */
    public void bindDevice(DeviceBean bean) {

        Log.i("NetHelper", "绑定设备");
        Map<String, Object> paramsMap = new HashMap<>();
        String devId = bean.getDevId();
        paramsMap.put("devId", devId);
        // The mac comes from this lookup's own result, not from the bean, so binding does not
        // depend on whether requestDeviceMac has finished.
        ThingHomeSdk.getRequestInstance().requestWithApiName("tuya.m.device.get", "1.0", paramsMap, new IRequestCallback() {

            @Override
            public void onSuccess(Object result) {

                JSONObject jsonObject = JSONObject.parseObject(result.toString());
                String mac = jsonObject.getString("mac");

                Map<String, Object> body = new HashMap<>();
                // user is read when the callback runs, so a later updateDeviceInformation call
                // changes which account the bind goes to.
                body.put("user_id", user.getUser_id());
                body.put("token", user.getToken());
                body.put("sweeper_name", bean.getName());
                body.put("sweeper_mac", mac);
                body.put("sweeper_pid", bean.getProductId());
                body.put("sweeper_uid", user.getTuya_account().getTuya_uid());
                body.put("sweeper_did", bean.getDevId());
                body.put("sweeper_uuid", bean.getUuid());
                body.put("sweeper_ip", bean.getIp());
                // sweeper_sn is left out of the body when the bean has no dps or no entry under
                // key 130.
                if (bean.getDps() != null) {
                    if (bean.getDps().get("130") != null) {
                        if (bean.productId.equals("mdqiqgtpolsuxo30")) {//this product reports the sn hex encoded
                            body.put("sweeper_sn", Utils.hexToString((String) bean.getDps().get("130")));
                        } else {
                            body.put("sweeper_sn", bean.getDps().get("130"));
                        }
                    }
                }
                // Firmware versions start empty; updateWifiMcu treats empty stored versions as
                // needing an update and fills them in later.
                body.put("sweeper_modal_firmware_version", "");
                body.put("sweeper_mcu_firmware_version", "");
                String jsonString = new Gson().toJson(body);

                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);

                RetrofitHelper.getInstance().getService()
                        .bindDevice(requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer2CallBack(new ApiCallback<JsonMsg<Object>>() {

                            @Override
                            public void onSuccess(JsonMsg<Object> data) {
                                // Every outcome decrements the count. Example: with 2 binds, a
                                // success takes it to 1 and a later lookup failure takes it to 0,
                                // which starts the refetch.
                                toBindCount--;
                                if (toBindCount == 0) {
                                    getApiDeviceList(user);
                                }
                                Log.i("NetHelper", "api bind device success " + "and data is : " + data.toString() + "  to bind count  " + toBindCount);
                            }

                            @Override
                            public void onFailure(String errCode, String error) {
                                Log.i("NetHelper", "api bind device failed and error message  is : " + error + " error code is : " + errCode);
                                toBindCount--;
                                if (toBindCount == 0) {
                                    getApiDeviceList(user);
                                }
                            }
                        }));
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Log.i("NetHelper", "device detail lookup failed and error message  is : " + errorMsg + " error code is : " + errorCode);
                // A failed lookup still counts as finished; without this the count would never
                // reach 0 and the sync flag would stay set.
                toBindCount--;
                if (toBindCount == 0) {
                    getApiDeviceList(user);
                }
            }
        });


    }


    /**
     * Picks the versions of types 0 and 9 from info, keeping the last entry of each type and using
     * empty when a type is absent. It persists the mcu version, then posts a modify for did only
     * when the cached entry's versions are empty or differ. Example: stored modal 1.0 and mcu 2.0
     * against reported 1.0 and 2.1 sends an update.
     */
    public void updateWifiMcu(String did, List<UpgradeInfoBean> info) {//刷新固件版本信息，同步oss
        String newestMcuVersion = "";
        String newestModalVersion = "";
        for (UpgradeInfoBean upgradeinfoBean : info) {
            int type = upgradeinfoBean.getType();
            if (type == 0) {//modal
                newestModalVersion = upgradeinfoBean.getCurrentVersion();
            }
            if (type == 9) {//mcu
                newestMcuVersion = upgradeinfoBean.getCurrentVersion();
            }
        }
        // Written even when no server list is cached, so the newest mcu version is kept regardless
        // of sync state.
        SharedPreferencesUtil.putString(BaseApplication.getAppContext(), SPKey.KEY_NEWEST_DEVICE_MCU, newestMcuVersion);

        if (deviceBean == null) {
            return;
        }
        ApiDeviceBean.SmartDeviceBean smartDeviceBean = null;

        boolean shouldUpdate = false;
        // If several entries share the did, the last one is the one updated.
        for (ApiDeviceBean.SmartDeviceBean bean : deviceBean.getList()) {
            if (bean.getSweeper_did().equals(did)) {//更新此bean

                String oldModal = bean.getSweeper_modal_firmware_version();
                String oldMcu = bean.getSweeper_mcu_firmware_version();
                if (TextUtils.isEmpty(oldModal) || TextUtils.isEmpty(oldMcu)) {
                    shouldUpdate = true;
                } else if (!oldModal.equals(newestModalVersion) || !oldMcu.equals(newestMcuVersion)) {
                    shouldUpdate = true;
                }
                smartDeviceBean = bean;
            }
        }
        // No match for did leaves shouldUpdate false, so an unknown device returns here before
        // smartDeviceBean is used.
        if (!shouldUpdate) {
            return;
        }
        // The cached entry is updated before the post, so a repeat call with the same info sends
        // nothing, whatever the server replied.
        smartDeviceBean.setSweeper_modal_firmware_version(newestModalVersion);
        smartDeviceBean.setSweeper_mcu_firmware_version(newestMcuVersion);


        Map<String, Object> body = new HashMap<>();
        body.put("user_id", user.getUser_id());
        body.put("token", user.getToken());
        body.put("sweeper_id", smartDeviceBean.getSweeper_id());
        body.put("sweeper_name", smartDeviceBean.getSweeper_name());
        body.put("sweeper_uid", smartDeviceBean.getSweeper_uid());
        body.put("sweeper_did", smartDeviceBean.getSweeper_did());
        body.put("sweeper_uuid", smartDeviceBean.getSweeper_uuid());
        body.put("sweeper_ip", smartDeviceBean.getSweeper_ip());

        body.put("sweeper_modal_firmware_version", smartDeviceBean.getSweeper_modal_firmware_version());
        body.put("sweeper_mcu_firmware_version", smartDeviceBean.getSweeper_mcu_firmware_version());

        NetHelper.apiModifyDevice(body);
    }

    /**
     * Unbinds by mac taken from the cached server entry for did; nothing is sent when no entry
     * matches or its mac is empty.
     */
    public void unBindDevice(String did) {
        if (deviceBean == null) {
            return;
        }
        String mac = "";
        for (ApiDeviceBean.SmartDeviceBean bean : deviceBean.getList()) {
            if (bean.getSweeper_did().equals(did)) {//取消绑定此bean
                mac = bean.getSweeper_mac();
            }
        }
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("user_id", user.getUser_id());
        body.put("token", user.getToken());
        body.put("sweeper_mac", mac);
        NetHelper.apiUnBindDevice(body);
    }

    /**
     * Sends the new name with the other fields copied from the cached entry and no firmware
     * versions; the cached entry keeps its old name.
     */
    public void reNameDevice(String did, String name) {//oss修改设备名称
        if (deviceBean == null) {
            return;
        }
        ApiDeviceBean.SmartDeviceBean smartDeviceBean = null;
        for (ApiDeviceBean.SmartDeviceBean bean : deviceBean.getList()) {
            if (bean.getSweeper_did().equals(did)) {//更新此bean
                smartDeviceBean = bean;
            }
        }
        if (smartDeviceBean == null) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("user_id", user.getUser_id());
        body.put("token", user.getToken());
        body.put("sweeper_id", smartDeviceBean.getSweeper_id());
        body.put("sweeper_name", name);
        body.put("sweeper_uid", smartDeviceBean.getSweeper_uid());
        body.put("sweeper_did", smartDeviceBean.getSweeper_did());
        body.put("sweeper_uuid", smartDeviceBean.getSweeper_uuid());
        body.put("sweeper_ip", smartDeviceBean.getSweeper_ip());
        NetHelper.apiModifyDevice(body);
    }


    /**
     * Shares the device's sweeper_id with account, passing countryCode as user_type; nothing is
     * sent when did is not in the cached list.
     */
    public void addShareUser(String did, String account, String countryCode) {//oss共享设备

        if (deviceBean == null) {
            return;
        }
        ApiDeviceBean.SmartDeviceBean smartDeviceBean = null;
        for (ApiDeviceBean.SmartDeviceBean bean : deviceBean.getList()) {
            if (bean.getSweeper_did().equals(did)) {
                smartDeviceBean = bean;
            }
        }
        if (smartDeviceBean == null) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("user_id", user.getUser_id());
        body.put("token", user.getToken());
        body.put("user_type", countryCode);
        body.put("user_name", account);
        body.put("sweeper_id", smartDeviceBean.getSweeper_id());
        NetHelper.apiShareDevice(body);


    }

    /**
     * Uses the same body as addShareUser but posts it to the undo-share call, so account and
     * countryCode must match those used when sharing.
     */
    public void removeShareUser(String did, String account, String countryCode) {//oss取消共享设备
        if (deviceBean == null) {
            return;
        }
        ApiDeviceBean.SmartDeviceBean smartDeviceBean = null;
        for (ApiDeviceBean.SmartDeviceBean bean : deviceBean.getList()) {
            if (bean.getSweeper_did().equals(did)) {
                smartDeviceBean = bean;
            }
        }
        if (smartDeviceBean == null) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("user_id", user.getUser_id());
        body.put("token", user.getToken());
        body.put("user_type", countryCode);
        body.put("user_name", account);
        body.put("sweeper_id", smartDeviceBean.getSweeper_id());
        NetHelper.apiUndoDeviceShare(body);

    }

}
