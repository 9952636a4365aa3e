/*
 * Hosts the purifier's Flutter page and bridges it to the Purifier singleton. onCreate reads the
 * "DID" extra, looks up the cached DeviceBean, binds Purifier to it, registers this activity for
 * dp reports and observes the removal and offline events. On the dp channel, Flutter either sends
 * a command string or asks for a full dp snapshot; both snapshots and live reports return under
 * FLUTTER_DEVICE_DP_RSP. The router channel handles navigation to settings, back and a web page.
 * onResume pushes the current device name, and onDestroy releases the singleton's device handle.
 */
package com.smart.purifier.activity;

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
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.R;
import com.smart.app.activity.BaseFlutterActivity;
import com.smart.app.activity.MainActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.view.TokenExpiredDialog;
import com.smart.common.utils.BottomDialogHelper;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.RegexUtil;
import com.smart.purifier.Purifier;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Map;

public class PurifierActivity extends BaseFlutterActivity implements Purifier.OnDpValueChange {

    /**
     * Carries dp commands in and dp snapshots or reports out; onDpValueChange and sendDpToFlutter
     * use it once initChannel has set it.
     */
    private MethodChannel methodChannel;
    /**
     * Has no handler; it only pushes the device name to Flutter from onResume.
     */
    private MethodChannel baseInfoChannel;

    private final String TAG = "PurifierActivity";
    private String devId;
    private final String FLUTTER_DEVICE_DP_RSP = "flutter_device_dp_rsp";
    private final String FLUTTER_DEVICE_DP_REQ = "flutter_device_set_dp_req";
    private final String FLUTTER_DEVICE_GET_DP_REQ = "flutter_device_get_dp_req";

    private final String FLUTTER_GO_SETTING = "gotoSetting";
    private final String FLUTTER_GO_BACK = "goBack";
    private final String FLUTTER_GO_WEB = "gotoWebView";
    private final String FLUTTER_PAGE_TRACKING = "page_tracking";
    private final String FLUTTER_EVENT_TRACKING = "event_tracking";

    /**
     * Set once in initDevice from the SDK cache; sendDpToFlutter serialises its dps as the full
     * snapshot.
     */
    private DeviceBean mDeviceBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.logggerD(TAG, "PurifierActivity onCreate ----------------");
        initDevice();
    }

    @Override
    protected void initChannel() {
        super.initChannel();
        methodChannel = new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "flutter_device_dp_channel");

        methodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                LogUtil.logggerD(TAG, "flutter called method is %s", call.method);
                // The argument is the raw dp JSON string and is passed unchanged to
                // Purifier.sendCmd. The command is dropped when the network check fails, and a
                // missing bean is only logged because sendCmd checks its own handle.
                if (call.method.equals(FLUTTER_DEVICE_DP_REQ)) {
                    if (!RegexUtil.networkIsConnected(PurifierActivity.this, R.string.network_disable_check_now, 0)) {
                        return;
                    }
                    String str = call.arguments();
                    LogUtil.logggerD(TAG, str);
                    if (mDeviceBean == null) {
                        LogUtil.logggerE(TAG, "设备未初始化");
                    }
                    Purifier.getInstance().sendCmd(str);
                }

                if (call.method.equals(FLUTTER_DEVICE_GET_DP_REQ)) {
                    // Lets Flutter ask for the whole current state, for example when its page
                    // first loads, instead of waiting for the next device report.
                    sendDpToFlutter();
                }
            }
        });

        MethodChannel routerMethodChannel = new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "flutter_router_channel");

        routerMethodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                if (call.method.equals(FLUTTER_GO_SETTING)) {
                    Intent intent = new Intent(PurifierActivity.this, PurifierSettingActivity.class);
                    // The settings page gets the same "DID" extra that this activity was started
                    // with.
                    intent.putExtra("DID", devId);
                    startActivity(intent);
                }
                if (call.method.equals(FLUTTER_GO_BACK)) {
                    ActivityUtils.back(PurifierActivity.this);
                }

                if (call.method.equals(FLUTTER_GO_WEB)) {
                    if (!RegexUtil.networkIsConnected(PurifierActivity.this, R.string.network_disable_check_now, 0)) {
                        return;
                    }
                    // The arguments arrive as a map with "url" and "title" string entries.
                    Map<String, Object> params = call.arguments();
                    String url = (String) params.get("url");
                    String title = (String) params.get("title");
                    ActivityUtils.gotoWebsiteWarrantyActivity(PurifierActivity.this, title, url);
                }

            }
        });

        MethodChannel trackingMethodChannel = new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "flutter_tracking_channel");
        trackingMethodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                if (call.method.equals(FLUTTER_PAGE_TRACKING)) {
                    List<String> list = call.arguments();
                }

                if (call.method.equals(FLUTTER_EVENT_TRACKING)) {
                    Map<String, Object> params = call.arguments();
                    LogUtil.logggerD(TAG, "track_event,value is : %s", params);

                    Object o = params.get("Value");
                    // Normalises "Value" to a float: an Integer 3 becomes 3.0f, a Double 0.5
                    // becomes 0.5f; null or any other type leaves 0.
                    float v1 = 0;

                    if (o != null) {
                        if (o instanceof Integer) {
                            v1 = Float.valueOf((Integer) o);
                        }

                        if (o instanceof Double) {
                            v1 = ((Double) o).floatValue();
                        }

                        if (o instanceof Float) {
                            v1 = (float) o;
                        }

                        if (o instanceof Boolean) {
                            boolean b = (boolean) o;
                        }
                    }
                }
            }
        });

        baseInfoChannel = new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "flutter_baseinfo_channel");

    }


    private void initDevice() {
        devId = getIntent().getStringExtra("DID");
        // The bean comes from the SDK's local cache, so an id that is not cached gives null.
        mDeviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);

        if (mDeviceBean == null) {
            // Without a bean the page closes, and the return keeps Purifier from being bound to a
            // null device.
            finish();
            return;
        }

        Purifier.getInstance().init(devId, mDeviceBean);

        // Routes every dp report from the singleton into onDpValueChange and then to Flutter.
        Purifier.getInstance().setOnDpValueChange(this);

        // observe ties both observers to this activity's lifecycle, and the keys must match the
        // ones Purifier posts, leading space included.
        LiveEventBus.get(" device_removed", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showDeviceRemoveDialog();
                }
            }
        });

        LiveEventBus.get(" device_offline", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean online) {
                // Only the offline state opens the dialog; a report that the device is back online
                // is ignored here.
                if (!online) {
                    showOfflineDialog();
                }
            }
        });
    }

    private void showDeviceRemoveDialog() {
        // Skips the dialog while the activity is finishing, because a fragment dialog should not
        // be added to a page that is closing.
        if (isFinishing()) {
            return;
        }

        new TokenExpiredDialog
                .Builder()
                .setCancelOutSide(false)
                .setCancelAble(false)
                .setContent(getResources().getString(R.string.alert_fault_device_removed))
                .setOnConfirmClickListener(new TokenExpiredDialog.OnConfirmClickListener() {
                    @Override
                    public void confirm() {
                        // Confirming clears the task and starts the home screen fresh, so the user
                        // cannot navigate back to the removed device's page.
                        ActivityUtils.gotoHomeActivityFlags(PurifierActivity.this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                })
                .Build()
                .show(getSupportFragmentManager(), "device_removed");
    }


    private void showOfflineDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.device_offline_dialog, null);
        Dialog dialog = BottomDialogHelper.createDialog(this, view, null);
        dialog.setCanceledOnTouchOutside(false);
        TextView offlineInfo = view.findViewById(R.id.offline_info);
        offlineInfo.setMovementMethod(ScrollingMovementMethod.getInstance());

        ImageView close = view.findViewById(R.id.iv_offline_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button button = view.findViewById(R.id.btn_ok);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK button leaves the page for MainActivity; the close icon only dismisses
                // the dialog.
                ActivityUtils.gotoActivity(PurifierActivity.this, MainActivity.class, 0, true);
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Consuming the back key keeps the dialog open, so it closes only through the
                    // close icon or the OK button.
                    return true;
                }

                return false;
            }
        });

        dialog.show();
    }

    @Override
    public void onDpValueChange(String dpStr) {
        // Live reports reach Flutter under the same method name as the full snapshot, each holding
        // only the dps that changed.
        methodChannel.invokeMethod(FLUTTER_DEVICE_DP_RSP, dpStr);
    }

    public void sendDpToFlutter(){
        if (mDeviceBean == null){
            return;
        }
        // Serialises the whole cached dps map, keyed by the PurifierDp ids.
        String dps = JSON.toJSONString(mDeviceBean.getDps());
        LogUtil.logggerD(TAG, "sendDpToFlutter" + dps);
        methodChannel.invokeMethod(FLUTTER_DEVICE_DP_RSP, dps);
    }


    public static FlutterFragmentActivity.NewEngineIntentBuilder withNewEngine() {
        return new FlutterFragmentActivity.NewEngineIntentBuilder(PurifierActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The template fixes errorCode "0" and an empty msg; its "data" placeholder is then
        // replaced with the real name.
        JSONObject jsonObject = JSONObject.parseObject("{\"errorCode\":\"0\", \"data\":\"name_xxx\", \"msg\":\"\"}");
        // onResume runs again when the user comes back from settings, so the name Flutter shows is
        // re-read from the SDK cache each time; an uncached device sends an empty string.
        jsonObject.put("data", Purifier.getInstance().getLatestName());
        LogUtil.logggerD(TAG, "send name change to flutter ,and value is %s", jsonObject.toJSONString());
        baseInfoChannel.invokeMethod("device_name_changed", jsonObject);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the device listener and releases the handle after this page is gone.
        Purifier.getInstance().destroy();
    }

    @Override
    public void onBackPressed() {
        // Back presses go through ActivityUtils.back, the same path as Flutter's goBack call.
        ActivityUtils.back(this);
    }

}
