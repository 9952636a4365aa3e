/*
 * Generated view binding for the device discovery layout, holding its ScrollView root and twelve
 * children looked up by ID. inflate creates the layout and passes it to bind. bind resolves each
 * child in a fixed order and builds the object only when every child is found, so every public
 * field of an instance is non-null. A missing view ends the lookup at once with a
 * NullPointerException that names its resource. A layout edit that drops or renames one of these
 * IDs therefore fails at bind time rather than on first use.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class AcitivityDiscoverDeviceBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the view it receives to ScrollView, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBluetoothDiscoverDevice;

  @NonNull
  public final Button btnLocationDiscoverDevice;

  @NonNull
  public final ImageView ivBluetoothDiscoverDevice;

  @NonNull
  public final ImageView ivLocationDiscoverDevice;

  @NonNull
  public final ImageView ivSolution;

  @NonNull
  public final LinearLayout llPermissionDiscoverDevice;

  @NonNull
  public final ConstraintLayout llScanTimeout;

  @NonNull
  public final LinearLayout llSearchingDiscoverDevice;

  @NonNull
  public final RecyclerView rvBleDiscoverDevice;

  @NonNull
  public final RecyclerView rvManualDevice;

  @NonNull
  public final TextView tvSolutionDiscover;

  @NonNull
  public final TextView tvSolutionHintDiscover;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AcitivityDiscoverDeviceBinding(@NonNull ScrollView rootView,
      @NonNull Button btnBluetoothDiscoverDevice, @NonNull Button btnLocationDiscoverDevice,
      @NonNull ImageView ivBluetoothDiscoverDevice, @NonNull ImageView ivLocationDiscoverDevice,
      @NonNull ImageView ivSolution, @NonNull LinearLayout llPermissionDiscoverDevice,
      @NonNull ConstraintLayout llScanTimeout, @NonNull LinearLayout llSearchingDiscoverDevice,
      @NonNull RecyclerView rvBleDiscoverDevice, @NonNull RecyclerView rvManualDevice,
      @NonNull TextView tvSolutionDiscover, @NonNull TextView tvSolutionHintDiscover) {
    this.rootView = rootView;
    this.btnBluetoothDiscoverDevice = btnBluetoothDiscoverDevice;
    this.btnLocationDiscoverDevice = btnLocationDiscoverDevice;
    this.ivBluetoothDiscoverDevice = ivBluetoothDiscoverDevice;
    this.ivLocationDiscoverDevice = ivLocationDiscoverDevice;
    this.ivSolution = ivSolution;
    this.llPermissionDiscoverDevice = llPermissionDiscoverDevice;
    this.llScanTimeout = llScanTimeout;
    this.llSearchingDiscoverDevice = llSearchingDiscoverDevice;
    this.rvBleDiscoverDevice = rvBleDiscoverDevice;
    this.rvManualDevice = rvManualDevice;
    this.tvSolutionDiscover = tvSolutionDiscover;
    this.tvSolutionHintDiscover = tvSolutionHintDiscover;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityDiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityDiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. A non-null parent still supplies layout parameters,
    // and any attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.acitivity_discover_device, parent, false);
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityDiscoverDeviceBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each lookup breaks out of this labeled block on null; reaching its end means all twelve
    // views were found.
    missingId: {
      id = R.id.btn_bluetooth_discover_device;
      Button btnBluetoothDiscoverDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothDiscoverDevice == null) {
        break missingId;
      }

      id = R.id.btn_location_discover_device;
      Button btnLocationDiscoverDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationDiscoverDevice == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth_discover_device;
      ImageView ivBluetoothDiscoverDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothDiscoverDevice == null) {
        break missingId;
      }

      id = R.id.iv_location_discover_device;
      ImageView ivLocationDiscoverDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationDiscoverDevice == null) {
        break missingId;
      }

      id = R.id.iv_solution;
      ImageView ivSolution = ViewBindings.findChildViewById(rootView, id);
      if (ivSolution == null) {
        break missingId;
      }

      id = R.id.ll_permission_discover_device;
      LinearLayout llPermissionDiscoverDevice = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionDiscoverDevice == null) {
        break missingId;
      }

      id = R.id.ll_scan_timeout;
      ConstraintLayout llScanTimeout = ViewBindings.findChildViewById(rootView, id);
      if (llScanTimeout == null) {
        break missingId;
      }

      id = R.id.ll_searching_discover_device;
      LinearLayout llSearchingDiscoverDevice = ViewBindings.findChildViewById(rootView, id);
      if (llSearchingDiscoverDevice == null) {
        break missingId;
      }

      id = R.id.rv_ble_discover_device;
      RecyclerView rvBleDiscoverDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvBleDiscoverDevice == null) {
        break missingId;
      }

      id = R.id.rv_manual_device;
      RecyclerView rvManualDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvManualDevice == null) {
        break missingId;
      }

      id = R.id.tv_solution_discover;
      TextView tvSolutionDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionDiscover == null) {
        break missingId;
      }

      id = R.id.tv_solution_hint_discover;
      TextView tvSolutionHintDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionHintDiscover == null) {
        break missingId;
      }

      // The root is cast only after every child has been found.
      return new AcitivityDiscoverDeviceBinding((ScrollView) rootView, btnBluetoothDiscoverDevice,
          btnLocationDiscoverDevice, ivBluetoothDiscoverDevice, ivLocationDiscoverDevice, ivSolution,
          llPermissionDiscoverDevice, llScanTimeout, llSearchingDiscoverDevice, rvBleDiscoverDevice,
          rvManualDevice, tvSolutionDiscover, tvSolutionHintDiscover);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
