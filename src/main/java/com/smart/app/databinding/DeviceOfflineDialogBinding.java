/*
 * Binds the device_offline_dialog layout, whose bottom-dialog root holds a MyButton, two
 * ImageViews and two TextViews. Creation goes through inflate and then bind, or through bind alone
 * on an existing view. bind checks every child before constructing, so the binding is
 * all-or-nothing.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyButton;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DeviceOfflineDialogBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; returning the concrete bottom-dialog type lets callers use it
   * as that type without casting.
   */
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final MyButton btnOk;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivOfflineClose;

  @NonNull
  public final TextView offlineInfo;

  @NonNull
  public final TextView tvDeviceOff;

  private DeviceOfflineDialogBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull MyButton btnOk, @NonNull ImageView iv, @NonNull ImageView ivOfflineClose,
      @NonNull TextView offlineInfo, @NonNull TextView tvDeviceOff) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.iv = iv;
    this.ivOfflineClose = ivOfflineClose;
    this.offlineInfo = offlineInfo;
    this.tvDeviceOff = tvDeviceOff;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceOfflineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the layout root; attaching is a separate step
    // because inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.device_offline_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceOfflineDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // The five lookups follow field order and the failure message names only the first missing
    // one: if iv and offline_info are both absent, the reported name ends in id/iv.
    missingId: {
      id = R.id.btn_ok;
      MyButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_offline_close;
      ImageView ivOfflineClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOfflineClose == null) {
        break missingId;
      }

      id = R.id.offline_info;
      TextView offlineInfo = ViewBindings.findChildViewById(rootView, id);
      if (offlineInfo == null) {
        break missingId;
      }

      id = R.id.tv_device_off;
      TextView tvDeviceOff = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOff == null) {
        break missingId;
      }

      // Reached only after all five children are non-null; the cast throws ClassCastException if
      // the layout root is not a CommonBottomDialogParentViewGroup.
      return new DeviceOfflineDialogBinding((CommonBottomDialogParentViewGroup) rootView, btnOk, iv,
          ivOfflineClose, offlineInfo, tvDeviceOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
