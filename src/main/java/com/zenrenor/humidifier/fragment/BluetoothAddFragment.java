/*
 * Shows the Bluetooth add-device page, with two permission rows and a next button, and lets the
 * user move on to the connect tips page only once the Bluetooth and location flags from the
 * permission view model are both true. Clicks on the rows go to the view model, which reports back
 * through two observed values. Each update stores its flag, marks its row selected, and marks the
 * button selected when both flags are set. The view model must be built in initView before
 * initObserve attaches to it, and permission results from the system go straight through to it.
 */
package com.zenrenor.humidifier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.fryer.viewmodel.PermissionViewModel;
import com.zenrenor.fryer.viewmodel.PermissionViewModelFactory;
import com.zenrenor.humidifier.activity.add.HumidifierAddDeviceModeActivity;
import com.zenrenor.humidifier.activity.add.HumidifierConnectTipActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ActivityUtils;

public class BluetoothAddFragment extends Fragment implements View.OnClickListener {

    private PermissionViewModel permissionViewModel;

    private View contentView;

    private View blePermission,locationPermission;
    private Button btnGoNext;

    /**
     * These hold the last values seen from the view model. Both start false, so the next button
     * refuses until each observer has delivered true.
     */
    private boolean bleOk,locationOk;

    public static Fragment newInstance() {
        return new BluetoothAddFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_humidifier_add_mode_ble, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first: it creates the view model and finds the views that the
        // observers write to.
        initView();
        initObserve();
    }

    private void initObserve() {
        // The observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed, and a new view registers fresh ones.
        permissionViewModel.getBleOk().observe(getViewLifecycleOwner(), aBoolean -> {
            bleOk = aBoolean;
            blePermission.setSelected(bleOk);
            // The selected state only styles the button; the click handler checks both flags again
            // before moving on.
            btnGoNext.setSelected(bleOk && locationOk);
        });
        permissionViewModel.getLocationOk().observe(getViewLifecycleOwner(), aBoolean -> {
            locationOk = aBoolean;
            locationPermission.setSelected(aBoolean);
            btnGoNext.setSelected(bleOk && locationOk);
        });
    }

    private void initView() {

        PermissionViewModelFactory permissionViewModelFactory = new PermissionViewModelFactory(getActivity());
        // Made with this page's view, so this page gets its own view model instance.
        permissionViewModel = permissionViewModelFactory.create(PermissionViewModel.class);

        blePermission = contentView.findViewById(R.id.cl_ble_permission);
        locationPermission = contentView.findViewById(R.id.cl_location_permission);
        btnGoNext = contentView.findViewById(R.id.btn_gonext);

        locationPermission.setOnClickListener(this);
        blePermission.setOnClickListener(this);
        btnGoNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_location_permission:
                permissionViewModel.locationClick();
                break;
            case R.id.cl_ble_permission:
                permissionViewModel.bleClick();
                break;
            case R.id.btn_gonext:
                // If either flag is false, a toast is shown and the page stays put; for example,
                // Bluetooth on but location off still blocks.
                if (!bleOk || !locationOk) {
                    ToastUtil.showToast(getContext(), getString(com.melvotix.fryer.R.string.device_add_open_permission_tips));
                    return;
                }
                Intent intent = new Intent(getActivity(), HumidifierConnectTipActivity.class);
                // The mode extra tells the tips page this is the Bluetooth path; the Wi-Fi page
                // sends its own mode value under the same key.
                intent.putExtra("extra_key_add_mode", HumidifierAddDeviceModeActivity.ADD_MODE_BLUETOOTH);
                ActivityUtils.startActivity(getActivity(), intent, 0, false);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is passed on after the base call so the view model can react to the user's
        // answer and update the flags it publishes.
        permissionViewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        // The view model is made with each view and holds the activity's receiver, so it is let go
        // of with the view.
        permissionViewModel.onDestroy();
        super.onDestroyView();
    }
}
