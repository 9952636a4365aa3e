/*
 * Shows the remaining life of three sweeper consumables as percentages and lets the user reset
 * each one. initData reads the values from the device's data points "17", "19" and "21", divides
 * each by its full value and formats the ratio. A LiveEventBus observer then updates the same
 * texts as new values arrive. Each reset button stores a command key ("18", "20" or "22"), and the
 * confirmation dialog sends that key through LaserSweepDataParse.
 */
package com.smart.app.device.sweeper;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.view.BottomConfirmDialog;
import com.smart.common.bean.LiveDataMsgEvent;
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

public class LaserConsumablesActivity extends BaseToolbarActivity implements View.OnClickListener{
    private final static String TAG = "LaserConsumablesActivity";
    private TextView tv_side_brush;
    private TextView tv_filter;
    private TextView tv_roll_brush;
    /**
     * Full value for the side brush only; the roll brush and filter use fixed 18000 and 9000.
     */
    private double edgeFull=12000;
    private String resetConsumablesType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_laser_consumables);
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

    private void initData(){
        String deviceID = LaserSweepDataParse.getInstance().getDeviceID();
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceID);
        if(deviceBean==null) {
            finish();
            return;
        }
        Map<String, Object> dps = deviceBean.getDps();
        if (dps == null) {
            LogUtil.logggerE(TAG,"DPS is null");

            return;
        }
        String productID = deviceBean.getProductId();
        // Two specific product ids set the side-brush full value to 12000 or 9000; every other
        // product keeps the default 12000.
        if ("3sacn3psbpioag5a".equals(productID)) {
            edgeFull = 12 * 1000;
        } else if ("rqx9469lshdh66iw".equals(productID)) {
            edgeFull = 9 * 1000;
        }
        // A missing data point counts as full, so its text reads 100%; a present value must be an
        // Integer, or the cast throws ClassCastException.
        int edgeValue = dps.get("17") == null ? (int) edgeFull : (int) dps.get("17");
        int rollValue = dps.get("19") == null ? 18 * 1000 : (int) dps.get("19");
        int filterValue = dps.get("21") == null ? 9 * 1000 : (int) dps.get("21");
        LogUtil.logggerD(TAG,"edgeValue  "+edgeValue+"   rollValue "+rollValue+"     filterValue"+filterValue);
        DecimalFormat decimalFormat;
        if(RegexUtil.isAr(this)){
            // An English-locale number format keeps the percentage in ASCII digits when isAr is
            // true.
            decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
            decimalFormat.applyPattern("00%");
        }else{
            decimalFormat = new DecimalFormat("00%");
        }
        // The "00%" pattern multiplies by 100 and pads to two digits, so 0.05 gives "05%" and 1.0
        // gives "100%"; HALF_DOWN turns 0.125, which is 12.5%, into "12%".
        decimalFormat.setRoundingMode(RoundingMode.HALF_DOWN);
        tv_side_brush.setText(decimalFormat.format(edgeValue / edgeFull));
        tv_roll_brush.setText(decimalFormat.format(rollValue / (18 * 1000.0)));
        tv_filter.setText(decimalFormat.format(filterValue / (9 * 1000.0)));
        // The observation is bound to this activity's lifecycle, and events with a null value or
        // another key are ignored.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this,event -> {
            String key = event.getKey();
            final Object value = event.getValueWithType();
            if (value != null) {
                int consumables;
                switch (key) {
                    case "17":
                        consumables = (int) value;
                        tv_side_brush.setText(decimalFormat.format(consumables / edgeFull));
                        // A value equal to the full value is treated as a finished reset and
                        // confirmed with a toast; the int is widened to double for the comparison.
                        if (consumables==edgeFull){
                            ToastUtil.showToast(this,getString(R.string.consumables_reset_success));
                        }
                        break;
                    case "19":
                        consumables = (int) value;
                        tv_roll_brush.setText(decimalFormat.format(consumables / (18.0 * 1000)));
                        if (consumables==(18.0 * 1000)){
                            ToastUtil.showToast(this,getString(R.string.consumables_reset_success));
                        }
                        break;
                    case "21":
                        consumables = (int) value;
                        tv_filter.setText(decimalFormat.format(consumables / (9.0 * 1000)));
                        if (consumables==(9.0 * 1000)){
                            ToastUtil.showToast(this,getString(R.string.consumables_reset_success));
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.btn_side_reset){
            // Each of the three reset buttons sets the key before the dialog opens, so the dialog
            // sends the key of the button that was pressed.
            resetConsumablesType="18";
        }else if (view.getId()==R.id.btn_roll_reset){
            resetConsumablesType="20";
        }else if (view.getId()==R.id.btn_filter_reset){
            resetConsumablesType="22";
        }
        showConfirmDialog();
    }
    private void showConfirmDialog() {
        // The reset command is sent only from the confirm listener; no other dialog action sends
        // anything.
        new BottomConfirmDialog.Builder()
                .setContent(getResources().getString(R.string.consumables_alert_reset_confirm))
                .setOnConfirmClickListener(() -> LaserSweepDataParse.getInstance().sendCmd(resetConsumablesType,true))
                .build()
                .show(getSupportFragmentManager(), "reset_consumer");
    }
}
