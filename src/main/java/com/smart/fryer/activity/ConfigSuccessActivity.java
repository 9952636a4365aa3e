/*
 * Shows the pairing-success screen and, after a 3000 ms delay on a Handler, goes to the home
 * screen through ActivityUtils.gotoHomeActivity. onDestroy clears the Handler so the jump cannot
 * fire after the screen is gone.
 */
package com.smart.fryer.activity;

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
        setBaseContentView(R.layout.activity_config_success);
        setActivityTitle(getResources().getString(com.smart.fryer.R.string.home_device_addition));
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
        // A null token removes every pending callback and message, including the delayed jump
        // home.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
