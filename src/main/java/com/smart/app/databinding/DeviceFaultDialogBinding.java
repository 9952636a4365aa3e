/*
 * Binds the device_fault_dialog layout, a bottom-dialog container holding a MyButton, an ImageView
 * and three TextViews. Both inflate overloads funnel into bind, which resolves every child by ID
 * before the private constructor stores them. A returned binding therefore never has a null field.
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

public final class DeviceFaultDialogBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final MyButton btnOk;

  @NonNull
  public final ImageView ivFault;

  @NonNull
  public final TextView tvContentFault;

  @NonNull
  public final TextView tvFaultTitle;

  @NonNull
  public final TextView tvHint;

  private DeviceFaultDialogBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull MyButton btnOk, @NonNull ImageView ivFault, @NonNull TextView tvContentFault,
      @NonNull TextView tvFaultTitle, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivFault = ivFault;
    this.tvContentFault = tvContentFault;
    this.tvFaultTitle = tvFaultTitle;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceFaultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view stays detached and is inflated
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceFaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated layout root; the optional addView below
    // then attaches it, and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.device_fault_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceFaultDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // IDs are checked as btn_ok, iv_fault, tv_content_fault, tv_fault_title, tv_hint; the first
    // absent one leaves id set to it, so a layout missing both iv_fault and tv_hint reports only
    // iv_fault.
    missingId: {
      id = R.id.btn_ok;
      MyButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_fault;
      ImageView ivFault = ViewBindings.findChildViewById(rootView, id);
      if (ivFault == null) {
        break missingId;
      }

      id = R.id.tv_content_fault;
      TextView tvContentFault = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFault == null) {
        break missingId;
      }

      id = R.id.tv_fault_title;
      TextView tvFaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new DeviceFaultDialogBinding((CommonBottomDialogParentViewGroup) rootView, btnOk,
          ivFault, tvContentFault, tvFaultTitle, tvHint);
    }
    // getResourceName turns the integer ID back into a readable package:id/entry name, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
