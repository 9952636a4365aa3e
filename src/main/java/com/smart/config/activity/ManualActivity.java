/*
 * Shows the models of one brand in a two-column grid and opens EnterWifiActivity for the tapped
 * model.
 */
package com.smart.config.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.config.adapter.ManualPIDAdapter;
import com.smart.config.impl.PositionListen;
import com.smart.config.utils.WifiConfigUtils;

import java.util.List;

public class ManualActivity extends BaseToolbarActivity implements PositionListen {

    /**
     * The brand id is read with a default of 1 when this extra is absent.
     */
    static final String BRAND_ID_KEY = "brand_id_key";

    private List<SmartRobot.RobotBean> mData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        setBaseContentView(R.layout.activity_manual);
        fActivityConnect.setBackgroundResource(R.color.color_f2f5fa);
        RecyclerView recyclerView = findViewById(R.id.rv_manual);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The list is kept in mData so click can map an adapter position back to its bean.
        mData = ProductInfo.getRobotBeanList(getIntent().getIntExtra(BRAND_ID_KEY, 1));
        recyclerView.setAdapter(new ManualPIDAdapter(this, mData, this));
    }

    @Override
    public void click(int position) {
        SmartRobot.RobotBean bean = mData.get(position);
        Intent intent = new Intent(this, EnterWifiActivity.class);
        // Only the pid is passed, with no mode or scan bean, so EnterWifiActivity resolves the
        // product from this pid.
        intent.putExtra(WifiConfigUtils.CONFIG_PID, bean.getPid());
        ActivityUtils.startActivity(this, intent, 0, false);
    }
}
