/*
 * Hosts the Flutter screens that add a device to the current home and answers their calls over
 * five method channels: binding, permissions, basic info, navigation and tracking. A typical bind
 * runs in three steps: Flutter asks for a scan, whose matches are pushed back one at a time and
 * cached by uuid. It then asks for a pairing token and finally calls devBind, which starts a BLE
 * multi-mode, AP or EZ activator using the cached scan entry and the stored token. Permission,
 * Bluetooth, GPS, SSID and Wi-Fi state are pushed to Flutter as they change, through a broadcast
 * receiver, the permission result callback, onResume and a network callback. The JSON permission
 * snapshot is shared by all of these paths.
 */
package com.smart.app.activity.add;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.smart.app.R;
import com.smart.app.SmartApp;
import com.smart.app.activity.BaseFlutterActivity;
import com.smart.app.activity.help.ContactUsActivity;
import com.smart.app.activity.help.FeedBackVtActivity;
import com.smart.app.family.FamilyManager;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.fryer.viewmodel.PermissionViewModel;
import com.calverex.smart.android.ble.api.ScanDeviceBean;
import com.calverex.smart.android.ble.api.ScanType;
import com.calverex.smart.android.device.utils.WiFiUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.builder.ActivatorBuilder;
import com.calverex.smart.sdk.api.IMultiModeActivator;
import com.calverex.smart.sdk.api.IMultiModeActivatorListener;
import com.calverex.smart.sdk.api.IThingActivator;
import com.calverex.smart.sdk.api.IThingActivatorGetToken;
import com.calverex.smart.sdk.api.IThingSmartActivatorListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.MultiModeActivatorBean;
import com.calverex.smart.sdk.enums.ActivatorModelEnum;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every channel handler below runs on the main thread, and the SDK callbacks reply through the
 * MethodChannel.Result captured when Flutter made the call.
 */
public class FlutterBindActivity extends BaseFlutterActivity {
    private final String TAG = "FlutterBindActivity";
    /**
     * Pairing token written by getToken on success and read by every bindDevice mode; it stays
     * empty if devBind arrives before devPreBind has succeeded.
     */
    private String toBindToken = "";
    /**
     * Current home id, loaded once in initData; used both to request the token and as the target
     * home of a BLE bind.
     */
    private long homeId;

    /**
     * Channel "flutter_bind_channel", created in initChannel; startScan and bleScanningCallBack
     * also use it to push data to Flutter.
     */
    private MethodChannel methodChannel;

    /**
     * Model read from shared preferences in initData; startScan drops every device whose product
     * id does not map to this model.
     */
    private String deviceModel;   // 待绑定设备的型号

    /**
     * Activator for AP or EZ binding; each devBind in those modes replaces it, and onDestroy stops
     * and destroys only the last one.
     */
    private IThingActivator mTuyaActivator;
    /**
     * Passed to setTimeOut of both the AP and the EZ activator builders.
     */
    private static final long CONFIG_TIME_OUT = 100L;
    /**
     * Last SSID read by getCurWifiSsid, or an empty string when the system reports the SSID as
     * unknown.
     */
    private String curSsid; // 当前SSID

    private final String FLUTTER_PAGE_TRACKING = "page_tracking";
    private final String FLUTTER_FIREBASE_TRACKING = "firebase_tracking";
    private final String FLUTTER_EVENT_TRACKING = "event_tracking";

    private MethodChannel authorityChannel;    //权限管理通道
    private MethodChannel baseInfoChannel;    //基本信息通道
    /**
     * Permission snapshot sent to Flutter. It is null until the first get_native_permission_status
     * call, rebuilt on every such call, and then patched in place by the receiver and by
     * onRequestPermissionsResult.
     */
    private JSONObject authorityJson;      //权限Json

    private PermissionViewModel permissionViewModel;
    /**
     * Both request codes let onRequestPermissionsResult tell a location request from a Bluetooth
     * request.
     */
    private static final int LOCATION_REQUEST_CODE = 7501;
    private static final int BLE_REQUEST_CODE = 7502;

    // 扫描设备结果集
    private ConcurrentHashMap<String, ScanDeviceBean> scanDeviceMap = new ConcurrentHashMap<>();
    /**
     * Scan duration in milliseconds (60000 = one minute), passed to startLeScan.
     */
    private final static int SCAN_TIMEOUT = 60000; //1min

    //蓝牙多模配网
    private IMultiModeActivator mMultiModeActivator;
    private String uuid;

    /**
     * Registered by registerNetChange only on API levels above M, and unregistered and cleared in
     * onDestroy.
     */
    private ConnectivityManager.NetworkCallback netCallback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.logggerE(TAG, "初始化 FlutterBindActivity");

        // Loads homeId and deviceModel, which the token request and the scan filter depend on.
        initData();

        // Paired with unregisterReceiver in onDestroy. The receiver reacts only after
        // authorityJson exists.
        registerReceiver(receiver, makeGattUpdateIntentFilter());
    }

    /**
     * Returns an intent builder that launches this activity with its own new Flutter engine.
     */
    public static FlutterFragmentActivity.NewEngineIntentBuilder withNewEngine() {
        return new NewEngineIntentBuilder(FlutterBindActivity.class);
    }

    @Override
    protected void initChannel() {
        super.initChannel();
        // All channels share the engine's binary messenger, so the channel names must match the
        // ones the Dart side uses.
        methodChannel = new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "flutter_bind_channel");
        // Each method name is tested in a separate if. Names that match none of them get no reply
        // at all, not even notImplemented.
        methodChannel.setMethodCallHandler((call, result) -> {
            //  接受flutter返回的数据，并处理
            // flutter 回调java代码
            LogUtil.logggerE(TAG, "onMethodCall ,and method name is %s", call.method);
            String method = call.method;
            //方法名字
            if (method.equals("bleScanning")) {
                //启动蓝牙扫描
                startScan();
            }

            if (method.equals("devPreBind")) {
                //获取TOKEN
                getToken(result);
            }

            if (method.equals("devBind")) {
                //绑定设备
                String arguments = (String) call.arguments;
                LogUtil.logggerD(TAG, "devBind ,aguments is %s", arguments);
                JSONObject bindArgs = JSONObject.parseObject(arguments);
                bindDevice(result, bindArgs.getString("ssid"), bindArgs.getString("password"), bindArgs.getIntValue("bindType"), bindArgs.getString("uuid"));
            }

        });

        //通知原生处理相关系统权限
        authorityChannel = new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "flutter_permission_channel");
        authorityChannel.setMethodCallHandler((call, result) -> {
            //  接受flutter返回的数据，并处理
            // flutter 回调java代码
            LogUtil.logggerE(TAG, "authorityChannel onMethodCall ,and method name is %s", call.method);
            String method = call.method;
            //方法名字
            if (method.equals("get_native_permission_status")) {
                //获取系统权限,并且返回结果给flutter
                authorityJson = JSONObject.parseObject("{\"ble\":{\"isOpen\":true,\"status\":2}, \"location\":{\"isOpen\":false,\"status\":1}}");

                // The arguments are a list of type names. Only "location" and "ble" are
                // recognised, and any other entry is skipped.
                List<String> types = call.arguments();
                for (String type : types) {
                    //获取位置信息权限状态
                    if (type.equals("location")) {
                        // The status is 1 when fine location is granted and 0 otherwise. isOpen
                        // reflects only the GPS provider.
                        int state = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ? 1 : 0;
                        boolean isOpen = GPSIsOpen();
                        authorityJson.getJSONObject(type).put("isOpen", isOpen);
                        authorityJson.getJSONObject(type).put("status", state);
                    }

                    //获取蓝牙权限状态
                    if (type.equals("ble")) {
                        boolean isOpen = bluetoothIsOpen();
                        authorityJson.getJSONObject(type).put("isOpen", isOpen);
                        //安卓12 要单独检测蓝牙权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            int state = hasPermission(Manifest.permission.BLUETOOTH_SCAN) ? 1 : 0;
                            authorityJson.getJSONObject(type).put("status", state);
                        } else {
                            authorityJson.getJSONObject(type).put("status", 1);
                        }
                    }
                }

                LogUtil.logggerD(TAG, "get_native_permission_status ,result value is %s", authorityJson.toJSONString());
                // The fastjson JSONObject is a Map, so the channel codec sends it to Flutter as a
                // map, not as a string.
                result.success(authorityJson);
            }

            // This call sends no reply. The outcome reaches Flutter later as
            // native_permission_status_changed, from onRequestPermissionsResult or from the
            // broadcast receiver.
            if (method.equals("request_native_permission")) {

                List<String> types = call.arguments();

                for (String type : types) {
                    // 检测位置信息
                    if (type.equals("location")) {
                        //检测GPS是否已经打开
                        if (!GPSIsOpen()) {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        } else {
                            //请求安卓位置信息权限
                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST_CODE);
                        }
                    }

                    // 检测蓝牙
                    if (type.equals("ble")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (!hasPermission(Manifest.permission.BLUETOOTH_SCAN)) {
                                // Both Android 12 permissions are requested together. The continue
                                // skips turning the adapter on until a later request, because
                                // enabling it needs BLUETOOTH_CONNECT.
                                requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, BLE_REQUEST_CODE);
                                continue;
                            }
                        }

                        //如果安卓12以下 或是 安卓12 权限已经获得
                        if (!bluetoothIsOpen()) {
                            enableBluetooth();
                        }
                    }
                }
            }

            if (method.equals("goto_permission_setting")) {
                //打开WiFi设置
                Intent intentSettings = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intentSettings);
            }
        });

        //通用基本信息设置
        baseInfoChannel = new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "flutter_baseinfo_channel");
        baseInfoChannel.setMethodCallHandler((call, result) -> {
            //  接受flutter返回的数据，并处理
            // flutter 回调java代码
            LogUtil.logggerE(TAG, "baseInfoChannel onMethodCall ,and method name is %s", call.method);
            String method = call.method;
            //方法名字
            if (method.equals("get_native_ssid")) {
                //获取路由信息
                getCurWifiSsid();
                JSONObject ssidJson = JSONObject.parseObject("{\"errorCode\":\"0\", \"data\":\"sample_wifi\", \"msg\":\"\"}");
                ssidJson.put("data", curSsid);
                LogUtil.logggerD(TAG, "send ssid to flutter, ssid is %s", ssidJson.toJSONString());
                result.success(ssidJson.toJSONString());

            } else if (method.equals("get_native_net_status")) {
                //获取首次网络状态
                sendNativeState();
            } else if (method.equals("get_app_channel")) {
                // A fixed reply in the same errorCode/data/msg shape as the other channels.
                Map<String, Object> resultMap = new HashMap<>();
                resultMap.put("errorCode", "0");
                resultMap.put("data", "kindergarten");
                resultMap.put("msg", "");
                result.success(resultMap);
            } else {
                // Only the basic-info channel answers unmatched methods with notImplemented.
                result.notImplemented();
            }
        });

        MethodChannel routerChannel = new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "flutter_router_channel");
        routerChannel.setMethodCallHandler((call, result) -> {
            //  接受flutter返回的数据，并处理
            // flutter 回调java代码
            LogUtil.logggerE(TAG, "routeChannel onMethodCall ,and method name is %s", call.method);
            String method = call.method;
            //方法名字
            if (method.equals("goBack")) {
                goBack();
            } else if (method.equals("gotoSetting")) {
                goToSettingWifi();
            } else if (method.equals("backToRoot")) { //返回到首页
                // Clearing the task removes this activity and everything under it before the home
                // screen opens.
                ActivityUtils.gotoHomeActivityFlags(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else if (call.method.equals("gotoWebView")) {
                // Without a network, the helper is given a string resource and the page is not
                // opened.
                if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
                    return;
                }

                // 打开网页
                Map<String, Object> headers = call.arguments();
                String url = (String) headers.get("url");
                String title = (String) headers.get("title");
                ActivityUtils.gotoWebsiteWarrantyActivity(this, title, url);
            } else if (method.equals("gotoCall")) {
                Intent contactUsIntent = new Intent(this, ContactUsActivity.class);
                ActivityUtils.startActivity(this, contactUsIntent, 0, false);
            } else if (method.equals("gotoFeedback")) {
                Intent feedbackIntent = new Intent(this, FeedBackVtActivity.class);
                ActivityUtils.startActivity(this, feedbackIntent, 0, false);
            }
        });

        MethodChannel trackingChannel = new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "flutter_tracking_channel");
        trackingChannel.setMethodCallHandler((call, result) -> {
            //  接受flutter返回的数据，并处理
            // flutter 回调java代码
            if (call.method.equals(FLUTTER_PAGE_TRACKING)) {
                // 埋点 - 1、页面跟踪
                List<String> value = call.arguments();
            }

            if (call.method.equals(FLUTTER_EVENT_TRACKING)) {
                //埋点 - 视图操作
                Map<String, Object> value = call.arguments();
                LogUtil.logggerD(TAG, "track_event,value is : %s", value);

                // An Integer, Double or Float "Value" is widened to float, and any other
                // non-boolean type leaves it at 0.
                Object obj = value.get("Value");
                if (obj != null) {
                    float eventValue = 0f;

                    //整数
                    if (obj instanceof Integer) {
                        eventValue = ((Integer) obj).floatValue();
                    }

                    //double
                    if (obj instanceof Double) {
                        eventValue = ((Double) obj).floatValue();
                    }

                    //float
                    if (obj instanceof Float) {
                        eventValue = ((Float) obj).floatValue();
                    }

                    //bool
                    if (obj instanceof Boolean) {
                        if ((Boolean) obj) {
                            eventValue = 0;
                        } else {
                            eventValue = 1;
                        }
                    }

                }
            }

            if (call.method.equals(FLUTTER_FIREBASE_TRACKING)) {
                //埋点 - 视图操作
                Map<String, Object> value = call.arguments();
                try {
                    // The key is spelled "prgram" as the Dart side sends it. If it is missing,
                    // setEvent has already run, the null entry set throws, the catch swallows it,
                    // and traceLogEvent is skipped for that event.
                    HashMap<String, String> program = (HashMap<String, String>) value.get("prgram");

                    //设置埋点参数
                    if ("add_device_ap_reset_dev_btn_click".equals((String) value.get("track_name")) ||
                            "add_device_ble_perm_get_btn_click".equals((String) value.get("track_name"))
                    ) {
                        //添加设备路由复位 和 蓝牙权限事件开始，设置traceId
                        AnalyticsHelper.getInstance().createTraceId();
                    }
                    // The order matters: the event name is set, then each parameter, and only then
                    // is the event logged.
                    AnalyticsHelper.getInstance().setEvent((String) value.get("track_name"));

                    Set<Map.Entry<String, String>> entry = program.entrySet();
                    for (Map.Entry<String, String> e : entry) {
                        //设置上报参数
                        AnalyticsHelper.getInstance().setParam(e.getKey(), e.getValue());
                    }

                    AnalyticsHelper.getInstance().traceLogEvent(FlutterBindActivity.this);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        //如果当前版本大于安卓6 我们需要进行网络是否开启的监听
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            registerNetChange();
        }
    }

    //位置信息与蓝牙开关变化的广播
    private IntentFilter makeGattUpdateIntentFilter() {
        // Covers location provider changes and Bluetooth adapter changes, the two switches
        // reported in authorityJson.
        final IntentFilter intentFilter = new IntentFilter();
        //位置信息变化
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        //蓝牙开关变化
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        return intentFilter;
    }

    private void initData() {
        homeId = FamilyManager.getInstance().getCurrentHomeId();
        // Defaults to an empty string, so deviceModel is never null when startScan compares
        // against it.
        deviceModel = SharedPreferencesUtil.getString(SmartApp.getAppContext(), "bind_device_type", "");
    }

    //是否已获取权限
    private boolean hasPermission(String permission) {
        // Returns PERMISSION_GRANTED or PERMISSION_DENIED, and only the first of these maps to
        // true.
        int state = ActivityCompat.checkSelfPermission(this, permission);
        LogUtil.logggerD(TAG, "%s 的权限状态是： %s", permission, state);
        if (state == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    //检测蓝牙开关是否打开
    private boolean bluetoothIsOpen() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null default adapter means the device has no Bluetooth, which counts as closed.
        if (mBluetoothAdapter == null) {
            return false;
        }

        if (!mBluetoothAdapter.isEnabled()) {
            return false;
        }

        return true;
    }

    //GPS是否开启
    private boolean GPSIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS模块是否开启
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        } else {
            return false;
        }
    }

    // 【打开蓝牙】
    private boolean enableBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return false;
        }

        // When the adapter is already on, the method returns true without doing anything.
        if (!bluetoothAdapter.isEnabled()) {
            Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // On Android 12 and later the enable prompt is launched only when BLUETOOTH_CONNECT is
            // granted. Either way the method returns false unless the adapter was already on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                startActivity(enabler);
            }
            return false;
        } else {
            return true;
        }
    }

    //开始扫描(这是其中的关键所在，通过此方法扫描到设备，拿到bean,这个bean就是我这存储的设备实体)
    private void startScan() {
        // Sends a test message to Flutter on the bind channel before scanning begins.
        methodChannel.invokeMethod("android", "android test");
        LogUtil.logggerD(TAG, "开始扫描");
        // A single-type BLE scan that runs for SCAN_TIMEOUT; the callback runs once for each
        // device reported.
        ThingHomeSdk.getBleOperator().startLeScan(SCAN_TIMEOUT, ScanType.SINGLE, (scanDeviceBean) -> {
            //扫描回调，通过scanDeviceBean,拿到当前扫描设备的信息
            if (scanDeviceBean == null) return;
            LogUtil.loggerWTF(TAG, "扫描到蓝牙设备pid is %s, uuid is %s ", scanDeviceBean.getProductId(), scanDeviceBean.getUuid());

            //利用获求参数处理蓝牙扫描结果
            String pid = scanDeviceBean.getProductId();
            // Beans without a product id cannot be mapped to a model, so they are dropped.
            if (TextUtils.isEmpty(pid)) {
                LogUtil.loggerWTF("SearchingDevice", "device pid is null");
                return;
            }

            //过滤出指定的蓝牙设备
            if (!deviceModel.equals(ProductInfo.getModelByPid(pid))) {
                LogUtil.loggerWTF("SearchingDevice", "device pid is %s, and is ignored", pid);
                return;
            }

            //发送数据给flutter
            JSONObject bleJson = JSON.parseObject("{\"errorCode\":\"0\", \"data\":{\"pid\":\"air_p1\", \"devName\":\"free_xxx_p1\", \"uuid\":\"xxxxxxx\"}, \"msg\":\"\"}");
            bleJson.put("errorCode", "0");
            bleJson.getJSONObject("data").put("pid", scanDeviceBean.getProductId());
            bleJson.getJSONObject("data").put("devName", getDevName(scanDeviceBean));
            bleJson.getJSONObject("data").put("uuid", scanDeviceBean.getUuid());
            String bleStr = bleJson.toJSONString();
            LogUtil.loggerWTF(TAG, "send scan result to flutter : %s", bleStr);
            // The bean is cached before it is pushed, so a devBind that Flutter sends for this
            // uuid can find it.
            scanDeviceMap.put(scanDeviceBean.getUuid(), scanDeviceBean);
            bleScanningCallBack(bleStr);
        });
    }

    //========== 处理网络信息 ======================================
    //  获取配网token回调回调
    private void getToken(MethodChannel.Result result) {
        // The token is tied to homeId. Both outcomes answer through the same result with a JSON
        // string, errorCode 0 on success and -1 on failure, both as numbers.
        ThingHomeSdk.getActivatorInstance().getActivatorToken(homeId, new IThingActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                // Kept for bindDevice. Calling devPreBind again replaces it.
                toBindToken = token;

                //发送成功的字符串给flutter
                String bleStr = "{\"errorCode\":0,\"msg\":\"\",\"data\":{}}";
                result.success(bleStr);
                LogUtil.logggerD(TAG, "获取token成功");
            }

            @Override
            public void onFailure(String code, String msg) {
                String bleStr = "{\"errorCode\":-1,\"msg\":\"\",\"data\":{}}";
                result.success(bleStr);
                LogUtil.logggerE(TAG, "获取token失败， msg is %s", code);
            }
        });
    }

    /**
     * 设置wifi名称、接口回调、设备连网。
     */
    private void bindDevice(MethodChannel.Result result, String ssid, String pwd, int bindType, String uuid) {
        LogUtil.logggerD(TAG, "ssid is %s, bindtype is %s,uuid is %s", ssid, bindType, uuid);

        //按绑定类型选择配网方式
        switch (bindType) {
            case 0:
                //蓝牙配网
                this.uuid = uuid;
                // Precondition: the uuid must have been reported by startScan in this activity,
                // since the bean's fields are read straight away.
                ScanDeviceBean deviceBean = scanDeviceMap.get(uuid);
                MultiModeActivatorBean bean = new MultiModeActivatorBean();
                bean.ssid = ssid;
                bean.pwd = pwd;
                bean.deviceType = deviceBean.getDeviceType();
                bean.mac = deviceBean.getMac();
                bean.address = deviceBean.getAddress();
                bean.devId = deviceBean.getId();
                bean.flag = deviceBean.getFlag();
                bean.productId = deviceBean.getProductId();
                bean.uuid = uuid;
                bean.homeId = homeId;
                bean.token = toBindToken;
                // The whole activation may take 2 * 60 * 1000 = 120000 ms, and the first phase 60
                // * 1000 = 60000 ms.
                bean.timeout = 2 * 60 * 1000L;
                bean.phase1Timeout = 60 * 1000;

                // A new activator is created for each BLE bind and replaces any earlier one in the
                // field.
                mMultiModeActivator = ThingHomeSdk.getActivator().newMultiModeActivator();
                mMultiModeActivator.startActivator(bean, new IMultiModeActivatorListener() {
                    @Override
                    public void onSuccess(DeviceBean deviceBean) {
                        Log.i(TAG, "onSuccess " + deviceBean.toString());
                        LogUtil.logggerD(TAG, "绑定成功 ,设备名是%s", deviceBean.name);

                        //发送成功的字符串给flutter
                        String bleStr = "{\"errorCode\":0,\"msg\":\"\",\"data\":{}}";
                        result.success(bleStr);
                    }

                    @Override
                    public void onFailure(int code, String msg, Object handle) {
                        Log.i(TAG, "onFail " + msg);

                        LogUtil.logggerE(TAG, "绑定失败 msg is %s", msg);
                        // Bind failures send errorCode as the string "-1" with no data field,
                        // unlike the numeric codes of the token reply.
                        String bleStr = "{\"errorCode\":\"-1\", \"msg\":\"绑定失败\" }";
                        result.success(bleStr);
                    }
                });
                break;

            // In AP and EZ mode, Flutter is answered on the "device_bind_success" step.
            // onActiveSuccess only stops the activator and sends nothing.
            case 1:
                //AP模式，需先连接上产品热点
                mTuyaActivator = ThingHomeSdk.getActivatorInstance().newActivator(new ActivatorBuilder()
                        .setSsid(ssid)
                        .setContext(this)
                        .setPassword(pwd)
                        .setActivatorModel(ActivatorModelEnum.THING_AP)
                        .setTimeOut(CONFIG_TIME_OUT)
                        .setToken(toBindToken)
                        .setListener(new IThingSmartActivatorListener() {
                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                LogUtil.logggerE(TAG, "errorCode is %s ,error msg is %s", errorCode, errorMsg);
                                String bleStr = "{\"errorCode\":\"-1\", \"msg\":\"绑定失败\" }";
                                result.success(bleStr);
                            }

                            @Override
                            public void onActiveSuccess(DeviceBean devResp) {
                                Log.i("0822", "onActiveSuccess: 11111");
                                LogUtil.logggerD(TAG, "快连绑定设备成功~~~");
                                // Stops the activator once the device is active, so it does not
                                // keep running until the timeout.
                                mTuyaActivator.stop();
                            }

                            @Override
                            public void onStep(String step, Object data) {
                                switch (step) {
                                    case "device_find":
                                        LogUtil.logggerD(TAG, "发现设备~~");
                                        break;
                                    case "device_bind_success":
                                        LogUtil.logggerD(TAG, "设备绑定成功~~");
                                        //发送成功的字符串给flutter
                                        String bleStr = "{\"errorCode\":0,\"msg\":\"\",\"data\":{}}";
                                        result.success(bleStr);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }));
                // Start must follow construction and assignment, because onActiveSuccess stops the
                // activator through the field.
                mTuyaActivator.start();
                break;
            case 2:
                //EZ模式
                mTuyaActivator = ThingHomeSdk.getActivatorInstance().newMultiActivator(new ActivatorBuilder()
                        .setSsid(ssid)
                        .setContext(this)
                        .setPassword(pwd)
                        .setActivatorModel(ActivatorModelEnum.THING_EZ)
                        .setTimeOut(CONFIG_TIME_OUT)
                        .setToken(toBindToken)
                        .setListener(new IThingSmartActivatorListener() {
                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                LogUtil.logggerE(TAG, "errorCode is %s ,error msg is %s", errorCode, errorMsg);
                                String bleStr = "{\"errorCode\":\"-1\", \"msg\":\"绑定失败\" }";
                                result.success(bleStr);
                            }

                            @Override
                            public void onActiveSuccess(DeviceBean devResp) {
                                Log.i("0822", "onActiveSuccess: 11111");
                                LogUtil.logggerD(TAG, "快连绑定设备成功~~~");
                                mTuyaActivator.stop();
                            }

                            @Override
                            public void onStep(String step, Object data) {
                                switch (step) {
                                    case "device_find":
                                        LogUtil.logggerD(TAG, "发现设备~~");
                                        break;
                                    case "device_bind_success":
                                        LogUtil.logggerD(TAG, "设备绑定成功~~");
                                        String bleStr = "{\"errorCode\":0,\"msg\":\"\",\"data\":{}}";
                                        result.success(bleStr);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }));
                mTuyaActivator.start();
                break;
        }
    }

    // 跳到无线设备中
    private void goToSettingWifi() {
        Intent intents = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(intents);
    }

    private void goBack() {
        finish();
    }

    //设备信息回调
    private void bleScanningCallBack(String bleStr) {
        LogUtil.logggerD(TAG, "send to flutter bleScanningCallBack,data is %s", bleStr);
        methodChannel.invokeMethod("bleScanningCallBack", bleStr);
    }

    //设备名字
    private String getDevName(ScanDeviceBean scanDeviceBean) {
        // The name is picked from the product's function mode, with the air-fryer string as the
        // default for unlisted modes. For "E80S" or "EA320WIFI" the product mode is appended after
        // a dash; for example, a mode "X" yields "<purifier label>-X".
        String functionMode = ProductInfo.getRobotBean(scanDeviceBean.getProductId()).getFunctionMode();
        String checkDevice = getString(R.string.device_air_fryer);
        Log.i(TAG, checkDevice);

        switch (functionMode) {
            case "AF600":
                checkDevice = getString(R.string.device_air_fryer);
                break;

            case "AF200W":
            case "F2W": //F2
            case "F6W": //F6
                checkDevice = getString(R.string.device_air_fryer);
                break;

            case "E80S":
                String dev = ProductInfo.getRobotBean(scanDeviceBean.getProductId()).getMode();
                checkDevice = getString(R.string.adddevice_alarm_name) + "-" + dev;
                break;

            case "EA320WIFI":
                String mode = ProductInfo.getRobotBean(scanDeviceBean.getProductId()).getMode();
                checkDevice = getString(R.string.device_airpurifier) + "-" + mode;

                break;

            case "EA200(WIFI)":
                checkDevice = getString(R.string.device_humidifier);
                break;

            default:
                break;
        }

        return checkDevice;
    }

    private void getCurWifiSsid() {
        // Any SSID containing "unknow" is treated as unavailable and stored as an empty string.
        curSsid = WiFiUtil.getCurrentSSID(this);
        if (curSsid.contains("unknow")) {
            curSsid = "";
        }
    }

    /**
     * 请求权限结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is examined. For the Bluetooth request, which lists
        // BLUETOOTH_SCAN first, the outcome follows that permission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (permissions.length > 0) {
            LogUtil.logggerE(TAG, "onRequestPermissionsResult, request permission value is %s", permissions[0]);
        }
        if (grantResults.length > 0) {
            switch (grantResults[0]) {
                case PackageManager.PERMISSION_GRANTED:
                    // The location entry is read again from the system rather than taken from
                    // grantResults, and the whole snapshot is pushed.
                    if (requestCode == LOCATION_REQUEST_CODE) {
                        authorityJson.getJSONObject("location").put("isOpen", GPSIsOpen());
                        authorityJson.getJSONObject("location").put("status", hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ? 1 : 0);
                        authorityChannel.invokeMethod("native_permission_status_changed", authorityJson);
                    }

                    if (requestCode == BLE_REQUEST_CODE) {
                        authorityJson.getJSONObject("ble").put("isOpen", bluetoothIsOpen());
                        // After a Bluetooth grant the status is set to 1, and isOpen is read from
                        // the adapter.
                        authorityJson.getJSONObject("ble").put("status", 1);
                        authorityChannel.invokeMethod("native_permission_status_changed", authorityJson);
                    }
                    break;

                case PackageManager.PERMISSION_DENIED:
                    String permission = permissions[0];
                    // A false rationale after a denial sends the user to this app's details page
                    // in system settings. A true rationale only logs for location.
                    boolean isNotRemind = shouldShowRequestPermissionRationale(permission);
                    if (!isNotRemind) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    } else {
                        if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                            Log.i(TAG, "user did NOT check never ask again");
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //从系统设置返回时，网络变化
        getCurWifiSsid();
        JSONObject ssidJson = JSONObject.parseObject("{\"errorCode\":\"0\", \"data\":\"sample_wifi\", \"msg\":\"\"}");
        ssidJson.put("data", curSsid);
        LogUtil.logggerD(TAG, "push_native_ssid, value is %s", ssidJson.toJSONString());
        baseInfoChannel.invokeMethod("native_ssid_changed", ssidJson.toJSONString());

        //安卓6.0及以下在此发送网络状态
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            sendNativeState();
        }
    }

    private void sendNativeState() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // This reflects whether the Wi-Fi radio is switched on, not whether a network is
        // connected.
        boolean isWifiEnable = wifiManager.isWifiEnabled();

        JSONObject wifiJson = JSONObject.parseObject("{\"errorCode\":\"0\", \"data\":{\"netStatus\": 1}, \"msg\":\"\"}");
        // netStatus is 2 when Wi-Fi is enabled and 1 when it is disabled. For example, Wi-Fi off
        // sends {"netStatus":1}.
        wifiJson.getJSONObject("data").put("netStatus", isWifiEnable ? 2 : 1);
        LogUtil.logggerD(TAG, "push native_net_status_changed %s", wifiJson.toJSONString());
        baseInfoChannel.invokeMethod("native_net_status_changed", wifiJson);
    }

    //监听蓝牙GPS 以上广播的广播
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            final String action = intent.getAction();
            LogUtil.logggerD(TAG, "Received state change ,action is %s", action);

            // Broadcasts that arrive before Flutter first asks for permission status are ignored,
            // since there is no snapshot to patch yet.
            if (authorityJson == null) {
                return;
            }

            switch (action) {

                //如果蓝牙开关变化
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // Only STATE_ON counts as open. The transitional TURNING_ON and TURNING_OFF
                    // states, and a missing extra, report closed.
                    int blueToothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                    boolean isOpen = false;
                    if (blueToothState == BluetoothAdapter.STATE_ON) {
                        isOpen = true;
                    } else {
                        isOpen = false;
                    }
                    authorityJson.getJSONObject("ble").put("isOpen", isOpen);
                    // status is set to 1 here whatever the permission state, unlike the status
                    // query, which checks BLUETOOTH_SCAN on Android 12.
                    authorityJson.getJSONObject("ble").put("status", 1);
                    authorityChannel.invokeMethod("native_permission_status_changed", authorityJson);
                    break;

                //如果位置信息的开关发生变化
                case LocationManager.PROVIDERS_CHANGED_ACTION:
                    // The GPS state and the location permission are both read again on any
                    // provider change.
                    authorityJson.getJSONObject("location").put("isOpen", GPSIsOpen());
                    authorityJson.getJSONObject("location").put("status", hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ? 1 : 0);
                    authorityChannel.invokeMethod("native_permission_status_changed", authorityJson);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(receiver);

        if (netCallback != null) {
            // Unregisters the callback from registerNetChange and clears the field so it is not
            // reused.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.unregisterNetworkCallback(netCallback);
            netCallback = null;
        }

        //配网清楚缓存
        if (mTuyaActivator != null) {
            // stop ends the current AP or EZ activation, and onDestroy releases the activator.
            mTuyaActivator.stop();
            mTuyaActivator.onDestroy();
        }

        // uuid is set only when a BLE bind was started, so this runs only after one.
        if (mMultiModeActivator != null && !TextUtils.isEmpty(uuid)) {
            mMultiModeActivator.stopActivator(uuid);
        }
    }

    /**
     * 监听网络变化，并将网络状态推送给flutter
     */
    private void registerNetChange() {
        // Pushes the current state right away, because the callback reports only later changes.
        sendNativeState();
        NetworkRequest networkRequest = new NetworkRequest.Builder().build();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        netCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                super.onAvailable(network);
                // Network callbacks arrive off the main thread, and Flutter channel calls must be
                // made on the platform main thread, so each push is posted back to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendNativeState();
                    }
                });
            }

            @Override
            public void onLost(@NonNull Network network) {
                super.onLost(network);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendNativeState();
                    }
                });
            }
        };
        connectivityManager.requestNetwork(networkRequest, netCallback);
    }
}
