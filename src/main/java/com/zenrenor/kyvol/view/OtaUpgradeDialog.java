/*
 * Bottom-sheet dialog that offers a device firmware upgrade and follows it to success or failure.
 * initData reads the upgrade bean from the arguments, derives the forced flag and the starting
 * state, and subscribes to the current-device and OTA event channels. initView fills in the
 * versions and release notes and wires the buttons. The upgrade button starts OTA through
 * KyvolTuya only in the new-version state and after its network and battery checks. Progress,
 * success and failure events then arrive on the event bus and update the button, title and image,
 * and a forced upgrade can only be left by finishing the host activity.
 */
package com.zenrenor.kyvol.view;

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
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.base.BaseBottomDialogFragment;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.device.KyvolTuya;
import com.melvotix.common.liveevent.LiveEventKey;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.WeakHandler;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.UnicodeUtils;

/**
 * OTA升级弹框
 */

public class OtaUpgradeDialog extends BaseBottomDialogFragment {
    /**
     * Arguments key under which the caller stores the serialized UpgradeInfoBean that initData
     * reads.
     */
    public static final String KEY_UPGRADE_INFO = "upgrade_info";
    private DeviceBean curDevice;
    private KyvolRobot.RobotBean robotBean;
    private TextView tv_currentVer, tv_newVer, tv_upgradeinfo, tv_ota_title, tv_cancel;
    private ProgressButton btn_upgrade;
    private ImageView iv_ota_device;
    private UpgradeInfoBean bean;
    /**
     * True when the bean's upgrade type is 2; back and cancel then finish the host activity
     * instead of dismissing, and outside taps and the head view are ignored.
     */
    private boolean isForceUpgrade;
    /**
     * Current step of the upgrade flow; it decides what the upgrade button does and is replaced by
     * every ota_upgrade event.
     */
    private LiveEventKey.OtaUpgrade otaUpgrade;
    /**
     * Runs the delayed failure handling (message 1) and the delayed dismiss after success.
     */
    private WeakHandler weakHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets bean, robotBean, the flags and the bus observers that initView and the click
        // handlers read.
        initData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Announces on the bus that the OTA dialog is showing (true) for the host's class;
        // onDetach posts the matching false.
        LiveEventBus.get("dialog_status_change", LiveDataMsgEvent.class)
                .post(new LiveDataMsgEvent("dialog_status_change",
                        true,
                        this.context.getClass().getName(),
                        LiveEventKey.DialogType.OTA_DIALOG));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LiveEventBus.get("dialog_status_change", LiveDataMsgEvent.class)
                .post(new LiveDataMsgEvent("dialog_status_change",
                        false,
                        context.getClass().getSimpleName(),
                        LiveEventKey.DialogType.OTA_DIALOG));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must hold focus to receive key events. Back then closes the dialog, or
        // for a forced upgrade finishes the host activity. Only the ACTION_DOWN of back is consumed.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!isForceUpgrade) {
                        dismiss();
                    } else if (null != getActivity()) {
                        getActivity().finish();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_ota_upgrade;
    }

    @Override
    protected void initView(View view) {
        tv_currentVer = (TextView) view.findViewById(R.id.tv_verCurrent);
        tv_newVer = (TextView) view.findViewById(R.id.tv_verNew);
        tv_upgradeinfo = (TextView) view.findViewById(R.id.tv_upgradeinfo);
        tv_ota_title = (TextView) view.findViewById(R.id.tv_ota_title);
        tv_upgradeinfo.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        iv_ota_device = (ImageView) view.findViewById(R.id.iv_ota_device);
        if (bean != null) {
            tv_currentVer.setText(getActivity().getResources().getString(R.string.device_current_version_mcu) + ":" + bean.getCurrentVersion());
            if (RegexUtil.isAr(getActivity())) {
                String object = UnicodeUtils.unicodeToStr(String.format("\\u202B%s\\u202C", getActivity().getResources().getString(R.string.device_new_version_mcu)));
                tv_newVer.setTextDirection(3);
                tv_newVer.setText(bean.getVersion() + " :" + object);
            } else {
                tv_newVer.setText(getActivity().getResources().getString(R.string.device_new_version_mcu) + ":" + bean.getVersion());
            }
            tv_upgradeinfo.setText(bean.getDesc());
        }
        btn_upgrade = (ProgressButton) view.findViewById(R.id.btn_ok);
        // Upgrade status 2 means an upgrade is already running, so the button opens at 0 with the
        // upgrading text and cancel is hidden.
        if (bean.getUpgradeStatus() == 2) {
            btn_upgrade.setProgress(0);
            btn_upgrade.setText(getActivity().getResources().getString(R.string.devcie_upgrading));
            tv_cancel.setVisibility(View.INVISIBLE);
        }
        // For function mode AF600 the power tip is hidden; the click handler also skips the
        // battery check for that mode.
        if (robotBean != null && robotBean.getFunctionMode().equals("AF600")) {
            view.findViewById(R.id.tv_loa_power_tip).setVisibility(View.GONE);
        }
        btn_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only HAVE_NEW_VERSION (start or retry) and UPGRADE_SUCCESS (close) act; in any
                // other state, such as while progress events arrive, a tap does nothing.
                switch (otaUpgrade) {
                    case HAVE_NEW_VERSION:
                        // Stops when RegexUtil.networkIsConnected returns false; robotBean must
                        // also be present before OTA can start.
                        if (!RegexUtil.networkIsConnected(context, R.string.network_disable_check_now, 0)) {
                            return;
                        }
                        if (robotBean == null) {
                            return;
                        }
                        if (robotBean.getFunctionMode().equals("AF600")) {
                            btn_upgrade.setProgress(0);
                            btn_upgrade.setText(getActivity().getResources().getString(R.string.devcie_upgrading) + ":0%");
                            KyvolTuya.getInstance().getiKyvolTuya().startOta();
                            tv_cancel.setVisibility(View.INVISIBLE);
                        } else {
                            // "106": remaining battery, "105": charge status
                            int rt = (Integer) curDevice.getDps().get("106");
                            String charge = (String) curDevice.getDps().get("105");
                            // OTA starts only with more than 20 battery and a charge state of
                            // "chargring" or "fullcharge": 21 while charging starts it, while 20
                            // while charging, or 80 while not charging, shows the condition toast.
                            // curDevice comes from the sticky current_device observer.
                            if (rt > 20 && (charge.equals("chargring") || charge.equals("fullcharge"))) {
                                btn_upgrade.setProgress(0);
                                btn_upgrade.setText(getActivity().getResources().getString(R.string.devcie_upgrading) + ":0%");
                                KyvolTuya.getInstance().getiKyvolTuya().startOta();
                                tv_cancel.setVisibility(View.INVISIBLE);
                            } else {
                                ToastUtil.showToast(context, getActivity().getResources().getString(R.string.device_upgrade_condition));
                            }
                        }
                        break;
                    case UPGRADE_SUCCESS:
                        dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        // A forced upgrade finishes the host activity; otherwise cancel just closes the dialog.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Outside taps close the dialog only when the upgrade is not forced.
        return !isForceUpgrade;
    }

    @Override
    protected void onHeadClick() {
        // A forced upgrade skips the base class's head-click handling.
        if (isForceUpgrade) return;
        super.onHeadClick();
    }

    private void initData() {
        robotBean = KyvolTuya.getInstance().getiKyvolTuya().getRobotBean();
        // Message 1 is the delayed failure handling. It shows the failure toast and recomputes
        // isForceUpgrade. When the bean's status is 1 it resets otaUpgrade to HAVE_NEW_VERSION so
        // the button retries. It then redraws the version lines, switches the image and title to
        // the failure look, and turns the button into a retry with cancel shown again. Nothing
        // happens once the fragment has lost its activity.
        weakHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                switch (message.what) {
                    case 1:
                        if (getActivity() == null) {
                            break;
                        }
                        ToastUtil.showToast(context, getActivity().getResources().getString(R.string.device_upgrade_failed));
                        isForceUpgrade = bean.getUpgradeType() == 2;
                        if (bean.getUpgradeStatus() == 1) {
                            otaUpgrade = LiveEventKey.OtaUpgrade.HAVE_NEW_VERSION;
                        }

                        tv_currentVer.setText(getActivity().getResources().getString(R.string.device_current_version_mcu) + ":" + bean.getCurrentVersion());
                        if (RegexUtil.isAr(getActivity())) {
                            String object = UnicodeUtils.unicodeToStr(String.format("\\u202B%s\\u202C", getActivity().getResources().getString(R.string.device_new_version_mcu)));
                            tv_newVer.setTextDirection(3);
                            tv_newVer.setText(bean.getVersion() + " :" + object);
                        } else {
                            tv_newVer.setText(getActivity().getResources().getString(R.string.device_new_version_mcu) + ":" + bean.getVersion());
                        }
                        tv_upgradeinfo.setText(bean.getDesc());
                        iv_ota_device.setImageResource(R.mipmap.ota_upgrade_failed);
                        tv_ota_title.setText(getResources().getString(R.string.device_upgrade_failed));
                        btn_upgrade.reset();
                        btn_upgrade.setText(getActivity().getResources().getString(R.string.connection_retry));
                        tv_cancel.setVisibility(View.VISIBLE);

                        break;
                }
                return true;
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            bean = (UpgradeInfoBean) bundle.getSerializable(KEY_UPGRADE_INFO);
            // Upgrade type 2 marks a forced upgrade; status 2 starts the flow in OTA_UPGRADING and
            // status 1 in HAVE_NEW_VERSION.
            isForceUpgrade = bean.getUpgradeType() == 2;
            if (bean.getUpgradeStatus() == 2) {
                otaUpgrade = LiveEventKey.OtaUpgrade.OTA_UPGRADING;
            }
            if (bean.getUpgradeStatus() == 1) {
                otaUpgrade = LiveEventKey.OtaUpgrade.HAVE_NEW_VERSION;
            }
        }

        // Sticky, so the last device posted before this dialog existed is delivered at once; the
        // battery check in the click handler reads its dps map.
        LiveEventBus.get("current_device", DeviceBean.class).observeSticky(this, new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean deviceBean) {
                curDevice = deviceBean;
            }
        });

        // Each ota_upgrade event first replaces otaUpgrade with the event value, and the switch
        // below then reacts to it.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                if (event.getKey().equals("ota_upgrade")) {
                    otaUpgrade = (LiveEventKey.OtaUpgrade) event.getValueWithType();
                    Log.i("OtaUpgradeDialog", "ota  value " + otaUpgrade.getCodd());
                    switch (otaUpgrade) {
                        case UPGRADE_SUCCESS:
                            btn_upgrade.setProgress(100);
                            btn_upgrade.setText(getActivity().getResources().getString(R.string.device_upgrade_success));
                            ToastUtil.showToast(context, getActivity().getResources().getString(R.string.device_upgrade_success));
                            // Closes the dialog 2000 ms after success through the weak handler.
                            weakHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                }
                            }, 2000L);
                            break;
                        case UPGRADE_PROGRESS:
                            // The event extra carries the percent: e.g. 45 fills the button to 45
                            // and shows "<upgrading>:45%". Cancel stays hidden while progress
                            // comes in.
                            int progress = (Integer) event.getExtraWithType();
                            tv_cancel.setVisibility(View.INVISIBLE);
                            btn_upgrade.setProgress(progress);
                            btn_upgrade.setText(getActivity().getResources().getString(R.string.devcie_upgrading) + ":" + progress + "%");
                            break;
                        case UPGRADE_FAILED:
                        case UPGRADE_FAILED_WITH_TEXT:
                        case UPGRADE_TIME_OUT:
                            // Debounces failures: each failure, failure-with-text or timeout event
                            // cancels any pending message 1 and schedules a new one 500 ms later.
                            // For example, a failure and a timeout 200 ms apart give one toast and
                            // one redraw, 500 ms after the timeout.
                            weakHandler.removeMessages(1);
                            weakHandler.sendEmptyMessageDelayed(1, 500L);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }


}
