/*
 * Gives typed access to the seventeen required children of the activity_ble_mode_search layout,
 * whose root is a RelativeLayout. The inflate overloads build the tree from that layout and pass
 * its root to bind. bind resolves each id in a fixed sequence and either returns a fully populated
 * binding or throws NullPointerException naming the first id it could not find. The private
 * constructor only stores views that are already checked, so every public field is non-null for
 * the life of the instance. No listeners, adapters or visibility are set here; callers configure
 * the views after binding.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;
import com.smart.config.widget.ShadowRelativeLayout;

public final class ActivityBleModeSearchBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout's root, which bind enforces with a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddWay;

  @NonNull
  public final TextView btnBluetoothDiscoverDevice;

  @NonNull
  public final TextView btnLocationDiscoverDevice;

  @NonNull
  public final ImageView ivBluetoothDiscoverDevice;

  @NonNull
  public final ImageView ivLocationDiscoverDevice;

  @NonNull
  public final LottieAnimationView lotSearching;

  /**
   * Nothing in this binding sets an adapter or layout manager on it; that is left to whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlBlePermission;

  @NonNull
  public final RelativeLayout rlBleSearch;

  @NonNull
  public final RelativeLayout rlBluetoothDiscoverDevice;

  @NonNull
  public final RelativeLayout rlLocationDiscoverDevice;

  @NonNull
  public final RelativeLayout rlLocationPermission;

  /**
   * Declared as LinearLayout despite its rl prefix, so the element with id rl_no_device_found must
   * be a LinearLayout or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlNoDeviceFound;

  /**
   * Its class comes from com.smart.config.widget, and bind requires the element with id
   * srl_permission to be of that type.
   */
  @NonNull
  public final ShadowRelativeLayout srlPermission;

  @NonNull
  public final TextView tryAgain;

  @NonNull
  public final TextView tvBleSearchTip1;

  @NonNull
  public final TextView tvBleSearchTip2;

  /**
   * Private, so bind is the only way to create an instance; every argument is a view that bind has
   * already checked for null.
   */
  private ActivityBleModeSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddWay, @NonNull TextView btnBluetoothDiscoverDevice,
      @NonNull TextView btnLocationDiscoverDevice, @NonNull ImageView ivBluetoothDiscoverDevice,
      @NonNull ImageView ivLocationDiscoverDevice, @NonNull LottieAnimationView lotSearching,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlBlePermission,
      @NonNull RelativeLayout rlBleSearch, @NonNull RelativeLayout rlBluetoothDiscoverDevice,
      @NonNull RelativeLayout rlLocationDiscoverDevice,
      @NonNull RelativeLayout rlLocationPermission, @NonNull LinearLayout rlNoDeviceFound,
      @NonNull ShadowRelativeLayout srlPermission, @NonNull TextView tryAgain,
      @NonNull TextView tvBleSearchTip1, @NonNull TextView tvBleSearchTip2) {
    this.rootView = rootView;
    this.btnAddWay = btnAddWay;
    this.btnBluetoothDiscoverDevice = btnBluetoothDiscoverDevice;
    this.btnLocationDiscoverDevice = btnLocationDiscoverDevice;
    this.ivBluetoothDiscoverDevice = ivBluetoothDiscoverDevice;
    this.ivLocationDiscoverDevice = ivLocationDiscoverDevice;
    this.lotSearching = lotSearching;
    this.mRecyclerView = mRecyclerView;
    this.rlBlePermission = rlBlePermission;
    this.rlBleSearch = rlBleSearch;
    this.rlBluetoothDiscoverDevice = rlBluetoothDiscoverDevice;
    this.rlLocationDiscoverDevice = rlLocationDiscoverDevice;
    this.rlLocationPermission = rlLocationPermission;
    this.rlNoDeviceFound = rlNoDeviceFound;
    this.srlPermission = srlPermission;
    this.tryAgain = tryAgain;
    this.tvBleSearchTip1 = tvBleSearchTip1;
    this.tvBleSearchTip2 = tvBleSearchTip2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleModeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are ignored and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleModeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false applies the parent's layout params yet returns the
    // inflated root rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_ble_mode_search, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // bind runs only after the root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleModeSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_way;
      // findChildViewById returns an unchecked generic type, so a match of the wrong class fails
      // here with ClassCastException rather than giving null.
      TextView btnAddWay = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWay == null) {
        break missingId;
      }

      id = R.id.btn_bluetooth_discover_device;
      TextView btnBluetoothDiscoverDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothDiscoverDevice == null) {
        break missingId;
      }

      id = R.id.btn_location_discover_device;
      TextView btnLocationDiscoverDevice = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lot_searching;
      LottieAnimationView lotSearching = ViewBindings.findChildViewById(rootView, id);
      if (lotSearching == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_ble_permission;
      RelativeLayout rlBlePermission = ViewBindings.findChildViewById(rootView, id);
      if (rlBlePermission == null) {
        break missingId;
      }

      id = R.id.rl_ble_search;
      RelativeLayout rlBleSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlBleSearch == null) {
        break missingId;
      }

      id = R.id.rl_bluetooth_discover_device;
      RelativeLayout rlBluetoothDiscoverDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlBluetoothDiscoverDevice == null) {
        break missingId;
      }

      id = R.id.rl_location_discover_device;
      RelativeLayout rlLocationDiscoverDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationDiscoverDevice == null) {
        break missingId;
      }

      id = R.id.rl_location_permission;
      RelativeLayout rlLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationPermission == null) {
        break missingId;
      }

      id = R.id.rl_no_device_found;
      LinearLayout rlNoDeviceFound = ViewBindings.findChildViewById(rootView, id);
      if (rlNoDeviceFound == null) {
        break missingId;
      }

      id = R.id.srl_permission;
      ShadowRelativeLayout srlPermission = ViewBindings.findChildViewById(rootView, id);
      if (srlPermission == null) {
        break missingId;
      }

      id = R.id.try_again;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.tv_ble_search_tip1;
      TextView tvBleSearchTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBleSearchTip1 == null) {
        break missingId;
      }

      id = R.id.tv_ble_search_tip2;
      TextView tvBleSearchTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBleSearchTip2 == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new ActivityBleModeSearchBinding((RelativeLayout) rootView, btnAddWay,
          btnBluetoothDiscoverDevice, btnLocationDiscoverDevice, ivBluetoothDiscoverDevice,
          ivLocationDiscoverDevice, lotSearching, mRecyclerView, rlBlePermission, rlBleSearch,
          rlBluetoothDiscoverDevice, rlLocationDiscoverDevice, rlLocationPermission,
          rlNoDeviceFound, srlPermission, tryAgain, tvBleSearchTip1, tvBleSearchTip2);
    }
    // Reached only through a break. If the first six ids resolve but mRecyclerView is absent, id
    // is R.id.mRecyclerView, getResourceName turns it into its full resource name, and the ten ids
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so the failure points at the exact
    // layout element that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
