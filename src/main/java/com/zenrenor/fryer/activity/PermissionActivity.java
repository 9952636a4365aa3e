/*
 * Shows a Bluetooth row, a location row and a search button, and sends taps on the two rows to
 * PermissionViewModel. The view model publishes two LiveData flags, and the observers copy them
 * into bleOk and locationOk and into the rows' selected state. The button counts as enabled only
 * while both flags are true. Tapping it then opens SearchingActivity with extras that set up its
 * manual-add path, and otherwise shows a toast. Activity-result and permission-result callbacks
 * pass straight to the view model, and onDestroy tells the view model before the activity tears
 * down.
 */
package com.zenrenor.fryer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.fryer.viewmodel.PermissionViewModel;
import com.zenrenor.fryer.viewmodel.PermissionViewModelFactory;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.view.MyButton;

/**
 * 权限开启页
 */
public class PermissionActivity extends BaseToolbarActivity implements View.OnClickListener {

    private static final String TAG = PermissionActivity.class.getSimpleName();
    private View blePermission, locationPermission; //蓝牙、定位权限布局
    private MyButton myButton;//搜索按钮
    private PermissionViewModel permissionViewModel;
    /**
     * Both flags start false until the LiveData emits, so the button stays unselected and search
     * is refused until each flag has been reported true at least once.
     */
    private boolean bleOk, locationOk;//蓝牙、定位权限是否ok


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_permission);
        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.home_device_addition));
        // initView must run before initObserve, because the observers use permissionViewModel and
        // the views that initView assigns; the reverse order would dereference null fields.
        initView();
        initObserve();
    }

    private void initObserve() {
        // Each observer recomputes the button from both cached fields, since the other flag may
        // not have changed; e.g. Bluetooth true while location is still false leaves the button
        // unselected.
        permissionViewModel.getBleOk().observe(this, status -> {
            this.bleOk = status;
            blePermission.setSelected(bleOk);//蓝牙模块
            myButton.setSelected(bleOk && locationOk);//按钮
        });

        permissionViewModel.getLocationOk().observe(this, status -> {
            this.locationOk = status;
            locationPermission.setSelected(locationOk);//定位模块
            myButton.setSelected(bleOk && locationOk);//按钮
        });
    }


    private void initView() {
        // Made anew with each activity, not kept over re-creation: it holds this activity, which
        // onDestroy lets go of.
        permissionViewModel = new PermissionViewModelFactory(this).create(PermissionViewModel.class);
        blePermission = findViewById(R.id.ble_permission);
        locationPermission = findViewById(R.id.location_permission);
        myButton = findViewById(R.id.btn_search);
        locationPermission.setOnClickListener(this);
        blePermission.setOnClickListener(this);
        myButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ble_permission) {
            permissionViewModel.bleClick();
        } else if (id == R.id.location_permission) {
            permissionViewModel.locationClick();
        } else if (id == R.id.btn_search) {
            // The decision uses the cached flags, not the button's selected state, though the
            // observers keep the two in step.
            if (bleOk && locationOk) {
                Intent intent = new Intent(this, SearchingActivity.class);
                // These extras configure SearchingActivity: the timeout hint, the manual-add
                // button label, the class that button opens, and a key/value pair it forwards
                // unchanged, here CONFIG_MODE set to AP_MODE.
                intent.putExtra(SearchingActivity.EXTRA_KEY_SEARCH_FAIL_HINT, getString(com.melvotix.fryer.R.string.device_add_search_time_out_check_tips));
                intent.putExtra(SearchingActivity.EXTRA_KEY_BTN_ADD_WAY_DESC, getString(com.melvotix.fryer.R.string.device_add_manually_mode));
                intent.putExtra(SearchingActivity.EXTRA_KEY_TARGET_ACTIVITY_CLASS, AddFryerDeviceWifiActivity.class);
                intent.putExtra(SearchingActivity.EXTRA_KEY_ADD_MODE_KEY, AddFryerDeviceWifiActivity.CONFIG_MODE);
                intent.putExtra(SearchingActivity.EXTRA_KEY_ADD_MODE, AddFryerDeviceWifiActivity.AP_MODE);
                ActivityUtils.startActivity(this, intent, 0, false);
            } else {
                ToastUtil.showToast(this, getString(com.melvotix.fryer.R.string.device_add_open_permission_tips));
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on with no filtering by request code here, so the view model must
        // ignore codes it does not recognise.
        permissionViewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionViewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // The view model is told first, while the activity is still fully alive, and only then
        // does super.onDestroy run.
        permissionViewModel.onDestroy();
        super.onDestroy();
    }
}
