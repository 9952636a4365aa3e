/*
 * Wraps one Tuya device for the UI by opening a device handle, listening for data-point updates
 * and sending commands, timer changes, rename, removal and sharing requests through the Tuya SDK.
 * Each data-point update is posted on the EventBus as a MsgEvent, and known keys are also passed
 * to the DeviceInfoListener. Rename, delete and sharing results come back only as MsgEvent posts
 * keyed by strings such as deleteSuccess. The shared instance from getInstance has no device until
 * init binds one, and most methods read the mTuyaDevice, mDevId and mContext that init sets.
 * onDestroy releases the handle.
 */
package com.zenrenor.kyvol.device;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IGetAllTimerWithDevIdCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.IResultStatusCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.Timer;
import com.melvotix.common.net.RetrofitHelper;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.device.listener.DeviceInfoListener;
import com.zenrenor.kyvol.event.MsgEvent;
import com.zenrenor.kyvol.family.FamilyManager;
import com.zenrenor.kyvol.utils.ProgressUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class DevicePresenter extends BasePresenter {
    private Context mContext;
    private String mDevId;
    private ITuyaDevice mTuyaDevice;
    /**
     * Shared instance created by getInstance and returned by init.
     */
    private static DevicePresenter mPresenter;
    /**
     * Last value reported for data point 102. It starts empty, so the first setCleanMode call
     * sends 102 for any non-empty mode.
     */
    private String cleanMode = "";
    /**
     * Task name used by setTimerStatus and updateTimer. It stays null until setTaskName is called.
     */
    private String taskName;

    public DevicePresenter() {

    }

    /**
     * Binds to a device the same way init does: it creates the handle, registers devListener and
     * requests the initial data points, but there is no earlier handle to release.
     */
    public DevicePresenter(Context context, String devId) {
        mContext = context;
        mDevId = devId;
        mTuyaDevice = TuyaHomeSdk.newDeviceInstance(devId);
        mTuyaDevice.registerDevListener(devListener);
        requestData();

    }


    /**
     * Rebinds to another device. The old handle's listener is unregistered and the handle
     * destroyed first, so the previous device's updates stop reaching DpHandle. Then a new handle
     * is created and four data points are requested.
     */
    public DevicePresenter init(Context context, String devId) {
        mContext = context;
        mDevId = devId;
        if (mTuyaDevice != null) {
            mTuyaDevice.unRegisterDevListener();
            mTuyaDevice.onDestroy();
        }
        mTuyaDevice = TuyaHomeSdk.newDeviceInstance(devId);
        mTuyaDevice.registerDevListener(devListener);
        requestData();
        return mPresenter;
    }


    /**
     * Creates the shared instance on first use. The null test is repeated inside the lock so that
     * two threads entering together do not both construct one.
     */
    public static DevicePresenter getInstance() {
        if (null == mPresenter) {
            synchronized (RetrofitHelper.class) {
                if (null == mPresenter) {
                    mPresenter = new DevicePresenter();
                }
            }
        }
        return mPresenter;
    }

    /**
     * Data-point updates arrive as a JSON string and go to DpHandle, while online changes go to
     * infoListener. Removal, network status and info updates only log or do nothing.
     */
    protected IDevListener devListener = new IDevListener() {
        @Override
        public void onDpUpdate(String devId, String dpStr) {
            DpHandle(dpStr);
        }

        @Override
        public void onRemoved(String devId) {

        }

        @Override
        public void onStatusChanged(String devId, boolean online) {
            Log.i("xxc", "onStatusChanged: online: " + online);
            if (online) {
                infoListener.onDeviceOnline();
            } else {
                infoListener.onDeviceOffline();
            }
        }

        @Override
        public void onNetworkStatusChanged(String devId, boolean status) {
            Log.i("xxc", "onNetworkStatusChanged: " + status);
        }

        @Override
        public void onDevInfoUpdate(String devId) {

        }
    };
    /**
     * Must be set before any update for keys 108, 107, 101, 102 or 104, or any online change,
     * because it is called without a null check.
     */
    private DeviceInfoListener infoListener;

    public void setDeviceInfoListener(DeviceInfoListener listener) {
        infoListener = listener;
    }

    /**
     * Requests data points 108, 101, 107 and 104. Both outcomes of each request are ignored, so
     * values reach the UI only if the device reports them through onDpUpdate.
     */
    private void requestData() {
        mTuyaDevice.getDp("108", new IResultCallback() {
            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onSuccess() {

            }
        });

        mTuyaDevice.getDp("101", new IResultCallback() {
            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onSuccess() {

            }
        });

        mTuyaDevice.getDp("107", new IResultCallback() {
            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onSuccess() {

            }
        });

        mTuyaDevice.getDp("104", new IResultCallback() {
            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onSuccess() {

            }
        });

    }


    /**
     * Requests one data point by id. As with the private overload, failures are silent.
     */
    public void requestData(String DPID) {
        mTuyaDevice.getDp(DPID, new IResultCallback() {
            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * Publishes a single data point by turning cmd and value into a one-entry JSON map. For
     * example, sendCmd("104", "FANMAX") sends {"104":"FANMAX"}. Only failures are shown, as a
     * toast with the SDK message and code.
     */
    public void sendCmd(String cmd, Object value) {
        Log.i("0905", "sendCmd: " + cmd + "  " + value);
        HashMap<String, Object> map = new HashMap<>();
        map.put(cmd, value);
        String json = JSON.toJSONString(map);

        mTuyaDevice.publishDps(json, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtil.showToast(mContext, error + " " + code);
            }

            @Override
            public void onSuccess() {

            }
        });
    }


    /**
     * Parses the reported JSON object and handles each key in turn. Every key is posted on the
     * EventBus, then known keys are also passed to infoListener as strings; for example,
     * {"108":80} calls onPowerChange("80"). Keys 112 and 1 are only logged.
     */
    private void DpHandle(String dps) {
        Log.i("222", "DpHandle: " + dps);
        Map maps = (Map) (JSON.parse(dps));

        Set<Map.Entry<String, Object>> entries = maps.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            String key = entry.getKey();
            Object value = entry.getValue();

            EventBus.getDefault().post(new MsgEvent(key, value));

            if (key.equals("108")) {
                infoListener.onPowerChange(value + "");
            } else if (key.equals("107")) {
                infoListener.onCleanTimeChange(value + "");
            } else if (key.equals("101")) {
                infoListener.onWorkStatusChange(value + "");
            } else if (key.equals("102")) {
                // Kept so that setCleanMode can compare a requested mode with the last reported
                // one.
                cleanMode = (String) value;
                infoListener.onCleanModeChange(value + "");
            } else if (key.equals("112")) {
                Log.i("eee", "CleanSwtich: " + value);

            } else if (key.equals("104")) {
                infoListener.onSuckModeChange(value + "");
            } else if (key.equals("1")) {
                Log.i("xxc", "DpHandle:  power: " + value);
            }
        }
    }

    /**
     * Maps a status string to display text. Unknown values return a fallback text followed by the
     * raw status.
     */
    public String getShowStatua(String sta) {
        if (sta.equals("CHARG_COMP")) {
            return "准备就绪，可以清洁";
        } else if (sta.equals("CHARGING_STA")) {
            return "充电中";
        } else if (sta.equals("CHARGING_DC")) {
            return "充电中-DC";
        } else if (sta.equals("HALTING")) {
            return "待机中";
        } else if (sta.equals("CLEANING")) {
            return "清洁中";
        } else if (sta.equals("CLEAN_COMP")) {
            return "清洁完成";
        } else if (sta.equals("FIND_STA")) {
            return "回充中";
        }
        return "未知状态 " + sta;
    }

    /**
     * Picks one of two labels. HALTING gives the first, and every other status, including
     * CLEANING, gives the second.
     */
    public String getCleanSta(String sta) {
        if (sta.equals("HALTING")) {
            return "清扫";
        }
        if (sta.equals("CLEANING")) {
            return "暂停";
        }
        return "暂停";
    }

    /**
     * Returns a charge label and also sets the given TextView's color to match. FIND_STA and
     * CHARGING_STA each get their own text and color, and anything else gets a default label and a
     * third color.
     */
    public String getChargeStatus(String sta, TextView tvChargeSta) {
        if (sta.equals("FIND_STA")) {
            tvChargeSta.setTextColor(Color.parseColor("#ff9cba1a"));
            return "回充中";
        } else if (sta.equals("CHARGING_STA")) {
            tvChargeSta.setTextColor(Color.parseColor("#ffb8d733"));
            return "充电中";
        } else {
            tvChargeSta.setTextColor(Color.parseColor("#ff000000"));
            return "回充";
        }
    }

    /**
     * Fetches timers for the bound device id and passes the result straight to the caller's
     * callback.
     */
    public void getTimerList(IGetAllTimerWithDevIdCallback callback) {
        TuyaHomeSdk.getTimerManagerInstance().getAllTimerWithDeviceId(mDevId, callback);
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * Turns a timer on or off under taskName for the bound device. Failure shows a toast and
     * success is silent.
     */
    public void setTimerStatus(String timerId, boolean status) {
        TuyaHomeSdk.getTimerManagerInstance().updateTimerStatusWithTask(taskName, mDevId, timerId, status, new IResultStatusCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtil.showToast(mContext, error + " " + code);
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * Maps a selection index to a command for data point 104. Indexes 1, 2 and 3 pick the three
     * commands, and any other index sends nothing.
     */
    public void setSuctionLevel(int checkId) {
        String cmd = null;
        if (checkId == 1) {
            cmd = "FANHALTING";
        } else if (checkId == 2) {
            cmd = "FANNORAM";
        } else if (checkId == 3) {
            cmd = "FANMAX";
        } else {
            return;
        }
        sendCmd("104", cmd);
    }

    /**
     * Sends the mode to data point 102 when it differs from the last reported mode. Choosing the
     * same mode again sends "0" to data point 112 instead. For example, with cleanMode "smart",
     * setCleanMode("smart") publishes {"112":"0"}.
     */
    public void setCleanMode(String cleanMode) {
        if (!this.cleanMode.equals(cleanMode)) {
            sendCmd("102", cleanMode);
        } else {
            sendCmd("112", "0");
        }
    }

    /**
     * Replaces an existing timer's action with a one-entry JSON array holding the time and a
     * single dp/value pair, keeping the timer's loops and id. For time "08:00", dpID "101" and
     * value "x", the instruct is [{"time": "08:00", "dps": { "101": "x"}}].
     */
    public void updateTimer(Timer timer, String time, String dpID, String value, Dialog d1, SmartRefreshLayout refreshLayout) {
        String instruct = "[{\"time\": \"" + time + "\", \"dps\": { \"" + dpID + "\": \"" + value + "\"}}]";
        Log.i("0905", "updateTimer: instruct = " + instruct);

        // The loading indicator stays up until the SDK answers. Both outcomes hide it and dismiss
        // d1.
        ProgressUtil.showLoading(mContext, "");

        TuyaHomeSdk.getTimerManagerInstance().updateTimerWithTask(
                taskName,
                timer.getLoops(),
                mDevId,
                timer.getTimerId(),
                instruct,
                new IResultStatusCallback() {
                    @Override
                    public void onSuccess() {
                        ProgressUtil.hideLoading();
                        d1.dismiss();
                        // Only success triggers a refresh, so the timer list reloads with the new
                        // action.
                        refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onError(String code, String error) {
                        ProgressUtil.hideLoading();
                        d1.dismiss();
                        ToastUtil.showToast(mContext, error + " " + code);
                    }
                }
        );
    }

    /**
     * The result is reported only on the EventBus: reNameSuccess carries the new name, and
     * reNameFailed carries the message and code.
     */
    public void reName(String name) {
        mTuyaDevice.renameDevice(name, new IResultCallback() {
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new MsgEvent("reNameSuccess", name));

            }

            @Override
            public void onError(String code, String error) {

                EventBus.getDefault().post(new MsgEvent("reNameFailed", error + " " + code));

            }
        });

    }

    /**
     * Removes the bound device. Listeners learn the result through a deleteSuccess event with a
     * null payload or a deleteFailed event with the message and code.
     */
    public void delete() {
        mTuyaDevice.removeDevice(new IResultCallback() {
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new MsgEvent("deleteSuccess", null));

            }

            @Override
            public void onError(String code, String error) {
                EventBus.getDefault().post(new MsgEvent("deleteFailed", error + " " + code));

            }
        });
    }

    /**
     * Queries the share list for the current home id taken from FamilyManager, then posts either
     * the list or the error text as an event.
     */
    public void getShareUsers() {
        long homeId = FamilyManager.getInstance().getCurrentHomeId();

        TuyaHomeSdk.getDeviceShareInstance().queryUserShareList(homeId, new ITuyaResultCallback<List<SharedUserInfoBean>>() {
            @Override
            public void onSuccess(List<SharedUserInfoBean> result) {
                EventBus.getDefault().post(new MsgEvent("getShareUsersSuccess", result));

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                EventBus.getDefault().post(new MsgEvent("getShareUsersFailed", errorMessage + " " + errorCode));

            }
        });
    }

    /**
     * Both events carry an empty payload, so subscribers cannot see the error code or message.
     */
    public void removeUserShare(long id) {
        TuyaHomeSdk.getDeviceShareInstance().removeUserShare(id, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                EventBus.getDefault().post(new MsgEvent("removeShareUsersFailed", ""));
            }

            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new MsgEvent("removeShareUsersSuccess", ""));
            }
        });

    }

    /**
     * Shares the current home with an account. The failure event carries only the SDK message,
     * without the code.
     */
    public void addUserShare(String account, String ramark, List<String> nicks) {
        long homeId = FamilyManager.getInstance().getCurrentHomeId();

        TuyaHomeSdk.getDeviceShareInstance().addShareWithHomeId(
                homeId,
                account,
                ramark,
                nicks,
                new ITuyaResultCallback<SharedUserInfoBean>() {

                    @Override
                    public void onSuccess(SharedUserInfoBean result) {
                        EventBus.getDefault().post(new MsgEvent("addShareSuccess", ""));

                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        EventBus.getDefault().post(new MsgEvent("addShareFailed", errorMessage));

                    }
                });
    }

    /**
     * Unregisters the device listener and destroys the handle, so no further updates reach
     * DpHandle after release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mTuyaDevice != null) {
            mTuyaDevice.unRegisterDevListener();
            mTuyaDevice.onDestroy();
        }

    }
}
