/*
 * Asks the user to confirm the dishwasher's indicator state with a checkbox before moving on.
 * Tapping the indicator text toggles the box. The next button does nothing until the box is
 * checked; when it is, it logs an analytics event and opens DishwasherAPHelpActivity with this
 * screen's extras and the product id.
 */
package com.smart.dishwasher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;

public class DishwasherConnectTipActivity extends BaseToolbarActivity {
    private CheckBox mCbIndicator;
    private String productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_dishwasher_connect_tips);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        productId = getIntent().getStringExtra(DishwasherPermissionActivity.DEV_NAME);
        initView();
    }

    private void initView() {

        View view = findViewById(R.id.btn_next);
        mCbIndicator = findViewById(R.id.cb_indicator);

        view.setOnClickListener(v -> {

            // An unchecked box makes the click a silent no-op.
            if (!mCbIndicator.isChecked()) {
                return;
            }

            SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(productId);
            AnalyticsHelper.getInstance()
                    .setEvent("add_device_ap_reset_dev_btn_click")
                    .setParam("device_type", robotBean.getBrand())
                    .setParam("device_model", robotBean.getMode())
                    .traceLogEvent(DishwasherConnectTipActivity.this);

            Intent intent = getTargetIntent();
            intent.putExtra(DishwasherPermissionActivity.DEV_NAME, productId);
            ActivityUtils.startActivity(this, intent, 0, false);
        });

        // The button's clickable and selected state follows the checkbox. Before the first toggle,
        // that state comes from the layout.
        mCbIndicator.setOnCheckedChangeListener((v, checked) -> {
            view.setClickable(checked);
            view.setSelected(checked);
        });

        // 对指示的文字添加点击事件
        findViewById(R.id.tv_dishwasher_indicator).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取反
                mCbIndicator.setChecked(!mCbIndicator.isChecked());
            }
        });
    }

    private Intent getTargetIntent() {
        Intent intent = new Intent(this, DishwasherAPHelpActivity.class);
        intent.putExtras(getIntent().getExtras());
        return intent;
    }
}
