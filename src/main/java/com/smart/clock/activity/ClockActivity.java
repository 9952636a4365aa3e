/*
 * Hosts the clock's Flutter screen and bridges it to native code over method channels for device
 * data points, navigation, tracking and Alexa voice names, plus an outgoing base-info channel.
 * onCreate loads the device and binds it to the shared Purifier singleton. Purifier sends commands
 * and reports data-point changes back through onDpValueChange, and these are forwarded to Flutter
 * as flutter_device_dp_rsp. That binding is shared state: it is rebound in onRestart and released
 * in onDestroy. Events from the event bus raise removal and offline dialogs.
 */
package com.smart.clock.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.R;
import com.smart.app.activity.BaseFlutterActivity;
import com.smart.app.activity.MainActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.view.TokenExpiredDialog;
import com.smart.clock.AlexaUtil;
import com.smart.common.utils.BottomDialogHelper;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.RegexUtil;
import com.smart.purifier.Purifier;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IRequestCallback;
import com.calverex.smart.sdk.bean.DeviceBean;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClockActivity extends BaseFlutterActivity implements Purifier.OnDpValueChange {
    private final String TAG = ClockActivity.class.getSimpleName();
    /**
     * Method names on flutter_device_dp_channel: the response name is pushed to Flutter, and the
     * two request names come from it.
     */
    private final String FLUTTER_DEVICE_DP_RSP = "flutter_device_dp_rsp";
    private final String FLUTTER_DEVICE_DP_REQ = "flutter_device_set_dp_req";
    private final String FLUTTER_DEVICE_GET_DP_REQ = "flutter_device_get_dp_req";
    private final String FLUTTER_GO_SETTING = "gotoSetting";
    private final String FLUTTER_GO_BACK = "goBack";
    private final String FLUTTER_GO_WEB = "gotoWebView";
    private final String FLUTTER_PAGE_TRACKING = "page_tracking";
    private final String FLUTTER_EVENT_TRACKING = "event_tracking";
    /**
     * Alexa channel method names: Flutter passes dpId and name to set, and no arguments are read
     * for get.
     */
    private final String METHOD_SET_ALEXA_CALL_NAME = "set_alexa_call_name";
    private final String METHOD_GET_ALEXA_CALL_NAME = "get_alexa_call_name";
    /**
     * Set in initDevice and refreshed by sendDpToFlutter. Null means no device is available, and
     * several handlers check for that before acting.
     */
    private DeviceBean mDeviceBean;
    private String devId;
    /**
     * Created in initChannel. onDpValueChange and sendDpToFlutter push data points through it, so
     * they need the channel to exist first.
     */
    private MethodChannel methodChannel;
    /**
     * Outgoing only, with no handler set; onResume uses it to push the device name.
     */
    private MethodChannel baseInfoChannel;
    private MethodChannel alexaChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.logggerD(TAG, "PurifierActivity onCreate ----------------");
        // Loads and binds the device. When no device bean is found, the activity finishes here.
        initDevice();
    }

    @Override
    protected void initChannel() {
        super.initChannel();
        // Handles data-point requests from Flutter: set forwards a JSON dps string to the device,
        // and get pushes the full current dps back.
        methodChannel = new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "flutter_device_dp_channel");
        methodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
                LogUtil.logggerD(TAG, "flutter called method is %s", methodCall.method);
                if (methodCall.method.equals(FLUTTER_DEVICE_DP_REQ)) {
                    // A failed network check drops the set request before any command is sent.
                    if (!RegexUtil.networkIsConnected(ClockActivity.this, R.string.network_disable_check_now, 0)) {
                        return;
                    }
                    String dps = methodCall.arguments();
                    LogUtil.logggerD(TAG, dps);
                    if (mDeviceBean == null) {
                        LogUtil.logggerE(TAG, "设备未初始化");
                    }
                    // The dps string from Flutter goes to the shared Purifier, which initDevice
                    // bound to this device.
                    Purifier.getInstance().sendCmd(dps);
                }
                if (methodCall.method.equals(FLUTTER_DEVICE_GET_DP_REQ)) {
                    // The reply comes as a separate flutter_device_dp_rsp call, not through
                    // result.
                    sendDpToFlutter();
                }
            }
        });

        // Navigation requests from Flutter. The settings page receives the same DID extra this
        // activity was started with.
        MethodChannel routerChannel = new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "flutter_router_channel");
        routerChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
                if (methodCall.method.equals(FLUTTER_GO_SETTING)) {
                    Intent intent = new Intent(ClockActivity.this,ClockSettingActivity.class);
                    intent.putExtra("DID",devId);
                    startActivity(intent);
                }
                if (methodCall.method.equals(FLUTTER_GO_BACK)) {
                    ActivityUtils.back(ClockActivity.this);
                }
                if (methodCall.method.equals(FLUTTER_GO_WEB)) {
                    // Without a network, the web page request is dropped.
                    if (!RegexUtil.networkIsConnected(ClockActivity.this, R.string.network_disable_check_now, 0)) {
                        return;
                    }
                    // Flutter sends a map holding url and title strings.
                    Map<String, Object> map = methodCall.arguments();
                    String url = (String) map.get("url");
                    String title = (String) map.get("title");
                    ActivityUtils.gotoWebsiteWarrantyActivity(ClockActivity.this, title, url);

                }
            }
        });

        // Page calls carry a list of strings as arguments. Event calls carry a map whose Value
        // entry may be a number or a Boolean.
        MethodChannel trackingChannel = new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "flutter_tracking_channel");
        trackingChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
                if (methodCall.method.equals(FLUTTER_PAGE_TRACKING)) {

                    List<String> pages = methodCall.arguments();
                }
                if (methodCall.method.equals(FLUTTER_EVENT_TRACKING)) {

                    Map<String, Object> params = methodCall.arguments();
                    LogUtil.logggerD(TAG, "track_event,value is : %s", params);
                    Object value = params.get("Value");
                    if (value != null) {
                        if (value instanceof Integer) {
                            ((Integer) value).floatValue();
                        }
                        if (value instanceof Double) {
                            ((Double) value).floatValue();
                        }
                        if (value instanceof Float) {
                            ((Float) value).floatValue();
                        }
                        if (value instanceof Boolean) {
                            ((Boolean) value).booleanValue();
                        }
                    }

                }
            }
        });
        // Created without a handler, because the native side only sends on it.
        baseInfoChannel = new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "flutter_baseinfo_channel");
        alexaChannel = new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "flutter_alexa_channel");
        alexaChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
                // Alexa requests are ignored until initDevice has loaded a device bean.
                if (mDeviceBean == null) {
                    return;
                }
                if (methodCall.method.equals(METHOD_SET_ALEXA_CALL_NAME)) {
                    Map<String, Object> params = methodCall.arguments();
                    String dpId = (String) params.get("dpId");
                    String name = (String) params.get("name");
                    // The rename response body is not read. On success, Flutter gets a one-entry
                    // map built from its own arguments, so dpId 7 and name Alarm give {7: Alarm}.
                    AlexaUtil.setVoiceName(mDeviceBean.getDevId(), dpId, name, new IRequestCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            Map<String, String> callSettings = new HashMap<>();
                            callSettings.put(dpId, name);
                            result.success(callSettings);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            // The SDK error code and message become the Flutter error code and
                            // message.
                            result.error(s, s1, null);
                        }
                    });
                } else if (methodCall.method.equals(METHOD_GET_ALEXA_CALL_NAME)) {
                    AlexaUtil.getVoiceName(mDeviceBean.getDevId(), new IRequestCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            Map<String, String> callSettings = new HashMap<>();
                            // The response is parsed as a JSON array of objects with dpId and
                            // name, and each object becomes one map entry with dpId turned into a
                            // string. For example, [{dpId:7,name:Alarm}] gives {"7":"Alarm"}. A
                            // repeated dpId keeps the last name.
                            JSONArray array = JSONArray.parseArray(o.toString());
                            JSONObject jsonObject;
                            for (int i = 0; i < array.size(); i++) {
                                jsonObject = array.getJSONObject(i);
                                callSettings.put(String.valueOf(jsonObject.get("dpId")), jsonObject.getString("name"));
                            }
                            result.success(callSettings);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            result.error(s, s1, null);
                        }
                    });
                }
            }
        });
    }


    private void initDevice() {
        // The device id comes from the DID extra, the same key this activity passes to the
        // settings page.
        devId = getIntent().getStringExtra("DID");
        mDeviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (mDeviceBean == null) {
            finish();
            return;
        }
        // Binding the singleton to this device makes Purifier.sendCmd target it and routes its
        // data-point changes to onDpValueChange. onRestart repeats these two calls, and onDestroy
        // calls destroy on the singleton.
        Purifier.getInstance().init(devId, mDeviceBean);
        Purifier.getInstance().setOnDpValueChange(this);
        // The observers are tied to this activity's lifecycle. Only a true value shows the removal
        // dialog.
        LiveEventBus.get(" device_removed", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showDeviceRemoveDialog();
                }
            }
        });
        // The offline dialog shows on a false value, the opposite of the removal event.
        LiveEventBus.get(" device_offline", Boolean.class).observe(this, aBoolean -> {
            if(!aBoolean){
                showOfflineDialog();
            }
        });
    }

    private void showDeviceRemoveDialog() {
        // Skips the dialog while the activity is finishing.
        if (!isFinishing()) {
            // The dialog can't be dismissed by touching outside or by back, so the user must
            // confirm. Confirming goes home and clears the task stack with NEW_TASK and
            // CLEAR_TASK.
            new TokenExpiredDialog.Builder().setCancelOutSide(false).setCancelAble(false).setContent(getResources().getString(R.string.alert_fault_device_removed))
                    .setOnConfirmClickListener(new TokenExpiredDialog.OnConfirmClickListener() {
                        @Override
                        public void confirm() {
                            ActivityUtils.gotoHomeActivityFlags(ClockActivity.this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        }
                    }).Build().show(getSupportFragmentManager(), "device_removed");
        }
    }

    private void showOfflineDialog(){
        // A new dialog and view are built each time the offline event fires.
        View contentView = LayoutInflater.from(this).inflate(R.layout.device_offline_dialog, null);
        Dialog dialog = BottomDialogHelper.createDialog(this, contentView, null);
        dialog.setCanceledOnTouchOutside(false);
        TextView textView = contentView.findViewById(R.id.offline_info);
        // Lets long offline text scroll inside the dialog.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        ImageView iv_cancel = contentView.findViewById(R.id.iv_offline_close);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button btn = contentView.findViewById(R.id.btn_ok);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK leaves for MainActivity, while the close icon only dismisses the dialog and
                // keeps this page.
                ActivityUtils.gotoActivity(ClockActivity.this,MainActivity.class,0,true);
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming BACK keeps the dialog open, so it closes only through the close icon
                // or OK.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        dialog.show();
    }

    @Override
    public void onDpValueChange(String requestDps) {
        LogUtil.logggerD(TAG, "sendDpToFlutter with change" + requestDps);
        // Changes use the same method name as full snapshots, so Flutter receives both on one
        // method.
        methodChannel.invokeMethod(FLUTTER_DEVICE_DP_RSP, requestDps);
    }

    public void sendDpToFlutter() {
        if (mDeviceBean == null) {
            return;
        }
        // Refetches the bean by id so the dps sent are current. If the SDK no longer returns the
        // device, the field becomes null and nothing is sent, and later handlers that check it
        // stop acting.
        mDeviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(mDeviceBean.getDevId());
        if(mDeviceBean != null){
            // The whole dps map is serialised to one JSON string keyed by data-point id.
            String requestDps = JSON.toJSONString(mDeviceBean.getDps());
            LogUtil.logggerD(TAG, "sendDpToFlutter with request" + requestDps);
            methodChannel.invokeMethod(FLUTTER_DEVICE_DP_RSP, requestDps);
        }

    }

    /**
     * 创建空白FlutterEngine
     */
    public static FlutterFragmentActivity.NewEngineIntentBuilder withNewEngine() {
        // The builder targets ClockActivity, so the intent it builds opens this class with its own
        // new engine.
        return new FlutterFragmentActivity.NewEngineIntentBuilder(ClockActivity.class);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The voice-name page is another ClockActivity: it rebinds the shared Purifier and releases
        // it when it closes, so this page binds it again on return.
        if (mDeviceBean != null) {
            Purifier.getInstance().init(devId, mDeviceBean);
            Purifier.getInstance().setOnDpValueChange(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The template supplies errorCode and msg, and data is overwritten with the Purifier's
        // latest name. This way Flutter sees a rename made on another page when this one resumes.
        JSONObject json = JSONObject.parseObject("{\"errorCode\":\"0\", \"data\":\"name_xxx\", \"msg\":\"\"}");
        json.put("data", Purifier.getInstance().getLatestName());
        LogUtil.logggerD(TAG, "send name change to flutter ,and value is %s", json.toJSONString());
        // Uses baseInfoChannel, so initChannel must already have run.
        baseInfoChannel.invokeMethod("device_name_changed", json);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared Purifier when this page goes away. A page returning from behind
        // binds it again in onRestart.
        Purifier.getInstance().destroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
