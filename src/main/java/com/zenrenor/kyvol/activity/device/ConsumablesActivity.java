/*
 * Shows the remaining percentage of the side brush, roll brush and filter for the current device,
 * and lets the user reset each one. The labels are first filled from the device's dp map when the
 * sticky "current_device" event is delivered. After that, MsgEvent posts received on the main
 * thread through EventBus keep them current. A reset button stores the dp key to send, the confirm
 * dialog sends it through KYSweeper, and the next MsgEvent with that key shows a success toast.
 * Registration with EventBus in onCreate is paired with unregistration in onDestroy.
 */
package com.zenrenor.kyvol.activity.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.device.GyroSweeper;
import com.zenrenor.kyvol.event.MsgEvent;
import com.zenrenor.kyvol.view.BottomConfirmDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsumablesActivity extends BaseToolbarActivity implements View.OnClickListener {
    private final String TAG = "ConsumablesActivity";
    private TextView tv_side_brush;
    private TextView tv_filter;
    private TextView tv_roll_brush;
    /**
     * Dp key sent with the value true when the reset dialog is confirmed; it holds whatever the
     * last reset button stored.
     */
    private String did;
    /**
     * Event id whose next MsgEvent shows the reset success toast; empty or null means no reset is
     * waiting.
     */
    private String waitingEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without this call onMsgEvent would never receive
        // dp updates.
        EventBus.getDefault().register(this);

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
        // observeSticky also delivers the value already posted, so the labels fill as soon as the
        // screen opens and again on each later post while this activity is active.
        LiveEventBus.get("current_device", DeviceBean.class).observeSticky(this, new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean currentDevice) {
                // The posted bean only supplies the device id; the dp values are read from the
                // SDK's cached copy of that device.
                DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean(currentDevice.getDevId());
                if (null == device) {
                    LogUtil.logggerE(TAG, "Device bean is null");
                    return;
                }
                if (device.getDps() == null) {
                    LogUtil.logggerE(TAG, "DPS is null");
                    return;
                }

                // Each cast unboxes the map value, so each of these three dps must hold an
                // Integer; a value of 80 is shown as "80%".
                int edgeValue = (int) device.getDps().get(GyroSweeper.edgebrush);
                int rollValue = (int) device.getDps().get(GyroSweeper.roll_brush);
                int filterValue = (int) device.getDps().get(GyroSweeper.filter_brush);

                Log.i(TAG, "edgeBrush  " + GyroSweeper.edgebrush + "    edgeValue  " + edgeValue +
                        "roll_brush  " + GyroSweeper.roll_brush + "   rollValue " + rollValue +
                        "filter_brush  " + GyroSweeper.filter_brush + "     filterValue" + filterValue);

                tv_side_brush.setText(edgeValue + "%");
                tv_roll_brush.setText(rollValue + "%");
                tv_filter.setText(filterValue + "%");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Without a network connection the click ends here, so neither the pending key nor the
        // dialog changes.
        if (!isConnectNetWork()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_side_reset:
                did = GyroSweeper.ResetEdgeBrush;
                waitingEvent = GyroSweeper.ResetEdgeBrush;
                break;
            case R.id.btn_roll_reset:
                did = GyroSweeper.ResetRollBrush;
                waitingEvent = GyroSweeper.ResetRollBrush;
                break;
            case R.id.btn_filter_reset:
                did = GyroSweeper.ResetFilterBrush;
                waitingEvent = GyroSweeper.ResetFilterBrush;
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
                        // did is read when the user confirms, not when the dialog is built, so the
                        // key sent is the last one stored.
                        KYSweeper.getInstance().sendCommand(did, true);
                    }
                })
                .build();
        dialog.show(getSupportFragmentManager(), "reset_consumer");
    }


    /**
     * MAIN delivery lets this method update the TextViews even when the event is posted from
     * another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent msgEvent) {
        if (msgEvent.getId().equals(GyroSweeper.edgebrush)) {
            tv_side_brush.setText(msgEvent.getContent() + "%");
        } else if (msgEvent.getId().equals(GyroSweeper.roll_brush)) {
            tv_roll_brush.setText(msgEvent.getContent() + "%");
        } else if (msgEvent.getId().equals(GyroSweeper.filter_brush)) {
            tv_filter.setText(msgEvent.getContent() + "%");
        }
        // The label update above runs first, so the toast appears after the new value is on
        // screen. Clearing waitingEvent means a later event with the same id gives no second
        // toast.
        if (!TextUtils.isEmpty(waitingEvent) && msgEvent.getId().equals(waitingEvent)) {
            ToastUtil.showToast(this, getString(R.string.consumables_reset_success));
            waitingEvent = "";
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
