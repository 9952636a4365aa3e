/*
 * Shows the add-failed screen under the device-addition title; the retry button finishes it,
 * returning the user to the activity below it on the back stack.
 */
package com.smart.humidifier.activity.add;

import android.os.Bundle;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;

public class HumidifierAddFailedActivity extends BaseToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_humidifier_add_failed);
        setActivityTitle(getString(R.string.home_device_addition));


        findViewById(R.id.btn_retry).setOnClickListener(view -> {
            finish();
        });
    }
}
