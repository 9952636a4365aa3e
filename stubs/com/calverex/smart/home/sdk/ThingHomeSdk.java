// Stand-in for the device-cloud SDK: the main entry; every service keeps its state in memory (com.calverex.smart.stub.Cloud).
package com.calverex.smart.home.sdk;

import android.app.Application;

import com.calverex.smart.android.sweeper.IThingSweeper;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingOta;
import com.calverex.smart.stub.ActivatorService;
import com.calverex.smart.stub.BleOperator;
import com.calverex.smart.stub.Cloud;
import com.calverex.smart.stub.DataService;
import com.calverex.smart.stub.Device;
import com.calverex.smart.stub.FeedbackService;
import com.calverex.smart.stub.Home;
import com.calverex.smart.stub.HomeManager;
import com.calverex.smart.stub.MessageService;
import com.calverex.smart.stub.NeedLoginListener;
import com.calverex.smart.stub.Ota;
import com.calverex.smart.stub.PushService;
import com.calverex.smart.stub.RequestService;
import com.calverex.smart.stub.ShareService;
import com.calverex.smart.stub.Sweeper;
import com.calverex.smart.stub.TimerService;
import com.calverex.smart.stub.TransferService;
import com.calverex.smart.stub.UserService;

public class ThingHomeSdk {
    private static final UserService USER = new UserService();
    private static final HomeManager HOME_MANAGER = new HomeManager();
    private static final DataService DATA = new DataService();
    private static final ShareService SHARE = new ShareService();
    private static final ActivatorService ACTIVATOR = new ActivatorService();
    private static final BleOperator BLE = new BleOperator();
    private static final MessageService MESSAGE = new MessageService();
    private static final PushService PUSH = new PushService();
    private static final FeedbackService FEEDBACK = new FeedbackService();
    private static final RequestService REQUEST = new RequestService();
    private static final TimerService TIMER = new TimerService();
    private static final TransferService TRANSFER = new TransferService();
    private static final Sweeper SWEEPER = new Sweeper();

    public static void init(Application app) {
        Cloud.init(app);
    }

    /** The stand-in logs nothing, in either mode. */
    public static void setDebugMode(boolean debug) {
    }

    public static void setOnNeedLoginWithTypeListener(NeedLoginListener listener) {
        Cloud.setNeedLoginListener(listener);
    }

    /** Drops the session, as the app does on sign-out. */
    public static void onDestroy() {
        getUserInstance().logout(null);
    }

    public static UserService getUserInstance() {
        return USER;
    }

    public static HomeManager getHomeManagerInstance() {
        return HOME_MANAGER;
    }

    public static Home newHomeInstance(long homeId) {
        return new Home(homeId);
    }

    public static DataService getDataInstance() {
        return DATA;
    }

    public static IThingDevice newDeviceInstance(String devId) {
        return new Device(devId);
    }

    public static ShareService getDeviceShareInstance() {
        return SHARE;
    }

    public static ActivatorService getActivatorInstance() {
        return ACTIVATOR;
    }

    public static ActivatorService getActivator() {
        return ACTIVATOR;
    }

    public static BleOperator getBleOperator() {
        return BLE;
    }

    public static IThingOta newOTAInstance(String devId) {
        return new Ota(devId);
    }

    public static MessageService getMessageInstance() {
        return MESSAGE;
    }

    public static PushService getPushInstance() {
        return PUSH;
    }

    public static FeedbackService getThingFeekback() {
        return FEEDBACK;
    }

    public static RequestService getRequestInstance() {
        return REQUEST;
    }

    public static TimerService getTimerInstance() {
        return TIMER;
    }

    public static TransferService getTransferInstance() {
        return TRANSFER;
    }

    public static IThingSweeper getSweeperInstance() {
        return SWEEPER;
    }
}
