/*
 * Shows consumable life for a `LaserSweeper` device, whose raw usage counters sit under data
 * points "119", "120" and "121". Each counter is turned into a remaining percentage against a
 * fixed span. The initial values come from the device bean, and later values arrive from a
 * lifecycle-bound `LiveEventBus` observer. A reset goes through three steps: `onClick` records the
 * reset type, the dialog's confirm maps it to `resetPendingPdId` and sends it on data point "115",
 * and the observer shows a toast when that key next updates.
 */
package com.smart.app.activity.device;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.view.BottomConfirmDialog;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

/**
 * 耗材寿命
 */
public class ConsumablesActivityS31 extends BaseToolbarActivity implements View.OnClickListener {
    private final String TAG = "ConsumablesActivityS31";
    private TextView tv_side_brush, tv_filter, tv_roll_brush;
    /**
     * Command value for the chosen reset, kept from the click until confirm.
     */
    private String resetConsumablesType;
    private String edgeBrushPdId;
    private String rollBrushPdId;
    private String filterBrushPdId;
    /**
     * Key whose next update counts as reset success. It is null when no reset is pending.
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
        tv_side_brush = findViewById(R.id.tv_side_brush);
        tv_filter = findViewById(R.id.tv_filter);
        tv_roll_brush = findViewById(R.id.tv_roll_brush);
        findViewById(R.id.btn_side_reset).setOnClickListener(this);
        findViewById(R.id.btn_roll_reset).setOnClickListener(this);
        findViewById(R.id.btn_filter_reset).setOnClickListener(this);
    }

    private void initData() {
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(LaserSweeper.getInstance().getmDevId());
        if (deviceBean == null) {
            finish();
            return;
        }
        // Assigned only once the device exists. The early return above also skips registering the
        // observer.
        edgeBrushPdId = "119";
        rollBrushPdId = "120";
        filterBrushPdId = "121";

        // A null map only logs. The views keep their layout text while the observer is still
        // registered below.
        Map<String, Object> mapDps = deviceBean.getDps();
        if (mapDps == null) {
            LogUtil.logggerE(TAG, "DPS is null");
        } else {

        // Missing or non-Integer values become 100. Against the 540000 span that is 1 - 0.000185,
        // which rounds to "100%".
        int edgeValue = convertType(mapDps.get(edgeBrushPdId));
        int rollValue = convertType(mapDps.get(rollBrushPdId));
        int filterValue = convertType(mapDps.get(filterBrushPdId));

        LogUtil.logggerD(TAG, "edgeValue  " + edgeValue + "   rollValue " + rollValue + "     filterValue" + filterValue);
        updateConsumables(edgeBrushPdId, edgeValue);
        updateConsumables(rollBrushPdId, rollValue);
        updateConsumables(filterBrushPdId, filterValue);
        }

        // Bound to this activity's lifecycle, so no manual unregister is needed. Any update to one
        // of the three keys refreshes its view; the reset toast shows only for a confirmed reset.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                .observe(this, new Observer<LiveDataMsgEvent>() {
                    @Override
                    public void onChanged(LiveDataMsgEvent msgEvent) {
                        // Updates for keys other than the three consumables are ignored.
                        if (msgEvent.getKey().equals(edgeBrushPdId) || msgEvent.getKey().equals(rollBrushPdId) || msgEvent.getKey().equals(filterBrushPdId)) {
                            // The typed value must be an `Integer` for this cast to work.
                            updateConsumables(msgEvent.getKey(), (int) msgEvent.getValueWithType());
                            // While nothing is pending, `resetPendingPdId` is null, so this never
                            // matches.
                            if (msgEvent.getKey().equals(resetPendingPdId)) {
                                resetPendingPdId = null;
                                ToastUtil.showToast(ConsumablesActivityS31.this, getString(R.string.consumables_reset_success));
                            }
                        }
                    }
                });
    }

    /**
     * Shows remaining life as 1 minus the value over the full span. The span is 540000 for the
     * side brush and filter, and 1080000 for the roll brush. For example, a side brush value of
     * 135000 gives 1 - 0.25, shown as "75%", and 0 gives "100%". The "00%" pattern pads to two
     * digits, so 0.05 shows as "05%". A value past the span shows "00%".
     */
    private void updateConsumables(String dpKey, int value) {
        DecimalFormat df;
        // When `RegexUtil.isAr` is true, the formatter is built from the English locale, so its
        // symbols follow English instead of the default locale.
        if (RegexUtil.isAr(this)) {
            df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
            df.applyPattern("00%");
        } else {
            df = new DecimalFormat("00%");
        }
        // Exact halves round down. A side value of 472500 leaves 0.125, which is 12.5 after
        // scaling, and shows as "12%".
        df.setRoundingMode(RoundingMode.HALF_DOWN);
        if (dpKey.equals(edgeBrushPdId)) {
            tv_side_brush.setText(df.format(Math.max(0f, 1 - value / 540000f)));
        } else if (dpKey.equals(rollBrushPdId)) {
            // The roll brush span is twice the others, so 540000 here still shows "50%".
            tv_roll_brush.setText(df.format(Math.max(0f, 1 - value / 1080000f)));
        } else if (dpKey.equals(filterBrushPdId)) {
            tv_filter.setText(df.format(Math.max(0f, 1 - value / 540000f)));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_side_reset) {
            resetConsumablesType = "resetsidebrush";
        } else if (v.getId() == R.id.btn_roll_reset) {
            resetConsumablesType = "resetmainbrush";
        } else if (v.getId() == R.id.btn_filter_reset) {
            resetConsumablesType = "resetfilter";
        }
        showConfirmDialog();
    }

    private void showConfirmDialog() {
        new BottomConfirmDialog.Builder().setContent(getResources().getString(R.string.consumables_alert_reset_confirm))
                .setOnConfirmClickListener(new BottomConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // "resetsidebrush" maps to the side brush key and "resetmainbrush" to the
                        // roll brush key. Any other value, including null, maps to the filter key.
                        resetPendingPdId = "resetsidebrush".equals(resetConsumablesType) ? edgeBrushPdId
                                : "resetmainbrush".equals(resetConsumablesType) ? rollBrushPdId : filterBrushPdId;
                        // The reset command goes first. A second command with value "gettime"
                        // follows on the same data point.
                        LaserSweeper.getInstance().sendCmd("115", resetConsumablesType);
                        LaserSweeper.getInstance().sendCmd("115", "gettime");
                    }
                }).build().show(getSupportFragmentManager(), "reset_consumer");
    }

    /**
     * Only an `Integer` passes through. Anything else, including null, becomes 100.
     */
    private int convertType(Object obj) {
        return (obj instanceof Integer) ? (int) obj : 100;
    }

}
