/*
 * Binds the dialog_ble_device layout, a RelativeLayout root with two RelativeLayouts, a
 * RecyclerView and two TextViews. bind locates all five children before building the binding, and
 * both inflate overloads end there. Callers get either a complete set of references or a
 * NullPointerException naming the first absent view.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class DialogBleDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlTopLayout;

  /**
   * Only the view is bound here; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView rvBleDevices;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvTitle;

  private DialogBleDeviceBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlTopLayout, @NonNull RecyclerView rvBleDevices,
      @NonNull TextView tvIgnore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
    this.rlTopLayout = rlTopLayout;
    this.rvBleDevices = rvBleDevices;
    this.tvIgnore = tvIgnore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the explicit addView does it, and that
    // call requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ble_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleDeviceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Order matters for the error: rl_cancel, rl_top_layout, rv_ble_devices, tv_ignore, tv_title.
    // If rv_ble_devices and tv_title were both missing, id would still hold rv_ble_devices when
    // the block is left.
    missingId: {
      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.rv_ble_devices;
      RecyclerView rvBleDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvBleDevices == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; this cast is the only check of the root's type.
      return new DialogBleDeviceBinding((RelativeLayout) rootView, rlCancel, rlTopLayout,
          rvBleDevices, tvIgnore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
