/*
 * Runs the Bluetooth step of adding a humidifier. It shows two permission rows, Bluetooth and
 * location, and a next button. Each time the view is created it builds a PermissionViewModel and
 * observes its Bluetooth and location LiveData. The rows are marked selected as their permission
 * is granted, and the button only when both are. Row clicks and permission results go to the view
 * model. Once both permissions are granted, next logs an analytics click and opens the connect-tip
 * screen in Bluetooth mode, passing on the device name read from the host activity's intent.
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
import com.smart.app.utils.AnalyticsHelper;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.ToastUtil;
import com.smart.fryer.viewmodel.PermissionViewModel;
import com.smart.fryer.viewmodel.PermissionViewModelFactory;
import com.smart.humidifier.activity.add.HumidifierAddDeviceModeActivity;
import com.smart.humidifier.activity.add.HumidifierConnectTipActivity;

public class BluetoothAddFragment extends Fragment implements View.OnClickListener{
    private View contentView;
    private View blePermission;
    private View locationPermission;
    private Button btnGoNext;
    /**
     * Cached copies of the two LiveData values; both start false, so next is refused until the
     * observers report true.
     */
    private boolean bleOk, locationOk;
    private PermissionViewModel permissionViewModel;
    private String devName;

    public static Fragment newInstance(){
        return new BluetoothAddFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_humidifier_add_mode_ble, container, false);
        // Read from the host activity's intent rather than fragment arguments; if the extra is
        // absent this stays null and is still used for the product lookup and the next intent.
        devName = getActivity().getIntent().getStringExtra(HumidifierAddDeviceModeActivity.DEV_NAME);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because it creates permissionViewModel, which initObserve
        // subscribes to.
        initView();
        initObserve();
    }

    private void initObserve() {
        // Observing with the view's lifecycle owner stops updates when the view is torn down. Each
        // observer recomputes the button from both flags, so the button is right whichever
        // permission reports last.
        permissionViewModel.getBleOk().observe(getViewLifecycleOwner(), (hasOk) -> {
            bleOk = hasOk;
            blePermission.setSelected(bleOk);
            // For example, Bluetooth granted but location not gives false, so the button stays
            // unselected.
            btnGoNext.setSelected(bleOk && locationOk);
        });
        permissionViewModel.getLocationOk().observe(getViewLifecycleOwner(), (hasOk) -> {
            locationOk = hasOk;
            locationPermission.setSelected(locationOk);
            btnGoNext.setSelected(bleOk && locationOk);
        });
    }

    private void initView() {
        // Calling the factory's create directly, instead of going through a ViewModelProvider,
        // gives a fresh instance with each view; it is not kept across view recreation.
        permissionViewModel = new PermissionViewModelFactory(getActivity()).create(PermissionViewModel.class);
        blePermission = contentView.findViewById(R.id.cl_ble_permission);
        locationPermission = contentView.findViewById(R.id.cl_location_permission);
        btnGoNext = contentView.findViewById(R.id.btn_gonext);
        locationPermission.setOnClickListener(this);
        blePermission.setOnClickListener(this);
        btnGoNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_gonext:{
                // The button's selected state is only visual, so the click re-checks both flags
                // and shows a hint instead of moving on.
                if (!bleOk || !locationOk){
                    ToastUtil.showToast(getContext(), getString(R.string.device_add_verify_permission_open_tips));
                    return;
                }
                AnalyticsHelper.getInstance().createTraceId();
                // The robot bean is looked up from the device name only to supply the brand and
                // model parameters of the analytics event.
                SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(devName);
                AnalyticsHelper.getInstance().setEvent("add_device_ble_perm_get_btn_click")
                        .setParam("device_type", robotBean.getBrand())
                        .setParam("device_model", robotBean.getMode())
                        .traceLogEvent(getContext());

                Intent intent = new Intent(getActivity(), HumidifierConnectTipActivity.class);
                // The add-mode extra tells the connect-tip screen to follow the Bluetooth flow;
                // the device name is passed along unchanged.
                intent.putExtra(HumidifierAddDeviceModeActivity.EXTRA_KEY_ADD_MODE, HumidifierAddDeviceModeActivity.ADD_MODE_BLUETOOTH);
                intent.putExtra(HumidifierAddDeviceModeActivity.DEV_NAME, devName);
                ActivityUtils.startActivity(getActivity(), intent, 0 ,false);
                break;
            }
            case R.id.cl_ble_permission:{
                permissionViewModel.bleClick();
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
        // Permission results arrive at this fragment and are handed to the view model, whose
        // LiveData then drive the observers above.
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
