/*
 * Turns the dialog_oven_main_heat layout into typed references: inflate creates the view tree and
 * bind resolves a MyButton, an ImageView and two TextViews by id, then stores them with the root
 * in final fields. The ids and field types match DialogOvenControlBinding, so code written against
 * one binding's fields reads the same on the other. A missing view raises NullPointerException and
 * no binding is returned.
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

public final class DialogOvenMainHeatBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final MyButton btnOk;

  @NonNull
  public final ImageView ivFryerControl;

  @NonNull
  public final TextView tvFryerControlInfo;

  @NonNull
  public final TextView tvFryerControlTip;

  private DialogOvenMainHeatBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull MyButton btnOk, @NonNull ImageView ivFryerControl,
      @NonNull TextView tvFryerControlInfo, @NonNull TextView tvFryerControlTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivFryerControl = ivFryerControl;
    this.tvFryerControlInfo = tvFryerControlInfo;
    this.tvFryerControlTip = tvFryerControlTip;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOvenMainHeatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvenMainHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the addView that follows requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_oven_main_heat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOvenMainHeatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then holds the one that failed.
    int id;
    missingId: {
      // Order matters for the error: if iv_fryer_control and tv_fryer_control_info are both
      // absent, iv_fryer_control is reported.
      id = R.id.btn_ok;
      MyButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_fryer_control;
      ImageView ivFryerControl = ViewBindings.findChildViewById(rootView, id);
      if (ivFryerControl == null) {
        break missingId;
      }

      id = R.id.tv_fryer_control_info;
      TextView tvFryerControlInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFryerControlInfo == null) {
        break missingId;
      }

      id = R.id.tv_fryer_control_tip;
      TextView tvFryerControlTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFryerControlTip == null) {
        break missingId;
      }

      // Runs only once every lookup has succeeded, and it requires a
      // CommonBottomDialogParentViewGroup root.
      return new DialogOvenMainHeatBinding((CommonBottomDialogParentViewGroup) rootView, btnOk,
          ivFryerControl, tvFryerControlInfo, tvFryerControlTip);
    }
    // The failed id is resolved to its full resource name, making the message point at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
