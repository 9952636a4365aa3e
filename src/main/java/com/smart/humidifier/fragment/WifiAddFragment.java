/*
 * Runs the Wi-Fi step of adding a humidifier, which needs only the location permission. When the
 * view is created it builds a PermissionViewModel and observes its location LiveData, marking the
 * location row and the next button selected as the permission is granted. Clicks on the row and
 * permission results are passed to the view model. Next, once location is granted, opens the
 * connect-tip screen in Wi-Fi mode with the device name taken from the host activity's intent.
 */
package com.smart.humidifier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.common.utils.ToastUtil;
import com.smart.fryer.viewmodel.PermissionViewModel;
import com.smart.fryer.viewmodel.PermissionViewModelFactory;
import com.smart.humidifier.activity.add.HumidifierAddDeviceModeActivity;
import com.smart.humidifier.activity.add.HumidifierConnectTipActivity;

public class WifiAddFragment extends Fragment implements View.OnClickListener {
    private View contentView;
    private View locationPermission;
    private Button btnGoNext;
    private String devName;

    /**
     * Mirrors the location LiveData and starts false, so next is refused until the observer
     * reports a grant.
     */
    private boolean locationOk;
    private PermissionViewModel permissionViewModel;

    public static Fragment newInstance(){
        return new WifiAddFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_humidifier_add_mode_wifi, container, false);
        // Taken from the host activity's intent; a missing extra leaves it null, and null is then
        // passed to the next screen.
        devName = getActivity().getIntent().getStringExtra(HumidifierAddDeviceModeActivity.DEV_NAME);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates the view model that initObserve subscribes to.
        initView();
        initObserve();
    }

    private void initView() {
        // A new view model is made directly from the factory with each view, so it lives only as
        // long as this view.
        permissionViewModel = new PermissionViewModelFactory(getActivity()).create(PermissionViewModel.class);
        locationPermission = contentView.findViewById(R.id.cl_location_permission);
        btnGoNext = contentView.findViewById(R.id.btn_gonext);
        locationPermission.setOnClickListener(this);
        btnGoNext.setOnClickListener(this);
    }

    private void initObserve() {
        permissionViewModel.getLocationOk().observe(getViewLifecycleOwner(), (hasOk) -> {
            locationOk = hasOk;
            locationPermission.setSelected(locationOk);
            // Unlike the Bluetooth step, the button depends on location alone.
            btnGoNext.setSelected(locationOk);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_gonext:{
                // Selection is only visual, so the click checks the flag again and shows a hint
                // when location is not yet granted.
                if (!locationOk){
                    ToastUtil.showToast(getContext(), getString(R.string.device_add_open_permission_tips));
                    return;
                }
                Intent intent = new Intent(getActivity(), HumidifierConnectTipActivity.class);
                // Wi-Fi mode selects the Wi-Fi flow on the connect-tip screen.
                intent.putExtra(HumidifierAddDeviceModeActivity.EXTRA_KEY_ADD_MODE, HumidifierAddDeviceModeActivity.ADD_MODE_WIFI);
                intent.putExtra(HumidifierAddDeviceModeActivity.DEV_NAME, devName);
                ActivityUtils.startActivity(getActivity(), intent, 0 ,false);
                break;
            }
            case R.id.cl_location_permission:{
                permissionViewModel.locationClick();
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The view model turns these results into LiveData updates, which the location observer
        // then shows.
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
