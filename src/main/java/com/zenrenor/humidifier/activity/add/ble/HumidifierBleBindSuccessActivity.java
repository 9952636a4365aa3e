/*
 * Shows the BLE pairing-complete screen, then after three seconds sets MainActivity.bRrfresh and
 * opens the home screen. The delayed task runs on the main looper, and onDestroy cancels it, so
 * leaving the screen early stops the jump to home.
 */
package com.zenrenor.humidifier.activity.add.ble;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.BaseActivity;
import com.zenrenor.kyvol.activity.MainActivity;
import com.zenrenor.kyvol.utils.ActivityUtils;

/**
 *
 * @fileName: HumidifierBleBindSuccessActivity
 * @Description: ble 蓝牙配网 完成
 */
public class HumidifierBleBindSuccessActivity extends BaseActivity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_ble_bind_success);
        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.home_device_addition));
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                /**
                 * 手动同步标记：当前页面要进入首页
                 */
                MainActivity.bRrfresh = true;
                ActivityUtils.gotoHomeActivity(HumidifierBleBindSuccessActivity.this);
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending task on mHandler, so the home jump never runs against
        // a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
