/*
 * Keeps the app's selected home in a lazily created singleton, cached in memory, persisted through
 * FamilySpHelper and restored from it on first read. setCurrentHome posts EventCurrentHomeChange
 * on the default EventBus whenever the selected home id changes. checkHome queries the home list,
 * picks a home by a fixed name or else the first one, and registers one shared status listener on
 * it. registerHomeListener watches account-level home changes, and on a server reconnect
 * refreshDeviceList reloads the selected home's owned and shared devices into its bean. Device
 * list changes reach subscribers as LiveEventBus posts.
 */
package com.zenrenor.kyvol.family;

import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHomeChangeListener;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.melvotix.common.utils.LogUtil;
import com.zenrenor.kyvol.family.event.EventCurrentHomeChange;
import com.zenrenor.kyvol.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FamilyManager {
    public static final String TAG = FamilyManager.class.getSimpleName();
    private static volatile FamilyManager instance;
    /**
     * Cache of the selected home; stays null until it is set or restored from FamilySpHelper by
     * getCurrentHome.
     */
    private HomeBean currentHomeBean;
    private FamilySpHelper mFamilySpHelper;

    private FamilyManager() {
        mFamilySpHelper = new FamilySpHelper();
    }

    /**
     * Double-checked locking on the volatile field creates the single instance once and skips the
     * lock on later calls.
     */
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

    /**
     * 设置当前家庭
     */
    public void setCurrentHome(HomeBean targetHome) {
        // A null target is ignored, so neither the selection nor the stored copy changes.
        if (targetHome == null) {
            return;
        }
        // An event goes out only when the home id changes: with current id 5, a target with id 5
        // is stored silently, while a target with id 7 posts EventCurrentHomeChange.
        boolean needPushEventCurrentHomeChangeEvent = false;
        if (currentHomeBean == null) {
            LogUtil.logggerD(TAG, "setCurrentHome  currentHome is null so push current home change event");
            needPushEventCurrentHomeChangeEvent = true;
        } else {
            long currentHomeId = currentHomeBean.getHomeId();
            long targetHomeId = targetHome.getHomeId();
            LogUtil.logggerD(TAG, "setCurrentHome: currentHomeId=" + currentHomeId + " targetHomeId=" + targetHomeId);
            if (currentHomeId != targetHomeId) {
                needPushEventCurrentHomeChangeEvent = true;
            }
        }
        // The bean is replaced and persisted even when the ids match, so the stored copy picks up
        // the newer details.
        currentHomeBean = targetHome;
        mFamilySpHelper.putCurrentHome(targetHome);
        if (needPushEventCurrentHomeChangeEvent) {
            // dispatch current home change event
            EventBus.getDefault().post(new EventCurrentHomeChange(currentHomeBean));
        }
    }

    /**
     * 获得当前家庭
     */
    public HomeBean getCurrentHome() {
        if (currentHomeBean == null) {
            // Restores the persisted home on first use; if FamilySpHelper returns null,
            // setCurrentHome ignores it and this method returns null.
            setCurrentHome(mFamilySpHelper.getCurrentHome());
        }
        return currentHomeBean;
    }

    /**
     * 获得当前家庭的 homeId
     */
    public long getCurrentHomeId() {
        HomeBean home = getCurrentHome();
        // -1 means no home is selected in memory or in storage.
        return home == null ? -1 : home.getHomeId();
    }

    /**
     * 获取所有家庭列表
     */
    public void getHomeList(final ITuyaGetHomeListCallback callback) {
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                // The first home is picked only when none is selected in memory or in storage; the
                // caller's callback runs on every success, including an empty list.
                if (!CollectionUtils.isEmpty(homeBeans)) {
                    if (getCurrentHome() == null) {
                        setCurrentHome(homeBeans.get(0));
                    }
                }
                callback.onSuccess(homeBeans);
            }

            @Override
            public void onError(String errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    /**
     * 创建家庭
     *
     * @param homeName      家庭名
     * @param rooms         房间名列表
     * @param homeresultcb  结果回调
     */
    public void createHome(String homeName, List<String> rooms, final ITuyaHomeResultCallback homeresultcb) {
        // The home is created with zero coordinates and an empty place name.
        double latitude = 0, longitude = 0;
        String geoName = "";
        TuyaHomeSdk.getHomeManagerInstance().createHome(homeName, latitude, longitude, geoName, rooms, new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                // 收到回调，刷新当前家庭
                setCurrentHome(bean);
                // The new home is already selected, and its change event posted, before the caller
                // hears of success.
                homeresultcb.onSuccess(bean);
            }

            @Override
            public void onError(String errorCode, String error) {
                homeresultcb.onError(errorCode, error);
            }
        });

    }

    /**
     * 注册设备监听
     */
    public void checkHome() {
        getHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeanList) {
                // Records whether the named home was found, so the fallback below runs only when
                // it was not.
                boolean flag = false;
                // 遍历所有家庭，选定 Kyvol
                for (int i = 0; i < homeBeanList.size(); i++) {
                    HomeBean homeBean = homeBeanList.get(i);
                    // The match is exact and case-sensitive against a fixed name.
                    if (homeBean.getName().equals("Kyvol")) {
                        getInstance().setCurrentHome(homeBean);
                        getInstance().setFamilyStatusListener();
                        flag = true;
                        break;
                    }
                }
                // 若不存在，选定第一个家庭
                if (!flag && !CollectionUtils.isEmpty(homeBeanList)) {
                    getInstance().setCurrentHome(homeBeanList.get(0));
                    getInstance().setFamilyStatusListener();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Log.e(TAG, "onError: errorCode: " + errorCode + ",errorMsg :" + errorMsg);
            }
        });
    }


    /**
     * One shared listener for home status: an added device posts false on "device_list_changed"
     * after a 2000 ms delay, a removed device posts true at once, and group and mesh events are
     * ignored.
     */
    ITuyaHomeStatusListener listener = new ITuyaHomeStatusListener() {
        @Override
        public void onDeviceAdded(String devId) {
            LogUtil.logggerD(TAG, "onMsgEvent: onDeviceAdded");
            LiveEventBus.get("device_list_changed", Boolean.class).postDelay(false, 2000);
        }

        @Override
        public void onDeviceRemoved(String devId) {
            LogUtil.logggerD(TAG, "onMsgEvent: onDeviceRemoved");
            LiveEventBus.get("device_list_changed", Boolean.class).post(true);
        }

        @Override
        public void onGroupAdded(long groupId) {

        }

        @Override
        public void onGroupRemoved(long groupId) {

        }

        @Override
        public void onMeshAdded(String meshId) {

        }
    };
    public void setFamilyStatusListener(){
        // The field is read once into a local, so the null check and the registration use the same
        // bean; with no selected home nothing is registered.
        HomeBean currentHomeBean = this.currentHomeBean;
        if (currentHomeBean != null){
            TuyaHomeSdk.newHomeInstance(currentHomeBean.getHomeId()).registerHomeStatusListener(listener);
        }
    }

    /**
     * 家庭监听
     */
    public void registerHomeListener() {
        // Most callbacks only log; a shared device list posts false on "device_list_changed", and
        // a server reconnect triggers refreshDeviceList.
        ITuyaHomeChangeListener iTuyaHomeChangeListener = new ITuyaHomeChangeListener() {
            /**
             * 家庭被邀请
             */
            @Override
            public void onHomeInvite(long homeId, String homeName) {
                LogUtil.logggerD(TAG, "onHomeInvite  " + homeName);
            }

            /**
             * 家庭解散
             */
            @Override
            public void onHomeRemoved(long homeId) {
                LogUtil.logggerD(TAG, "onHomeRemoved");
            }

            @Override
            public void onHomeInfoChanged(long homeId) {
                LogUtil.logggerD(TAG, "onHomeInfoChanged");
            }

            /**
             * 其他人添加当前用户的设备时调用
             */
            @Override
            public void onSharedDeviceList(List<DeviceBean> sharedDeviceList) {
                LogUtil.logggerD(TAG, "onSharedDeviceList");
                LiveEventBus.get("device_list_changed", Boolean.class).post(false);
            }

            @Override
            public void onSharedGroupList(List<GroupBean> sharedGroupList) {
                LogUtil.logggerD(TAG, "onSharedGroupList");
            }

            @Override
            public void onServerConnectSuccess() {
                LogUtil.loggerWTF(TAG, "onServerConnectSuccess");
                refreshDeviceList();
            }

            /**
             * 增加家庭
             */
            @Override
            public void onHomeAdded(long homeId) {
                LogUtil.logggerD(TAG, "onHomeAdded");
            }
        };
        LogUtil.logggerD(TAG, "registerTuyaHomeChangeListener");
        TuyaHomeSdk.getHomeManagerInstance().registerTuyaHomeChangeListener(iTuyaHomeChangeListener);
    }

    private void refreshDeviceList() {
        // 刷新设备列表
        final long currentHomeId = FamilyManager.getInstance().getCurrentHomeId();
        TuyaHomeSdk.newHomeInstance(currentHomeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                LogUtil.loggerWTF(TAG, "refreshDeviceList   onSuccess: refreshDeviceList ");

                List<DeviceBean> multiUserDevListTemp = new ArrayList<>();
                List<DeviceBean> sharedDevListTemp;

                sharedDevListTemp = bean.getSharedDeviceList();
                // Owned devices come first and shared ones after, in the list that replaces the
                // home's device list.
                multiUserDevListTemp.addAll(bean.getDeviceList());
                multiUserDevListTemp.addAll(sharedDevListTemp);
                HomeBean currentHome = FamilyManager.getInstance().getCurrentHome();
                // If the selected home changed while the request was in flight (captured 5, now
                // 7), the result is dropped and no success event is posted.
                if (currentHome.getHomeId() != currentHomeId) {
                    return;
                }
                currentHome.setDeviceList(multiUserDevListTemp);
                LiveEventBus.get("device_server_connect_success", String.class).post("onServerConnectSuccess");
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Failures are only logged, and the cached device list stays as it was.
                LogUtil.loggerWTF(TAG, "onError--> errorCode: " + errorCode + ",errorMsg:" + errorMsg);
            }
        });
    }
}
