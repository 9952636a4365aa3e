/*
 * Shows the Bluetooth add-fryer screen inflated from fragment_ble_add_fryer, where a checkbox
 * gates the next button. Checking the box enables the button, and tapping it opens
 * PermissionActivity through ActivityUtils.startActivity. The only state kept is the two view
 * references, which are set in onViewCreated.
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

import com.zenrenor.fryer.activity.PermissionActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.view.MyButton;

public class BleAddFryerFragment extends Fragment implements View.OnClickListener {

    private MyButton btn_gonext;
    private CheckBox checkBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ble_add_fryer, container, false);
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
        // Syncs the button with the box's state at inflation, so the button starts disabled unless
        // the layout checks the box; later changes arrive only through the listener below.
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
        // Only btn_gonext is registered with this listener, so the default branch does nothing.
        switch (v.getId()) {
            case R.id.btn_gonext:
                Intent intent = new Intent(getActivity(), PermissionActivity.class);
                ActivityUtils.startActivity(getActivity(), intent, 0, false);
                break;
            default:
                break;
        }
    }
}
