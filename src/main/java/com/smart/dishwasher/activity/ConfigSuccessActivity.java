/*
 * Shows the configuration success screen and, 3000 ms after creation, moves to the home screen
 * through ActivityUtils.gotoHomeActivity.
 */
package com.smart.dishwasher.activity;

import android.os.Bundle;
import android.os.Handler;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;

public class ConfigSuccessActivity extends BaseToolbarActivity {

    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_dishwasher_config_success);
        setActivityTitle(getResources().getString(R.string.home_device_addition));

        // 延时三秒后跳转到首页面
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityUtils.gotoHomeActivity(ConfigSuccessActivity.this);
            }
        }, 3000);

    }

    @Override
    protected void onDestroy() {
        // Clears the pending jump so it cannot fire after this screen is destroyed, for example if
        // the user leaves within the three seconds.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
