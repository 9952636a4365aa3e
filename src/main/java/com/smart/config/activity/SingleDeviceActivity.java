/*
 * Shows a single selectable device card with the E20 product image; tapping the card starts
 * AddDeviceModeActivity for that product.
 */
package com.smart.config.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.activity.add.AddDeviceModeActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.UiUtils;
import com.smart.common.product.ProductInfo;
import com.smart.config.widget.ShadowRelativeLayout;

public class SingleDeviceActivity extends BaseToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBaseContentView(R.layout.activity_single_device);
        setActivityTitle(getResources().getString(R.string.home_device_addition));

        ImageView imageView = findViewById(R.id.iv_single_image);
        imageView.setImageResource(UiUtils.getMipmap("connect_rv_e20"));

        ShadowRelativeLayout layout = findViewById(R.id.rl_single_item);
        layout.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddDeviceModeActivity.class);
            // DEV_TYPE 0 and the E20 pid as DEV_NAME are the values AddDeviceModeActivity receives
            // for this card.
            intent.putExtra(AddDeviceModeActivity.DEV_TYPE, 0);
            intent.putExtra(AddDeviceModeActivity.DEV_NAME, ProductInfo.E20_PID);
            ActivityUtils.startActivityForResult(this, intent, 0, 0, false);
        });
    }
}
