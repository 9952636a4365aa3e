/*
 * Shows a bottom sheet that offers, starts and tracks a device firmware upgrade. onCreate reads
 * the upgrade info and device from the arguments and the robot from SmartTuya, and registers a bus
 * observer. initView then fills the texts and wires the buttons, so the data must be loaded before
 * the view is built. The field otaUpgrade is the shared state: the arguments seed it, each
 * "ota_upgrade" event replaces it, and the upgrade button acts on it. Progress events move the
 * ProgressButton, failures reset it through a delayed handler message, and success closes the
 * sheet after two seconds.
 */
package com.smart.app.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.R;
import com.smart.app.utils.UnicodeUtils;
import com.smart.common.base.BaseBottomDialogFragment;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.SmartTuya;
import com.smart.common.liveevent.LiveEventKey;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.WeakHandler;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.text.MessageFormat;

public class OtaUpgradeDialog extends BaseBottomDialogFragment {
    /**
     * Argument key for the serialized UpgradeInfoBean; a second argument "DID" carries the device
     * id.
     */
    public static final String KEY_UPGRADE_INFO = "upgrade_info";
    private TextView tv_currentVer;
    private TextView tv_newVer;
    private TextView tv_upgradeinfo;
    private UpgradeInfoBean bean;
    private TextView tv_cancel;
    private ProgressButton btn_upgrade;
    /**
     * True when the upgrade type is 2; then back, cancel, outside taps and header taps cannot
     * simply close the sheet.
     */
    private boolean isForceUpgrade;
    private SmartRobot.RobotBean robotBean;
    private ImageView iv_ota_device;
    private TextView tv_ota_title;
    /**
     * Carries message 1, the delayed reset after a failure, and the delayed dismiss after success.
     */
    private WeakHandler weakHandler;
    /**
     * Current OTA stage, seeded from the upgrade status in the arguments and replaced by each bus
     * event; the upgrade button's action depends on it.
     */
    private LiveEventKey.OtaUpgrade otaUpgrade;
    /**
     * Device looked up by the "DID" argument; its data points supply the battery and work-mode
     * checks made before an upgrade starts.
     */
    private DeviceBean curDevice;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView, which reads bean and robotBean.
        initData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Tells listeners on "dialog_status_change" that the OTA sheet is showing; onDetach posts
        // the matching false event.
        LiveEventBus.get("dialog_status_change", LiveDataMsgEvent.class)
                .post(new LiveDataMsgEvent(
                        "dialog_status_change", true, this.context.getClass().getName(), LiveEventKey.DialogType.OTA_DIALOG
                ));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LiveEventBus.get("dialog_status_change", LiveDataMsgEvent.class)
                .post(new LiveDataMsgEvent(
                        "dialog_status_change",
                        false,
                        context.getClass().getSimpleName(), LiveEventKey.DialogType.OTA_DIALOG
                ));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable and focused to receive key events, which is how the back key
        // is intercepted here.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // For a forced upgrade, back finishes the whole activity instead of only closing
                // the sheet. Returning true consumes the event so the default dismiss does not also run.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!isForceUpgrade) {
                        dismiss();
                    } else if (getActivity() != null) {
                        getActivity().finish();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initView(View view) {
        tv_currentVer = view.findViewById(R.id.tv_verCurrent);
        tv_newVer = view.findViewById(R.id.tv_verNew);
        tv_upgradeinfo = view.findViewById(R.id.tv_upgradeinfo);
        tv_ota_title = view.findViewById(R.id.tv_ota_title);
        tv_upgradeinfo.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_cancel = view.findViewById(R.id.tv_cancel);
        iv_ota_device = view.findViewById(R.id.iv_ota_device);
        // Without upgrade info the version labels and description keep their layout defaults.
        if (bean != null) {
            String typename = "";
            String newtypeName = "";
            // Type 0 uses the wifi labels and 9 the mcu labels; any other type leaves both labels
            // empty, so only the versions show.
            if (bean.getType() == 0) {
                typename = getString(R.string.device_current_version_wifi);
                newtypeName = getString(R.string.device_new_version_wifi);
            } else if (bean.getType() == 9) {
                typename = getString(R.string.device_current_version_mcu);
                newtypeName = getString(R.string.device_new_version_mcu);
            }
            tv_currentVer.setText(MessageFormat.format("{0}:{1}", typename, bean.getCurrentVersion()));
            // For Arabic the new-version line puts the version first with left-to-right direction,
            // and the label is wrapped in the escape text and passed through
            // UnicodeUtils.unicodeToStr before it is appended.
            if (RegexUtil.isAr(getActivity())) {
                String newTypeNameCode = String.format("\\u202B%s\\u202C", newtypeName);
                newtypeName = UnicodeUtils.unicodeToStr(newTypeNameCode);
                tv_newVer.setTextDirection(View.TEXT_DIRECTION_LTR);
                tv_newVer.setText(MessageFormat.format("{0} :{1}", bean.getVersion(), newtypeName));
            } else {
                tv_newVer.setText(MessageFormat.format("{0}:{1}", newtypeName, bean.getVersion()));
            }
            tv_upgradeinfo.setText(bean.getDesc());
        }
        btn_upgrade = view.findViewById(R.id.btn_ok);
        // Status 2 means an upgrade is already running when the sheet opens, so the button starts
        // at zero progress and cancel is hidden.
        if (bean != null && bean.getUpgradeStatus() == 2) {
            btn_upgrade.setProgress(0);
            btn_upgrade.setText(getActivity().getResources().getString(R.string.devcie_upgrading));
            tv_cancel.setVisibility(View.INVISIBLE);
        }
        // Robots in mode "AF600" do not show the power tip.
        if (robotBean != null && "AF600".equals(robotBean.getFunctionMode())) {
            view.findViewById(R.id.tv_loa_power_tip).setVisibility(View.GONE);
        }
        btn_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the new-version and success stages act on a click, so taps while progress
                // is running do nothing.
                switch (otaUpgrade) {
                    case HAVE_NEW_VERSION:
                        // Stops early when networkIsConnected reports no connection; the helper is
                        // given the message resource to show.
                        if (!RegexUtil.networkIsConnected(context, R.string.network_disable_check_now, 0)) {
                            return;
                        }
                        if (robotBean == null) {
                            return;
                        }

                        // "AF600" starts the OTA with no battery or charging checks.
                        if ("AF600".equals(robotBean.getFunctionMode())) {
                            btn_upgrade.setProgress(0);
                            btn_upgrade.setText(getActivity().getResources().getString(R.string.devcie_upgrading) + ":" + 0 + "%");
                            SmartTuya.getInstance().getSmartTuya().startOta();
                            tv_cancel.setVisibility(View.INVISIBLE);
                            return;
                        } else if ("S32".equals(robotBean.getFunctionMode())) {
                            // For "S32", data point "8" is cast to int as the battery and "5" is
                            // read as the work mode; at 20 or below, or outside the two accepted
                            // modes, a toast explains the condition and nothing starts. Example:
                            // battery 21 while "charging" starts, battery 20 does not. If "8" is
                            // absent, nothing happens.
                            if (curDevice == null) {
                                return;
                            }
                            Object batteryDp = curDevice.getDps().get("8");
                            if (batteryDp != null) {
                                int battery = (int) batteryDp;
                                String workMode = (String) curDevice.getDps().get("5");
                                if (battery <= 20 || !("charging".equals(workMode) || "charge_done".equals(workMode))) {
                                    ToastUtil.showToast(context, getActivity().getResources().getString(R.string.device_upgrade_condition));
                                    return;
                                }

                                btn_upgrade.setProgress(0);
                                btn_upgrade.setText(getActivity().getResources().getString(R.string.devcie_upgrading) + ":" + 0 + "%");
                                SmartTuya.getInstance().getSmartTuya().startOta();
                                tv_cancel.setVisibility(View.INVISIBLE);
                                return;
                            }
                        } else {
                            // Other modes use data points "106" and "105" with the same threshold
                            // of 20 and their own two accepted modes; an absent battery value also
                            // does nothing.
                            if (curDevice == null) {
                                return;
                            }
                            Object batteryDp = curDevice.getDps().get("106");
                            if (batteryDp != null) {
                                int battery = (int) batteryDp;
                                String workMode = (String) curDevice.getDps().get("105");
                                if (battery <= 20 || !("chargring".equals(workMode) || "fullcharge".equals(workMode))) {
                                    ToastUtil.showToast(context, getActivity().getResources().getString(R.string.device_upgrade_condition));
                                    return;
                                } else {
                                    btn_upgrade.setProgress(0);
                                    btn_upgrade.setText(getActivity().getResources().getString(R.string.devcie_upgrading) + ":" + 0 + "%");
                                    SmartTuya.getInstance().getSmartTuya().startOta();
                                    tv_cancel.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                        break;
                    // After success the upgrade button works as a close button.
                    case UPGRADE_SUCCESS:
                        dismiss();
                        break;
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a forced upgrade, cancel leaves the activity, as the back key does.
                if (isForceUpgrade && getActivity() != null) {
                    getActivity().finish();
                } else {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected boolean cancelOutside() {
        // Outside taps close the sheet only when the upgrade is not forced.
        return !isForceUpgrade;
    }

    @Override
    protected void onHeadClick() {
        // Header taps are swallowed for a forced upgrade; otherwise the base class handles them.
        if (isForceUpgrade) {
            return;
        }
        super.onHeadClick();
    }

    private void initData() {
        // robotBean stays null when SmartTuya has no instance, and the upgrade button then does
        // nothing.
        if (SmartTuya.getInstance().getSmartTuya() != null) {
            robotBean = SmartTuya.getInstance().getSmartTuya().getRobotBean();
        }
        // Message 1 puts the sheet into a retry state after a failure: it shows a toast, rebuilds
        // the version texts as initView does, swaps in the failure image and title, resets the
        // button and shows cancel again.
        weakHandler = new WeakHandler((Handler.Callback) msg -> {
            switch (msg.what) {
                case 1:
                    // The message can arrive after the sheet has left its activity; then no
                    // resources or views are touched.
                    if (getActivity() == null) {
                        break;
                    }
                    ToastUtil.showToast(context, getActivity().getResources().getString(R.string.device_upgrade_failed));
                    isForceUpgrade = bean.getUpgradeType() == 2;
                    // Only status 1 sets the stage back to HAVE_NEW_VERSION, so the retry button
                    // restarts the upgrade through the same click path.
                    if (bean.getUpgradeStatus() == 1) {
                        otaUpgrade = LiveEventKey.OtaUpgrade.HAVE_NEW_VERSION;
                    }
                    String typename = "";
                    String newtypeName = "";
                    if (bean.getType() == 0) {
                        typename = getString(R.string.device_current_version_wifi);
                        newtypeName = getString(R.string.device_new_version_wifi);
                    } else if (bean.getType() == 9) {
                        typename = getString(R.string.device_current_version_mcu);
                        newtypeName = getString(R.string.device_new_version_mcu);
                    }
                    tv_currentVer.setText(MessageFormat.format("{0}:{1}", typename, bean.getCurrentVersion()));
                    if (RegexUtil.isAr(getActivity())) {
                        String newTypeNameCode = String.format("\\u202B%s\\u202C", newtypeName);
                        newtypeName = UnicodeUtils.unicodeToStr(newTypeNameCode);
                        tv_newVer.setTextDirection(View.TEXT_DIRECTION_LTR);
                        tv_newVer.setText(MessageFormat.format("{0} :{1}", bean.getVersion(), newtypeName));
                    } else {
                        tv_newVer.setText(MessageFormat.format("{0}:{1}", newtypeName, bean.getVersion()));
                    }
                    tv_upgradeinfo.setText(bean.getDesc());
                    iv_ota_device.setImageResource(R.mipmap.icu_unfirmwar_update);
                    tv_ota_title.setText(getResources().getString(R.string.device_upgrade_failed));
                    // reset clears the button's finished lock, so later progress events draw
                    // again.
                    btn_upgrade.reset();
                    btn_upgrade.setText(getActivity().getResources().getString(R.string.connection_retry));
                    tv_cancel.setVisibility(View.VISIBLE);
                    break;
            }
            return true;
        });
        // The upgrade info is used without a null check, so KEY_UPGRADE_INFO must be present
        // whenever arguments are given.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String deviceId = arguments.getString("DID");
            curDevice = ThingHomeSdk.getDataInstance().getDeviceBean(deviceId);
            bean = (UpgradeInfoBean) arguments.getSerializable(KEY_UPGRADE_INFO);
            isForceUpgrade = bean.getUpgradeType() == 2;
            // Status 2 means upgrading and 1 means a new version; any other status leaves
            // otaUpgrade unset.
            if (bean.getUpgradeStatus() == 2) {
                otaUpgrade = LiveEventKey.OtaUpgrade.OTA_UPGRADING;
            }

            if (bean.getUpgradeStatus() == 1) {
                otaUpgrade = LiveEventKey.OtaUpgrade.HAVE_NEW_VERSION;
            }

        }
        // Observes with this fragment as lifecycle owner, so updates stop with it; only events
        // keyed "ota_upgrade" are handled, and their value replaces the current stage.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(@Nullable LiveDataMsgEvent event) {
                if (event.getKey().equals("ota_upgrade")) {
                    otaUpgrade = (LiveEventKey.OtaUpgrade) event.getValueWithType();
                    Log.i("OtaUpgradeDialog", "ota  value " + otaUpgrade.getCodd());
                    switch (otaUpgrade) {
                        case UPGRADE_PROGRESS:
                            // The extra is the percent, shown both as bar length and in the text;
                            // for example 35 gives the upgrading label followed by ":35%".
                            int progress = (int) event.getExtraWithType();
                            tv_cancel.setVisibility(View.INVISIBLE);
                            btn_upgrade.setProgress(progress);
                            btn_upgrade.setText(getActivity().getResources().getString(R.string.devcie_upgrading) + ":" + progress + "%");
                            break;
                        case UPGRADE_FAILED_WITH_TEXT:
                        case UPGRADE_FAILED:
                        case UPGRADE_TIME_OUT:
                            // Removing any pending message before posting a new one 500 ms later
                            // turns several failure events in a row into a single reset.
                            weakHandler.removeMessages(1);
                            weakHandler.sendEmptyMessageDelayed(1, 500);
                            break;
                        case UPGRADE_SUCCESS:
                            // Progress 100 makes the button mark itself finished on its next draw,
                            // so later setProgress calls are ignored until reset.
                            btn_upgrade.setProgress(100);
                            btn_upgrade.setText(getActivity().getResources().getString(R.string.device_upgrade_success));
                            ToastUtil.showToast(context, getActivity().getResources().getString(R.string.device_upgrade_success));
                            // Waits two seconds so the success text is seen; any exception thrown
                            // by dismiss at that point is caught and printed.
                            weakHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 2000);
                            break;
                    }
                }
            }

        });
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_ota_upgrade;
    }
}
