/*
 * Holds device adding until Bluetooth and location are both reported ready. The work is done in
 * PermissionViewModel: taps on the two rows call it, and the activity passes it activity and
 * permission results, then releases it in onDestroy. Two LiveData observers copy its states into
 * bleOk and locationOk and mark each row selected. The Next button is selected only when both are
 * true. Next with both true logs an analytics event and opens SearchingActivity in AP mode.
 * Otherwise it shows a toast.
 */
package com.smart.fryer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.view.MyButton;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.ToastUtil;
import com.smart.fryer.viewmodel.PermissionViewModel;
import com.smart.fryer.viewmodel.PermissionViewModelFactory;

public class PermissionActivity extends BaseToolbarActivity implements View.OnClickListener {
    private static final String TAG = "PermissionActivity";
    private View blePermission,locationPermission;
    private MyButton nextButton;
    private PermissionViewModel permissionViewModel;
    private String devName;
    private boolean bleOk,locationOk;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_permission);
        setActivityTitle(getResources().getString(com.smart.fryer.R.string.home_device_addition));

        initView();
        initObserve();
    }
    private void initObserve() {
        permissionViewModel.getBleOk().observe(this, aBoolean -> {
            bleOk = aBoolean;
            blePermission.setSelected(aBoolean);
            // Each observer works out Next from both fields, so whichever value arrives last
            // decides. A field that has not reported yet stays false.
            nextButton.setSelected(bleOk&&locationOk);
        });
        permissionViewModel.getLocationOk().observe(this, aBoolean -> {
            locationOk = aBoolean;
            locationPermission.setSelected(aBoolean);
            nextButton.setSelected(bleOk&&locationOk);
        });
    }
    private void initView() {
        // The view model must exist before initObserve runs, which is why initView comes first in
        // onCreate.
        // Made anew with each activity, not kept over re-creation: it holds this activity, which
        // onDestroy lets go of.
        permissionViewModel = new PermissionViewModelFactory(this).create(PermissionViewModel.class);
        blePermission = this.findViewById(R.id.ble_permission);
        locationPermission = this.findViewById(R.id.location_permission);
        nextButton = findViewById(R.id.btn_next);

        locationPermission.setOnClickListener(this);
        blePermission.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // Passed on to SearchingActivity and used to look up the product for the analytics
        // parameters.
        devName = getIntent().getStringExtra("dev_name");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ble_permission) {
            permissionViewModel.bleClick();
        } else if (id == R.id.location_permission) {
            permissionViewModel.locationClick();
        } else if (id == R.id.btn_next) {
            // Uses the cached flags, not the button's selected state; both are set together by the
            // observers.
            if(bleOk&&locationOk){

                // robotBean is looked up from devName, and its brand and mode become the event's
                // parameters.
                SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(devName);
                AnalyticsHelper.getInstance().setEvent("add_device_ble_perm_get_btn_click")
                                .setParam("device_type", robotBean.getBrand())
                                        .setParam("device_model", robotBean.getMode())
                                                .traceLogEvent(this);

                Intent intent = new Intent(this, SearchingActivity.class);
                // SearchingActivity reads these extras. The hint and button text appear on its
                // no-device view, and the target class is what that button opens. The mode pair is
                // copied into that intent with CONFIG_MODE as the key and AP_MODE as the value.
                intent.putExtra(SearchingActivity.EXTRA_KEY_SEARCH_FAIL_HINT, getString(com.smart.fryer.R.string.device_add_search_time_out_check_tips));
                intent.putExtra("extra_key_add_way_desc", getString(com.smart.fryer.R.string.device_add_manually_mode));
                intent.putExtra("extra_key_target_class", AddFryerDeviceActivity.class);
                intent.putExtra(SearchingActivity.EXTRA_KEY_ADD_MODE_KEY, AddFryerDeviceWifiActivity.CONFIG_MODE);
                intent.putExtra(SearchingActivity.EXTRA_KEY_ADD_MODE, AddFryerDeviceWifiActivity.AP_MODE);
                intent.putExtra("dev_name",devName);
                ActivityUtils.startActivity(PermissionActivity.this, intent,0,false);
            }else{
                ToastUtil.showToast(this,getString(com.smart.fryer.R.string.device_add_verify_permission_open_tips));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on so the view model can update its Bluetooth and location states from the
        // result.
        permissionViewModel.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionViewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // The view model is released before super so it lets go of this activity while the
        // activity is still valid.
        permissionViewModel.onDestroy();
        super.onDestroy();
    }
}
