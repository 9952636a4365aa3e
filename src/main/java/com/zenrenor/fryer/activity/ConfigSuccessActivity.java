/*
 * Shows the pairing-success screen, then after 3000 ms moves to the home screen through
 * ActivityUtils.gotoHomeActivity.
 */
package com.zenrenor.fryer.activity;

import android.os.Bundle;
import android.os.Handler;

import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.BaseActivity;
import com.zenrenor.kyvol.utils.ActivityUtils;

public class ConfigSuccessActivity extends BaseActivity {

    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_config_success);
        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.home_device_addition));
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityUtils.gotoHomeActivity(ConfigSuccessActivity.this);

            }
        },3000);
    }

    @Override
    protected void onDestroy() {
        // Clearing every pending callback stops the delayed jump from firing after this screen is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
