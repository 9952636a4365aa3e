/*
 * First step of adding a fryer over Bluetooth. The next button stays disabled until the user ticks
 * the checkbox. Pressing it logs an analytics event and opens PermissionActivity. The device name
 * is taken from the host activity's "dev_name" extra and passed on unchanged.
 */
package com.smart.fryer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.view.MyButton;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.fryer.activity.PermissionActivity;

public class BleAddFryerFragment extends Fragment implements View.OnClickListener {
    private MyButton btn_gonext;
    private CheckBox checkBox;
    private String devName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ble_add_fryer, container,
                false);
        // devName is read here, before initView runs in onViewCreated, so it is already set by the
        // time a click can arrive.
        devName = getActivity().getIntent().getStringExtra("dev_name");
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    private void initView(View v) {
        btn_gonext = v.findViewById(R.id.btn_gonext);
        btn_gonext.setOnClickListener(this);
        // This checkbox id comes from the fryer module's R, while the layout and button ids come
        // from the app module's R.
        checkBox = v.findViewById(com.smart.fryer.R.id.checkbox);
        // This matches the button to the checkbox's starting state; after that, the listener keeps
        // the two in step.
        btn_gonext.setEnabled(checkBox.isChecked());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btn_gonext.setEnabled(isChecked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (v.getId() == R.id.btn_gonext) {
            // The trace id is created before the event is built and logged.
            AnalyticsHelper.getInstance().createTraceId();
            // The result is used without a null check, so devName must name a product that
            // ProductInfo knows, or getBrand fails.
            SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(devName);
            AnalyticsHelper.getInstance().setEvent("add_device_ble_reset_device_btn_click")
                    .setParam("device_type", robotBean.getBrand())
                    .setParam("device_model", robotBean.getMode())
                    .traceLogEvent(getContext());
            intent = new Intent(getActivity(), PermissionActivity.class);
            intent.putExtra("dev_name", devName);
            ActivityUtils.startActivity(getActivity(), intent, 0, false);
        }
    }


}
