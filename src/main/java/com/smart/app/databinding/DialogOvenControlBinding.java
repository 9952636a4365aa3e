/*
 * Turns the dialog_oven_control layout into typed references: inflate builds the tree and bind
 * finds a MyButton, an ImageView and two TextViews by id before storing them with the root. It
 * uses the same four ids and field types as DialogOvenMainHeatBinding and differs only in which
 * layout it inflates. A failed lookup raises NullPointerException instead of returning a partial
 * binding.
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

public final class DialogOvenControlBinding implements ViewBinding {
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

  private DialogOvenControlBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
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
  public static DialogOvenControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvenControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the layout params; attachToParent true with a
    // null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_oven_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOvenControlBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then holds the one that failed.
    int id;
    missingId: {
      // The checks run in field order, so if btn_ok and tv_fryer_control_tip are both absent the
      // exception names btn_ok.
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

      // Construction happens only when all four views are present; a root of another type fails
      // the cast.
      return new DialogOvenControlBinding((CommonBottomDialogParentViewGroup) rootView, btnOk,
          ivFryerControl, tvFryerControlInfo, tvFryerControlTip);
    }
    // The id from the failed lookup becomes a full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
