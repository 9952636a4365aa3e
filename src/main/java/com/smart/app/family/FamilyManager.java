/*
 * Keeps the app's current home as a process-wide singleton, held in memory and persisted through
 * FamilySpHelper, and wraps the home SDK calls around it. setCurrentHome is the only place
 * currentHomeBean is assigned. It stores and persists the home and posts EventCurrentHomeChange on
 * EventBus only when the home id changes, while getCurrentHome restores the saved home when memory
 * is empty. checkHome chooses the current home from the server list, creating one when the list is
 * empty, and registers the home status listener, whose device events go to the device_list_changed
 * LiveEventBus key. registerHomeListener hooks SDK-wide home changes; on server connect it loads
 * the current home's details and stores its merged device list before posting
 * device_server_connect_success.
 */
package com.smart.app.family;

import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.family.event.EventCurrentHomeChange;
import com.smart.app.utils.CollectionUtils;
import com.smart.common.liveevent.LiveEventCommon;
import com.smart.common.utils.LogUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.api.IThingHomeChangeListener;
import com.calverex.smart.home.sdk.api.IThingHomeStatusListener;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 1. 所有与家庭相关的操作都在这里
 * 2. 对外提供家庭的实体，包括当前的家庭与家庭列表
 */
public class FamilyManager {
    public static final String TAG = "FamilyManager";
    /**
     * volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private volatile static FamilyManager instance;

    /**
     * Null until set or restored from storage. It cannot be cleared here, since setCurrentHome
     * ignores null.
     */
    private HomeBean currentHomeBean;
    private FamilySpHelper mFamilySpHelper;

    private FamilyManager() {
        mFamilySpHelper = new FamilySpHelper();
    }

    public static FamilyManager getInstance() {
        if (instance == null) {
            synchronized (FamilyManager.class) {
                if (instance == null) {
                    instance = new FamilyManager();
                }
            }
        }
        return instance;
    }

    // 设置当前家庭，持久化到sp表文件中
    public void setCurrentHome(HomeBean homeBean) {
        // A null home is ignored, leaving the previous home in place.
        if (homeBean == null) {
            return;
        }
        boolean homeHasChanged = false;

        // An event is posted the first time a home is set and afterwards only when the id differs.
        // For example, with current 10, target 10 updates the stored bean without an event, while
        // target 11 posts one.
        if (currentHomeBean == null) {
            LogUtil.logggerD(TAG, "setCurrentHome  currentHome is null so push current home change event" );
            homeHasChanged = true;
        } else {
            long currentHomeId = currentHomeBean.getHomeId();
            long targetHomeId = homeBean.getHomeId();
            LogUtil.logggerD(TAG, "setCurrentHome: currentHomeId=" + currentHomeId + " targetHomeId=" + targetHomeId);
            homeHasChanged = currentHomeId != targetHomeId;
        }

        this.currentHomeBean = homeBean;
        // Persisted even when the id is unchanged, so the stored copy follows the newest bean.
        this.mFamilySpHelper.putCurrentHome(currentHomeBean);
        if (homeHasChanged) {
            EventBus.getDefault().post(new EventCurrentHomeChange(currentHomeBean));
        }
    }

    // 获取当前家庭
    public HomeBean getCurrentHome() {
        // This is a lazy restore, and it counts as a change, so it posts the event. If storage
        // also has no home, setCurrentHome ignores the null and this returns null, so every such
        // call reads storage again.
        if (currentHomeBean == null) {
            setCurrentHome(this.mFamilySpHelper.getCurrentHome());
        }
        return currentHomeBean;
    }

    /*获取当前家庭id*/
    public long getCurrentHomeId() {
        HomeBean currentHome = getCurrentHome();
        // -1 stands for "no current home", and refreshDeviceList passes it on as is.
        if (currentHome == null) {
            return -1;
        }
        return currentHome.getHomeId();
    }

    /**
     * 调用涂云接口获取家庭列表
     */
    public void getHomeList(IThingGetHomeListCallback callback) {
        // The callback must be non-null, since both paths call it.
        ThingHomeSdk.getHomeManagerInstance().queryHomeList(new IThingGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> list) {
                // Only fills an empty current home, picking the first in the list. getCurrentHome
                // first tries the saved home, so a stored choice wins over list order. The list is
                // handed to the caller either way.
                if (!CollectionUtils.isEmpty(list)) {
                    HomeBean currentHomeBean = FamilyManager.getInstance().getCurrentHome();
                    if (currentHomeBean == null) {
                        setCurrentHome(list.get(0));
                    }
                }
                callback.onSuccess(list);
            }

            @Override
            public void onError(String errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    /**
     * 创建一个家庭后的同时，将该家庭设置为当前家庭
     */
    public void createHome(String homeName, List<String> roomName, IThingHomeResultCallback callback) {
        ThingHomeSdk.getHomeManagerInstance().createHome(homeName, 0, 0, "", roomName, new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                FamilyManager.getInstance().setCurrentHome(bean);
                callback.onSuccess(bean);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                callback.onError(errorCode, errorMsg);
            }
        });
    }

    /**
     * 查询家庭
     */
    public void checkHome() {
        getHomeList(new IThingGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> list) {
                boolean isHomeExist = false;
                // The first home whose name equals the fixed name exactly becomes current, and the
                // status listener is registered for it.
                for (int i = 0; i < list.size(); i++) {
                    HomeBean homeBean = list.get(i);
                    if (homeBean.getName().equals("kyvol")) {
                        FamilyManager.getInstance().setCurrentHome(homeBean);
                        /*设置家庭状态的监听*/
                        FamilyManager.getInstance().setFamilyStatusListener();
                        isHomeExist = true;
                        break;
                    }
                }

                // 没有找到该名称的家庭，将列表第一位置的设为当前家庭
                if (!isHomeExist && list != null && list.size() > 0) {
                    FamilyManager.getInstance().setCurrentHome(list.get(0));
                    /*设置家庭状态的监听*/
                    FamilyManager.getInstance().setFamilyStatusListener();
                }
                // A new account has no home yet: create the one looked for above, then check again.
                if (list.isEmpty()) {
                    // createHome makes the new home current before this callback runs, so the
                    // repeated checkHome finds it by name and registers its status listener.
                    createHome("kyvol", new ArrayList<>(), new IThingHomeResultCallback() {
                        @Override
                        public void onSuccess(HomeBean bean) {
                            // The home's listeners, as home registers them when it starts with a home.
                            registerHomeListener();
                            checkHome();
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            Log.e(TAG, "createHome onError: " + "errorCode: " + errorCode + ",errorMsg :" + errorMsg);
                        }
                    });
                    // The list loads once the home exists: with no current home the loading would never end.
                    return;
                }
                // Runs whether or not a home of that name was found.
                LiveEventCommon.refreshDeviceList();
            }

            @Override
            public void onError(String errorCode, String msg) {
                Log.e(TAG,"onError: " + "errorCode: " + errorCode + ",errorMsg :" + msg);
            }
        });
    }

    /*设置家庭状态的监听*/
    public void setFamilyStatusListener() {
        // Does nothing without a current home. The shared listener object is registered on
        // whichever home is current at call time, so call this after setCurrentHome.
        if (currentHomeBean != null) {
            ThingHomeSdk.newHomeInstance(currentHomeBean.getHomeId()).registerHomeStatusListener(listener);
        }
    }

    /**
     * Shared by every setFamilyStatusListener call. Device additions post false on
     * device_list_changed after a 2000 ms delay, while removals post true at once; group and mesh
     * events are ignored.
     */
    IThingHomeStatusListener listener = new IThingHomeStatusListener() {

        @Override
        public void onDeviceAdded(String devId) {
            LogUtil.logggerD(TAG, "onMsgEvent: onDeviceAdded");
            LiveEventBus.get("device_list_changed", Boolean.class).postDelay(false, 2000);
        }

        /**
         * Called when device removed from your home
         *
         * @param devId Device ID
         */
        @Override
        public void onDeviceRemoved(String devId) {
            LogUtil.logggerD(TAG, "onMsgEvent: onDeviceRemoved");
            LiveEventBus.get("device_list_changed", Boolean.class).post(true);
        }

        /**
         * Called when group added in your home
         *
         * @param groupId Group ID
         */
        @Override
        public void onGroupAdded(long groupId) {

        }

        /**
         * Called when group removed from your home
         *
         * @param groupId GroupId
         */
        @Override
        public void onGroupRemoved(long groupId) {

        }


        @Override
        public void onMeshAdded(String meshId) {

        }
    };

    /**
     * 1.注册了涂云家庭相关的监听
     * 2.连接服务器成功时回调onServerConnectSuccess函数，然后刷新设备列表
     */
    public void registerHomeListener() {
        // A new listener is built and registered on each call. Invites, removals, info changes and
        // added homes are only logged; shared device or group lists post false on
        // device_list_changed.
        IThingHomeChangeListener iThingHomeChangeListener = new IThingHomeChangeListener() {
            @Override
            public void onHomeInvite(long homeId, String homeName) {
                LogUtil.logggerD(TAG, "onHomeInvite  " + homeName);

            }

            @Override
            public void onHomeRemoved(long homeId) {
                LogUtil.logggerD(TAG, "onHomeRemoved");

            }

            @Override
            public void onHomeInfoChanged(long homeId) {
                LogUtil.logggerD(TAG, "onHomeInfoChanged");

            }

            @Override
            public void onSharedDeviceList(List<DeviceBean> list) {
                LogUtil.logggerD(TAG, "onSharedDeviceList");
                LiveEventBus.get("device_list_changed", Boolean.class).post(false);
            }

            @Override
            public void onSharedGroupList(List<GroupBean> list) {
                LogUtil.logggerD(TAG, "onSharedGroupList");
                LiveEventBus.get("device_list_changed", Boolean.class).post(false);

            }

            @Override
            public void onServerConnectSuccess() {
                //连接平台成功就会触发该方法
                LogUtil.loggerWTF(TAG, "onServerConnectSuccess");
                // Called each time the SDK reports a server connection, so device lists are
                // reloaded after every reconnect.
                refreshDeviceList();
            }

            @Override
            public void onHomeAdded(long homeId) {
                LogUtil.logggerD(TAG, "onHomeAdded");
            }
        };
        LogUtil.logggerD(TAG, "registerTuyaHomeChangeListener");
        ThingHomeSdk.getHomeManagerInstance().registerThingHomeChangeListener(iThingHomeChangeListener);
    }

    /**
     * 服务器连接成功后[onServerConnectSuccess函数]，在这里更新设备列表
     * onServerConnectSuccess-->refreshDeviceList--->getHomeDetail
     */
    private void refreshDeviceList() {
        // The id is captured before the request so the reply can be checked against the home that
        // is current when it arrives.
        final long currentHomeId = FamilyManager.getInstance().getCurrentHomeId();
        ThingHomeSdk.newHomeInstance(currentHomeId).getHomeDetail(new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                LogUtil.loggerWTF(TAG, "refreshDeviceList   onSuccess: " + "refreshDeviceList ");

                List<DeviceBean> deviceBeans = new ArrayList();

                List<DeviceBean> deviceList = bean.getSharedDeviceList();
                // Owned devices come first, then shared ones.
                deviceBeans.addAll(bean.getDeviceList());
                deviceBeans.addAll(deviceList);
                HomeBean currentHome = FamilyManager.getInstance().getCurrentHome();
                // Drops a stale reply. For example, if the request was made for home 10 and the
                // user switched to home 11 before it returned, home 11 is not given home 10's
                // devices.
                if (currentHome.getHomeId() != currentHomeId) {
                    return;
                }
                // The merged list is stored only on the in-memory current HomeBean; it is not
                // persisted here.
                currentHome.setDeviceList(deviceBeans);
                LiveEventBus.get("device_server_connect_success", String.class).post("onServerConnectSuccess");

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.loggerWTF(TAG, "onError--> errorCode: " + errorCode + ",errorMsg:" + errorMsg);
            }
        });
    }

}
