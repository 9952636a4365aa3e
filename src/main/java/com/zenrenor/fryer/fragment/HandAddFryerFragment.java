/*
 * Shows the manual add-fryer screen inflated from fragment_hand_add_fryer, with the same
 * checkbox-gated next button as the Bluetooth variant. Tapping next opens
 * AddFryerDeviceWifiActivity and puts AP_MODE in the CONFIG_MODE extra. The two view references
 * are set in onViewCreated and then read by the listeners.
 */
package com.zenrenor.fryer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.zenrenor.fryer.activity.AddFryerDeviceWifiActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.view.MyButton;

public class HandAddFryerFragment extends Fragment implements View.OnClickListener{

    private MyButton btn_gonext;
    private CheckBox checkBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hand_add_fryer, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        btn_gonext = view.findViewById(R.id.btn_gonext);
        btn_gonext.setOnClickListener(this);

        checkBox = view.findViewById(R.id.checkbox);
        // Applies the checkbox's inflated state before any listener exists; after that, every
        // toggle enables or disables the button directly.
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
        switch (v.getId()) {
            case R.id.btn_gonext:
                // requireContext and requireActivity throw IllegalStateException when the fragment
                // is not attached, rather than handing null to the Intent.
                Intent intent = new Intent(requireContext(), AddFryerDeviceWifiActivity.class);
                intent.putExtra(AddFryerDeviceWifiActivity.CONFIG_MODE, AddFryerDeviceWifiActivity.AP_MODE);
                ActivityUtils.startActivity(requireActivity(), intent, 0, false);
                break;
            default:
                break;
        }
    }
}
