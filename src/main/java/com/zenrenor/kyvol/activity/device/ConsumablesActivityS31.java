/*
 * Shows the remaining life of the side brush, main (roll) brush and filter for an S31-type device
 * as percentages, and lets the user reset each one. Raw dp values 119, 120 and 121 are read from
 * the SDK's device cache when the sticky "current_device" event arrives, and later changes come
 * through "live_data_msg_event". Both paths go through updateConsumables, which turns a used
 * amount into a remaining fraction. A reset button stores a command word, and the confirm dialog
 * sends it on dp 115 followed by "gettime". The next live update for the matching dp then shows a
 * success toast.
 */
package com.zenrenor.kyvol.activity.device;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.view.BottomConfirmDialog;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

public class ConsumablesActivityS31 extends BaseToolbarActivity implements View.OnClickListener {
    private final String TAG = "ConsumablesActivityS31";
    private TextView tv_side_brush;
    private TextView tv_filter;
    private TextView tv_roll_brush;
    /**
     * Dp ids of the three consumables; they stay null until the sticky device observer has run, so
     * live events that arrive earlier match none of them.
     */
    private String edgeBrushPdId;
    private String rollBrushPdId;
    private String filterBrushPdId;
    private String resetConsumablesType;// "resetsidebrush", "resetmainbrush" or "resetfilter"
    /**
     * Dp id whose next live update shows the success toast; null when no reset is waiting.
     */
    private String resetPendingPdId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBaseContentView(R.layout.activity_consumers);
        setActivityTitle(getString(R.string.device_title_consumables));

        initView();
        initData();
    }

    private void initView() {
        tv_side_brush = (TextView) findViewById(R.id.tv_side_brush);
        tv_filter = (TextView) findViewById(R.id.tv_filter);
        tv_roll_brush = (TextView) findViewById(R.id.tv_roll_brush);

        findViewById(R.id.btn_side_reset).setOnClickListener(this);
        findViewById(R.id.btn_roll_reset).setOnClickListener(this);
        findViewById(R.id.btn_filter_reset).setOnClickListener(this);
    }

    private void initData() {
        LiveEventBus.get("current_device", DeviceBean.class).observeSticky(this, new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean currentDevice) {
                DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean(currentDevice.getDevId());
                if (null == device) {
                    LogUtil.logggerE(TAG, "Device bean is null");
                    return;
                }

                // The ids are set before the dps null check, so live updates are still matched
                // when the cached map is missing.
                edgeBrushPdId = "119";
                rollBrushPdId = "120";
                filterBrushPdId = "121";

                Map<String, Object> dps = device.getDps();
                if (dps == null) {
                    LogUtil.logggerE(TAG, "DPS is null");
                    return;
                }

                // convertType turns any absent or non-Integer value into 100, which shows as
                // "100%" because 100 is tiny next to the divisors.
                int edgeValue = convertType(dps.get(edgeBrushPdId));
                int rollValue = convertType(dps.get(rollBrushPdId));
                int filterValue = convertType(dps.get(filterBrushPdId));

                Logger.d(TAG, "edgeValue  " + edgeValue + "   rollValue " + rollValue + "     filterValue" + filterValue);


                updateConsumables(edgeBrushPdId, edgeValue);
                updateConsumables(rollBrushPdId, rollValue);
                updateConsumables(filterBrushPdId, filterValue);
            }
        });

        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                if (liveDataMsgEvent.getKey().equals(edgeBrushPdId) || liveDataMsgEvent.getKey().equals(rollBrushPdId) || liveDataMsgEvent.getKey().equals(filterBrushPdId)) {
                    // The success toast shows only for the dp of a reset started from this screen.
                    // The cast needs getValueWithType to return an Integer.
                    updateConsumables(liveDataMsgEvent.getKey(), (int) liveDataMsgEvent.getValueWithType());
                    // Clearing the pending id after the toast keeps later reports of the same dp
                    // from showing it again.
                    if (liveDataMsgEvent.getKey().equals(resetPendingPdId)) {
                        resetPendingPdId = null;
                        ToastUtil.showToast(ConsumablesActivityS31.this, getString(R.string.consumables_reset_success));
                    }
                }
            }
        });
    }

    /**
     * Converts a used amount into a remaining percentage. The value is divided by the consumable's
     * limit (540000 for the side brush and filter, 1080000 for the main brush), subtracted from 1
     * and clamped at 0. An id that matches none of the three changes nothing.
     */
    private void updateConsumables(String id, int value) {
        DecimalFormat df;

        // When RegexUtil.isAr returns true, the format comes from an English-locale instance so
        // that digits and symbols follow English. Otherwise new DecimalFormat uses the default
        // locale's symbols.
        if (RegexUtil.isAr(this)) {
            df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
            // The "%" multiplies by 100, and "00" keeps at least two integer digits and no
            // fraction, so 0.05 shows as "05%".
            df.applyPattern("00%");
        } else {
            df = new DecimalFormat("00%");
        }
        // HALF_DOWN only changes ties: a value of 472500 gives exactly 0.125, which shows as "12%"
        // rather than "13%".
        df.setRoundingMode(RoundingMode.HALF_DOWN);

        if (id.equals(edgeBrushPdId)) {
            // Example: a value of 270000 gives 1 - 0.5 = 0.5, shown as "50%". Values above 540000
            // are shown as zero.
            String edgeValue = df.format(Math.max(0f, 1 - (float) value / 540000));
            tv_side_brush.setText(edgeValue);
        } else if (id.equals(rollBrushPdId)) {
            // Example: 540000 on the main brush gives 1 - 0.5 = 0.5, shown as "50%".
            String edgeValue = df.format(Math.max(0f, 1 - (float) value / 1080000));
            tv_roll_brush.setText(edgeValue);
        } else if (id.equals(filterBrushPdId)) {
            String edgeValue = df.format(Math.max(0f, 1 - (float) value / 540000));
            tv_filter.setText(edgeValue);
        }

    }

    @Override
    public void onClick(View v) {
        // Only stores which reset word to send; nothing reaches the device until the dialog is
        // confirmed.
        switch (v.getId()) {
            case R.id.btn_side_reset:
                resetConsumablesType = "resetsidebrush";
                break;
            case R.id.btn_roll_reset:
                resetConsumablesType = "resetmainbrush";
                break;
            case R.id.btn_filter_reset:
                resetConsumablesType = "resetfilter";
                break;
            default:
                break;
        }
        showConfirmDialog();
    }


    private void showConfirmDialog() {
        BottomConfirmDialog dialog = new BottomConfirmDialog.Builder()
                .setContent(this.getResources().getString(R.string.consumables_alert_reset_confirm))
                .setOnConfirmClickListener(new BottomConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // Any type other than the side or main brush word maps to the filter dp.
                        resetPendingPdId = "resetsidebrush".equals(resetConsumablesType) ? edgeBrushPdId
                                : "resetmainbrush".equals(resetConsumablesType) ? rollBrushPdId : filterBrushPdId;
                        // Both commands go to dp 115: the reset word first, then "gettime".
                        KYSweeper.getInstance().sendCommand("115", resetConsumablesType);
                        KYSweeper.getInstance().sendCommand("115", "gettime");
                    }
                })
                .build();
        dialog.show(getSupportFragmentManager(), "reset_consumer");
    }


    /**
     * Returns an Integer as it is; anything else, including null, becomes 100.
     */
    private int convertType(Object object) {
        if (object instanceof Integer) {
            return (int) object;
        } else {
            return (int) 100;
        }
    }
}
