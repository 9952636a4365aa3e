/*
 * Shows the failed-add screen under the device-addition title; its retry button only finishes this
 * activity, which returns to whatever screen lies beneath it.
 */
package com.zenrenor.humidifier.activity.add;

import android.os.Bundle;

import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;

/**
 * 内部进行添加重试
 */
public class HumidifierAddFailedActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_humidifier_add_failed);
        setActivityTitle(getString(com.melvotix.fryer.R.string.home_device_addition));
        findViewById(R.id.btn_retry).setOnClickListener(view -> finish());
    }
}
