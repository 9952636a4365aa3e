/*
 * Shows the Wi-Fi add-device page, which needs only the location permission before it opens the
 * connect tips page in Wi-Fi mode. A permission view model is built each time the view is created.
 * Its location flag is observed to mark the row and the next button, and clicks on the row are
 * passed back to it. The view model has to exist before initObserve runs, which is why initView is
 * called first.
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

public class WifiAddFragment extends Fragment implements View.OnClickListener {

    private PermissionViewModel permissionViewModel;
    private View contentView;
    private View locationPermission;
    private Button btnGoNext;
    /**
     * This starts false, so the next button blocks until the observer reports that location is
     * granted.
     */
    private boolean  locationOk;


    public static Fragment newInstance() {
        return new WifiAddFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_humidifier_add_mode_wifi, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initObserve();
    }

    private void initView() {
        PermissionViewModelFactory permissionViewModelFactory = new PermissionViewModelFactory(getActivity());
        // A new view model is made for each view, matching the release in onDestroyView.
        permissionViewModel = permissionViewModelFactory.create(PermissionViewModel.class);

        locationPermission = contentView.findViewById(R.id.cl_location_permission);
        btnGoNext = contentView.findViewById(R.id.btn_gonext);

        locationPermission.setOnClickListener(this);
        btnGoNext.setOnClickListener(this);
    }

    private void initObserve() {
        // The observer is bound to the view lifecycle owner, so updates stop with the view.
        permissionViewModel.getLocationOk().observe(getViewLifecycleOwner(), aBoolean -> {
            locationOk = aBoolean;
            locationPermission.setSelected(aBoolean);
            // Only location gates this page, so the button's selected state follows that one flag.
            btnGoNext.setSelected(locationOk);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_location_permission:
                permissionViewModel.locationClick();
                break;
            case R.id.btn_gonext:
                // With location still off, the user sees the permission toast and stays on this
                // page.
                if (!locationOk) {
                    ToastUtil.showToast(getContext(), getString(com.melvotix.fryer.R.string.device_add_open_permission_tips));
                    return;
                }

                Intent intent = new Intent(getActivity(), HumidifierConnectTipActivity.class);
                // This uses the same extra key as the Bluetooth page but with the Wi-Fi mode
                // value, so the tips page can tell the two paths apart.
                intent.putExtra("extra_key_add_mode", HumidifierAddDeviceModeActivity.ADD_MODE_WIFI);
                ActivityUtils.startActivity(getActivity(), intent, 0, false);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The view model is made with each view and holds the activity's receiver, so it is let go
        // of with the view.
        permissionViewModel.onDestroy();
        super.onDestroyView();
    }
}
