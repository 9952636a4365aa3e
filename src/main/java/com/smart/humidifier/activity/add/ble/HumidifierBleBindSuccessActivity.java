package com.smart.humidifier.activity.add.ble;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.common.liveevent.LiveEventCommon;

/**
 * Shown after pairing. After 3000 ms on the main looper it refreshes the device list and goes
 * home, unless this screen was destroyed first.
 */
public class HumidifierBleBindSuccessActivity extends BaseToolbarActivity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_ble_bind_success);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LiveEventCommon.refreshDeviceList();
                ActivityUtils.gotoHomeActivity(HumidifierBleBindSuccessActivity.this);
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
