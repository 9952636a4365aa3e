/*
 * Shows the pairing-failed screen: a mode extra chooses between AP and non-AP failure details and
 * step hints, and the retry button just closes the screen to return to the previous one.
 */
package com.smart.app.activity.add;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;

public class AddFailedActivity extends BaseToolbarActivity {

    private Button btnRetry;
    private TextView tv_step;
    private int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_add_failed);
        setActivityTitle(getString(R.string.home_device_addition));

        // A missing extra gives 0, which picks the AP texts only if AP_MODE equals 0.
        mode = getIntent().getIntExtra(AddDeviceModeActivity.CONFIG_MODE,0);
        btnRetry = findViewById(R.id.btn_retry);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry only finishes this screen, so the user is back on whichever screen sits
                // below it.
                finish();
            }
        });

        TextView tv_fail_desc = findViewById(R.id.tv_fail_desc);
        tv_fail_desc.setText(getResources().getString(
                    mode == AddDeviceModeActivity.AP_MODE ? R.string.device_add_failed_detail : R.string.connection_connect_failed_detail)
        );

        String tip = mode == AddDeviceModeActivity.AP_MODE ?
                getResources().getString(R.string.connection_step_5) : getResources().getString(R.string.connection_step_4);
        tv_step = findViewById(R.id.tv_step);
        tv_step.setText(tip);
    }

}
