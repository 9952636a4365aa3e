/*
 * Shows the remaining-life percentages of the side brush, roll brush and filter, plus a rag life
 * for the "D10" model. It reads them first from the device's data-point map, then keeps them
 * current from EventBus `MsgEvent`s. A reset button stores its key in `did` and `waitingEvent`.
 * The confirm dialog sends `did`, and `onMsgEvent` shows a success toast when an event with the
 * `waitingEvent` id arrives. Registration in `onCreate` is paired with unregistration in
 * `onDestroy`.
 */
package com.smart.app.activity.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.device.GyroSweeper;
import com.smart.app.event.MsgEvent;
import com.smart.app.view.BottomConfirmDialog;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.ToastUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 耗材寿命
 *
 */
public class ConsumablesActivity extends BaseToolbarActivity implements View.OnClickListener {

    private final String TAG = "ConsumablesActivity";
    private TextView tv_side_brush, tv_filter, tv_roll_brush, tv_rag_life;
    private String did, waitingEvent;
    private String deviceModel = "";// 上一级页面传递的设备型号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which `"D10".equals` treats as any other model, so the
        // default layout is used.
        deviceModel = getIntent().getStringExtra("MODEL");
        EventBus.getDefault().register(this);
        if ("D10".equals(deviceModel)) { // 只有 d10 设备 有拖布的生命寿命
            setBaseContentView(R.layout.activity_consumers_d10);
        } else {
            setBaseContentView(R.layout.activity_consumers);
        }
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
        if ("D10".equals(deviceModel)) {
            tv_rag_life = findViewById(R.id.tv_rag_life_percent);
            findViewById(R.id.btn_rag_life_reset).setOnClickListener(this);
        }
    }

    private void initData() {
        // The device id comes from the `GyroSweeper` singleton. If no device bean exists for it,
        // the screen closes at once.
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(GyroSweeper.getInstance().getmDevId());
        if (deviceBean == null) {
            finish();
            return;
        }
        // With no data-point map the views keep their layout text, but the screen stays open and
        // still receives events.
        if (deviceBean.getDps() == null) {
            LogUtil.logggerE(TAG, "DPS is null");
            return;
        }
        Object edgeBrushDs = deviceBean.getDps().get(GyroSweeper.edgebrush);
        int edgeValue = 0;
        if (edgeBrushDs == null) {
            edgeValue = 0;
        } else {
            // Present values must be boxed `Integer`s, because the cast unboxes them. An absent
            // key shows as 0%.
            edgeValue = (int) edgeBrushDs;
        }

        Object rollBrushDs = deviceBean.getDps().get(GyroSweeper.roll_brush);
        int rollValue = 0;
        if (rollBrushDs == null) {
            rollValue = 0;
        } else {
            rollValue = (int) rollBrushDs;
        }

        Object filterBrushDS = deviceBean.getDps().get(GyroSweeper.filter_brush);
        int filterValue = 0;

        if (filterBrushDS == null) {
            filterValue = 0;
        } else {
            filterValue = (int) filterBrushDS;
        }

        Log.i(TAG, "edgeBrush  " + GyroSweeper.edgebrush + "    edgeValue  " + edgeValue + "roll_brush  " + GyroSweeper.roll_brush + "   rollValue " + rollValue + "filter_brush  " + GyroSweeper.filter_brush + "     filterValue" + filterValue);
        // `MessageFormat` formats the number with the locale's digits and grouping, so 85 gives
        // "85%".
        tv_side_brush.setText(MessageFormat.format("{0}%", edgeValue));
        tv_roll_brush.setText(MessageFormat.format("{0}%", rollValue));
        tv_filter.setText(MessageFormat.format("{0}%", filterValue));

        if ("D10".equals(deviceModel)) {
            Object ragFilterDS = deviceBean.getDps().get(GyroSweeper.rag_life);
            int ragLife = 0;
            if (ragFilterDS == null) {
                ragLife = 0;
            } else {
                ragLife = (int) ragFilterDS;
            }
            Log.i(TAG, "ragFilter_" + GyroSweeper.rag_life + "    ragLife_" + ragLife);
            tv_rag_life.setText(MessageFormat.format("{0}%", ragLife));
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while offline, so no dialog opens.
        if (!isConnectNetWork()) {
            return;
        }
        // Both fields get the same reset key: `did` is what the dialog sends, and `waitingEvent`
        // is what `onMsgEvent` waits for to confirm the reset.
        if (v.getId() == R.id.btn_side_reset) {
            did = GyroSweeper.ResetEdgeBrush;
            waitingEvent = GyroSweeper.ResetEdgeBrush;
        } else if (v.getId() == R.id.btn_roll_reset) {
            did = GyroSweeper.ResetRollBrush;
            waitingEvent = GyroSweeper.ResetRollBrush;
        } else if (v.getId() == R.id.btn_filter_reset) {
            did = GyroSweeper.ResetFilterBrush;
            waitingEvent = GyroSweeper.ResetFilterBrush;
        } else if (v.getId() == R.id.btn_rag_life_reset) {
            did = GyroSweeper.resetRagLife;
            waitingEvent = GyroSweeper.resetRagLife;
        }
        // Runs for every click that passes the network check, using whatever `did` now holds.
        showConfirmDialog();
    }

    private void showConfirmDialog() {
        new BottomConfirmDialog.Builder().setContent(getResources().getString(R.string.consumables_alert_reset_confirm))
                .setOnConfirmClickListener(new BottomConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // Reads `did` when confirm is pressed, so the last button clicked decides
                        // which reset is sent, always with value true.
                        GyroSweeper.getInstance().sendCmd(did, true);
                    }
                }).build().show(getSupportFragmentManager(), "reset_consumer");
    }

    /**
     * Delivered on the main thread, so views can be set directly. The event content is shown with
     * a "%" appended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent msgEvent) {
        if (msgEvent.getId().equals(GyroSweeper.edgebrush)) {
            tv_side_brush.setText(String.format("%s%%", msgEvent.getContent()));
        } else if (msgEvent.getId().equals(GyroSweeper.roll_brush)) {
            tv_roll_brush.setText(String.format("%s%%", msgEvent.getContent()));
        } else if (msgEvent.getId().equals(GyroSweeper.filter_brush)) {
            tv_filter.setText(String.format("%s%%", msgEvent.getContent()));
        } else if (msgEvent.getId().equals(GyroSweeper.rag_life)) // 抹布生命寿命 但是只有 d10 有
        {
            // `tv_rag_life` is bound only for "D10", so this check keeps other models from
            // touching an unbound view.
            if ("D10".equals(deviceModel)) {
                tv_rag_life.setText(String.format("%s%%", msgEvent.getContent()));
            }
        }
        // The toast fires once for the event whose id matches the pending reset key. Clearing
        // `waitingEvent` to "" stops later events with that id from repeating it.
        if (!TextUtils.isEmpty(waitingEvent) && msgEvent.getId().equals(waitingEvent)) {
            ToastUtil.showToast(this, getString(R.string.consumables_reset_success));
            waitingEvent = "";
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before `super.onDestroy()` stops events from reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
