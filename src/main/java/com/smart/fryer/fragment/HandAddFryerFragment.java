/*
 * First step of adding a fryer by hand. As in the BLE variant, a checkbox gates the next button
 * and devName comes from the host activity's "dev_name" extra. The click logs
 * "add_device_ap_reset_dev_btn_click" and opens AddFryerDeviceWifiActivity with CONFIG_MODE set to
 * AP_MODE, passing devName along.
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
import com.smart.fryer.activity.AddFryerDeviceWifiActivity;

public class HandAddFryerFragment extends Fragment implements View.OnClickListener{
	private MyButton btn_gonext;
	private CheckBox checkBox;
	private String devName;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_hand_add_fryer, container,
				false);
		devName = getActivity().getIntent().getStringExtra("dev_name");
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView(view);
	}

	private void initView(View v) {
		btn_gonext = v.findViewById(R.id.btn_gonext);
		btn_gonext.setOnClickListener(this);
		checkBox = v.findViewById(com.smart.fryer.R.id.checkbox);
		// The button starts in the checkbox's state, and unticking the box later disables it
		// again.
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
			AnalyticsHelper.getInstance().createTraceId();
			// The result is used without a null check, so devName must name a known product for
			// getBrand and getMode to work.
			SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(devName);
			AnalyticsHelper.getInstance().setEvent("add_device_ap_reset_dev_btn_click")
					.setParam("device_type", robotBean.getBrand())
					.setParam("device_model", robotBean.getMode())
					.traceLogEvent(getContext());
			// requireContext and requireActivity throw, rather than return null, if the fragment
			// has detached by the time of the tap.
			intent = new Intent(requireContext(), AddFryerDeviceWifiActivity.class);
			intent.putExtra(AddFryerDeviceWifiActivity.CONFIG_MODE,AddFryerDeviceWifiActivity.AP_MODE);
			intent.putExtra("dev_name", devName);
			ActivityUtils.startActivity(requireActivity(), intent, 0, false);
		}
	}
}
