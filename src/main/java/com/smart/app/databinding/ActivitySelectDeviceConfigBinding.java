/*
 * Gives typed references to the fourteen child views of the activity_select_device_config layout,
 * which has a LinearLayout at the root. inflate produces the tree, and bind resolves each child by
 * ID in a fixed order. It stops at the first child that is absent and throws a
 * NullPointerException naming it. On success the private constructor stores the root and all
 * children in final fields, which then last as long as that one view tree. Callers may also call
 * bind on a tree they inflated themselves, as long as it carries this layout's IDs.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ActivitySelectDeviceConfigBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it holds the root exactly as passed to bind, after the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animSearch;

  @NonNull
  public final Button btnBluetoothDiscoverDevice;

  @NonNull
  public final Button btnLocationDiscoverDevice;

  @NonNull
  public final ImageView ivBluetoothDiscoverDevice;

  @NonNull
  public final ImageView ivLocationDiscoverDevice;

  @NonNull
  public final ImageView ivSearchTimeout;

  @NonNull
  public final LinearLayout llPermissionDiscoverDevice;

  @NonNull
  public final LinearLayout llSearchDeviceList;

  @NonNull
  public final LinearLayout llSearchPermission;

  @NonNull
  public final LinearLayout llSearchTips;

  /**
   * Looked up by R.id.recyclerView1, the same constant ActivitySelectDeviceBinding uses, so the
   * IDs alone do not tell the two layouts apart.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView rvBleDiscoverDevice;

  @NonNull
  public final TextView tvSearchTip;

  /**
   * Takes fifteen arguments in the order bind finds them. When a view is added, this parameter
   * list and the call at the end of bind must stay in the same order.
   */
  private ActivitySelectDeviceConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animSearch, @NonNull Button btnBluetoothDiscoverDevice,
      @NonNull Button btnLocationDiscoverDevice, @NonNull ImageView ivBluetoothDiscoverDevice,
      @NonNull ImageView ivLocationDiscoverDevice, @NonNull ImageView ivSearchTimeout,
      @NonNull LinearLayout llPermissionDiscoverDevice,
      @NonNull LinearLayout llSearchDeviceList, @NonNull LinearLayout llSearchPermission,
      @NonNull LinearLayout llSearchTips, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView rvBleDiscoverDevice,
      @NonNull TextView tvSearchTip) {
    this.rootView = rootView;
    this.animSearch = animSearch;
    this.btnBluetoothDiscoverDevice = btnBluetoothDiscoverDevice;
    this.btnLocationDiscoverDevice = btnLocationDiscoverDevice;
    this.ivBluetoothDiscoverDevice = ivBluetoothDiscoverDevice;
    this.ivLocationDiscoverDevice = ivLocationDiscoverDevice;
    this.ivSearchTimeout = ivSearchTimeout;
    this.llPermissionDiscoverDevice = llPermissionDiscoverDevice;
    this.llSearchDeviceList = llSearchDeviceList;
    this.llSearchPermission = llSearchPermission;
    this.llSearchTips = llSearchTips;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rvBleDiscoverDevice = rvBleDiscoverDevice;
    this.tvSearchTip = tvSearchTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDeviceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout parameters are applied to the root at this
    // stage.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the returned view the layout root. With true, the
    // inflater would return parent, and bind would then search the wrong view and could fail the
    // root cast.
    View root = inflater.inflate(R.layout.activity_select_device_config, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDeviceConfigBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // Each step overwrites id before searching, so the value left after a break identifies the
      // missing view; views after it are never looked up.
      id = R.id.anim_search;
      ImageView animSearch = ViewBindings.findChildViewById(rootView, id);
      if (animSearch == null) {
        break missingId;
      }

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

      id = R.id.iv_search_timeout;
      ImageView ivSearchTimeout = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTimeout == null) {
        break missingId;
      }

      id = R.id.ll_permission_discover_device;
      LinearLayout llPermissionDiscoverDevice = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionDiscoverDevice == null) {
        break missingId;
      }

      id = R.id.ll_search_device_list;
      LinearLayout llSearchDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (llSearchDeviceList == null) {
        break missingId;
      }

      id = R.id.ll_search_permission;
      LinearLayout llSearchPermission = ViewBindings.findChildViewById(rootView, id);
      if (llSearchPermission == null) {
        break missingId;
      }

      id = R.id.ll_search_tips;
      LinearLayout llSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (llSearchTips == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rv_ble_discover_device;
      RecyclerView rvBleDiscoverDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvBleDiscoverDevice == null) {
        break missingId;
      }

      // This is the last required lookup. If only tv_search_tip is absent, thirteen lookups
      // succeed and the error still names just this one.
      id = R.id.tv_search_tip;
      TextView tvSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTip == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ActivitySelectDeviceConfigBinding((LinearLayout) rootView, animSearch,
          btnBluetoothDiscoverDevice, btnLocationDiscoverDevice, ivBluetoothDiscoverDevice,
          ivLocationDiscoverDevice, ivSearchTimeout, llPermissionDiscoverDevice,
          llSearchDeviceList, llSearchPermission, llSearchTips, recyclerView1, recyclerView2,
          rvBleDiscoverDevice, tvSearchTip);
    }
    // Turns the numeric ID into a package:id/name string; for example, it ends in id/anim_search
    // when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
