/*
 * Gates the dishwasher add flow on location permission. PermissionViewModel holds the permission
 * state. This activity passes it view clicks, activity and permission results, and onDestroy, and
 * observes getLocationOk to update locationOk and the selected state of both views. The next
 * button proceeds only when locationOk is true: it creates a new analytics trace id, logs an event
 * and opens DishwasherWifiActivity with the product id.
 */
package com.smart.dishwasher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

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

public class DishwasherPermissionActivity extends BaseToolbarActivity implements View.OnClickListener {

    private static final String TAG = "DishwasherPermissionActivity";
    /**
     * Intent extra key for the product id, read and written by the dishwasher screens in this
     * package.
     */
    public static final String DEV_NAME = "dev_name";
    private View locationPermission;


    private MyButton myButton;

    /**
     * Stays false until the view model first emits a location result, so the next button is
     * blocked until then.
     */
    private boolean locationOk = false;

    private PermissionViewModel permissionViewModel;
    private String productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBaseContentView(R.layout.activity_dishwasher_permission);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        productId = getIntent().getStringExtra(DEV_NAME);
        initView();
        // Must follow initView, which creates permissionViewModel and finds the views the observer
        // updates.
        initObserve();
    }

    // 观察位置权限是否获取的结果
    private void initObserve() {

        //locationOK
        permissionViewModel.getLocationOk().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                locationOk = aBoolean;

                //设置下一步按钮状态
                locationPermission.setSelected(locationOk);
                // The row and the button are both selected when location is granted and both
                // cleared when it is not.
                myButton.setSelected(locationOk);
            }
        });
    }

    private void initView() {

        // Made anew with each activity, not kept over re-creation: it holds this activity, which
        // onDestroy lets go of.
        permissionViewModel = new PermissionViewModelFactory(this).create(PermissionViewModel.class);
        locationPermission = findViewById(R.id.location_permission);
        myButton = findViewById(R.id.btn_next);
        locationPermission.setOnClickListener(this);
        myButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                //跳转到下一级的页面
                //权限没有完全获取不允许进入下一步
                if (!locationOk) {
                    // Without location, the press only shows a toast and the flow does not
                    // advance.
                    ToastUtil.showToast(this, getString(R.string.device_add_verify_permission_open_tips));
                    return;
                }

                //权限获取成功了，跳转到wifi设置页面
                //创建流程TraceId
                AnalyticsHelper.getInstance().createTraceId();
                SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(productId);
                // Logged after createTraceId, so each successful press starts a new trace.
                AnalyticsHelper.getInstance()
                        .setEvent("add_device_ap_perm_get_btn_click")
                        .setParam("device_type", robotBean.getBrand())
                        .setParam("device_model", robotBean.getMode())
                        .traceLogEvent(DishwasherPermissionActivity.this);

                Intent intent = new Intent(DishwasherPermissionActivity.this, DishwasherWifiActivity.class);
                intent.putExtra(DEV_NAME, productId);
                ActivityUtils.startActivity(this, intent, 0, false);
                break;

            case R.id.location_permission:

                // 将视图层的处理逻辑交给viewmodel 层，不去直接操作ui
                permissionViewModel.locationClick();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed to the view model after super, so the view model can react to results from
        // screens it launched.
        permissionViewModel.onActivityResult(requestCode, resultCode, data);
    }

    // 动态权限的结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The view model gets the permission results and updates getLocationOk, which reaches the
        // observer above.
        permissionViewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        permissionViewModel.onDestroy();
        super.onDestroy();
    }
}
