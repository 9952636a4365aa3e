/*
 * Lets the user pick how often the sweeper empties its dust from four rows tagged 0 to 3, and
 * marks the current choice. The "type" intent extra picks the controller used throughout: 1 is
 * GyroSweeper, 2 is LaserSweeper and 3 is LaserSweepDataParse. Each of these supplies the device
 * id and receives the chosen frequency. The current value is read once from a data point that
 * depends on the type, then kept up to date by the collect_dust_frequency LiveEventBus channel;
 * both feed onFrequencyChange. For three specific product ids, a different tip and an empty-now
 * button are also shown.
 */
package com.smart.app.activity.device;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.device.GyroSweeper;
import com.smart.app.device.sweeper.LaserSweepDataParse;
import com.smart.common.device.sweeper.LaserSweeper;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

public class CollectDustActivity extends BaseToolbarActivity implements View.OnClickListener {
    private TextView tv_not_collect_dust;
    private TextView tv_collect_dust_once_clean;
    private TextView tv_collect_dust_twice_clean;
    private TextView tv_collect_dust_third_clean;
    private ImageView iv_not_collect_dust;
    private ImageView iv_collect_dust_once_clean;
    private ImageView iv_collect_dust_twice_clean;
    private ImageView iv_collect_dust_third_clean;
    private TextView tv_collect_dust_tip;
    /**
     * Set to true after a frequency is sent for types 1 and 2, and reset whenever a frequency
     * value arrives.
     */
    private boolean isSetCollectDustFrequency;
    private String productId;
    private int controlType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_collect_dust);
        initView();
        initData();
    }

    private void initView() {
        setActivityTitle(getResources().getString(R.string.device_title_dust_empty_frequency));
        LinearLayout ln_not = (LinearLayout) findViewById(R.id.ll_not_collect_dust);
        ln_not.setOnClickListener(this);
        // Each row's tag is the frequency string that onClick sends, so the tags must match the
        // indices onFrequencyChange expects.
        ln_not.setTag("0");
        LinearLayout ln_1 = (LinearLayout) findViewById(R.id.ll_collect_dust_once_clean);
        ln_1.setOnClickListener(this);
        ln_1.setTag("1");
        LinearLayout ln_2 = (LinearLayout) findViewById(R.id.ll_collect_dust_twice_clean);
        ln_2.setOnClickListener(this);
        ln_2.setTag("2");
        LinearLayout ln_3 = (LinearLayout) findViewById(R.id.ll_collect_dust_third_clean);
        ln_3.setOnClickListener(this);
        ln_3.setTag("3");
        iv_not_collect_dust = (ImageView) findViewById(R.id.iv_not_collect_dust);
        iv_collect_dust_once_clean = (ImageView) findViewById(R.id.iv_collect_dust_once_clean);
        iv_collect_dust_twice_clean = (ImageView) findViewById(R.id.iv_collect_dust_twice_clean);
        iv_collect_dust_third_clean = (ImageView) findViewById(R.id.iv_collect_dust_third_clean);
        tv_not_collect_dust = (TextView) findViewById(R.id.tv_not_collect_dust);
        tv_collect_dust_once_clean = (TextView) findViewById(R.id.tv_collect_dust_once_clean);
        tv_collect_dust_twice_clean = (TextView) findViewById(R.id.tv_collect_dust_twice_clean);
        tv_collect_dust_third_clean = (TextView) findViewById(R.id.tv_collect_dust_third_clean);
        tv_collect_dust_tip = (TextView) findViewById(R.id.tv_collect_dust_tip);
    }

    private void initData() {
        // Any type other than 1, 2 or 3, including the default 0 when the extra is absent, leaves
        // deviceBean null and closes the screen.
        controlType = getIntent().getIntExtra("type",0);
        DeviceBean deviceBean = null;
        if (controlType == 1 ){
            deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(GyroSweeper.getInstance().getmDevId());
        }else if (controlType == 2){
            deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(LaserSweeper.getInstance().getmDevId());
        }else if (controlType == 3){
            deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(LaserSweepDataParse.getInstance().getDeviceID());
        }
        if (deviceBean == null) {
            finish();
            return;
        }
        productId = deviceBean.getProductId();
        // Only these three product ids get the alternative tip text and a visible empty-now button
        // wired to onClick.
        if ("sbuznbacs3ibks8h".equals(productId) || "3sacn3psbpioag5a".equals(productId) || "rqx9469lshdh66iw".equals(productId)) {
            tv_collect_dust_tip.setText(getString(R.string.device_clean_time_at_least_1min_dust_emptying));
            findViewById(R.id.btn_dust_empty).setOnClickListener(this);
            findViewById(R.id.btn_dust_empty).setVisibility(View.VISIBLE);
        }
        // The current frequency sits under a different data point key for each type: 102, 136 or
        // 37.
        Object object = null;
        if (controlType == 1){
             object = deviceBean.getDps().get("102");
        }else if (controlType ==2){
             object = deviceBean.getDps().get("136");
        }else if (controlType == 3){
            object = deviceBean.getDps().get("37");
        }
        if (object != null) {
            // The value's string form must parse as an integer; 2, for example, marks the row
            // tagged 2.
            onFrequencyChange(Integer.parseInt(object.toString()));
            if (isSetCollectDustFrequency) {
                isSetCollectDustFrequency = false;
            }
        }
        // Observed with this activity as the lifecycle owner, so updates stop once it is
        // destroyed; each update redraws the selection.
        LiveEventBus.get("collect_dust_frequency",
                Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                onFrequencyChange(integer);
                if (isSetCollectDustFrequency) {
                    isSetCollectDustFrequency = false;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_dust_empty) {
            // Two of the three product ids send the empty-now command through LaserSweepDataParse;
            // the remaining one sends it through GyroSweeper.
            if ("3sacn3psbpioag5a".equals(productId) || "rqx9469lshdh66iw".equals(productId)) {
                LaserSweepDataParse.getInstance().dustEmptyNow();
            } else {
                GyroSweeper.getInstance().dustEmptyNow();
            }
            return;
        }
        // The selection is not redrawn here; it changes only when the new value comes back through
        // LiveEventBus.
        String collectDustStr = (String) v.getTag();//frequency
        if (controlType == 1){
            GyroSweeper.getInstance().setCollectDust(collectDustStr);
            isSetCollectDustFrequency = true;
        }else if (controlType == 2){
            LaserSweeper.getInstance().setCollectDust(collectDustStr);
            isSetCollectDustFrequency = true;
        } else if (controlType ==3){
            LaserSweepDataParse.getInstance().setCollectDust(collectDustStr);
        }
    }
    /**
     * Marks exactly one row: its check icon is visible and its text fully opaque, while the others
     * are hidden and dimmed to 0.4. An index outside 0 to 3 marks none.
     */
    private void onFrequencyChange(int index){
        tv_not_collect_dust.setAlpha(index == 0 ? 1.0F : 0.4F);
        iv_not_collect_dust.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
        iv_collect_dust_once_clean.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        tv_collect_dust_once_clean.setAlpha(index == 1 ? 1.0F : 0.4F);
        iv_collect_dust_twice_clean.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        tv_collect_dust_twice_clean.setAlpha(index == 2 ? 1.0F : 0.4F);
        iv_collect_dust_third_clean.setVisibility(index == 3 ? View.VISIBLE : View.INVISIBLE);
        tv_collect_dust_third_clean.setAlpha(index == 3 ? 1.0F : 0.4F);
    }
}
