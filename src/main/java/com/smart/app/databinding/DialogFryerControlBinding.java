/*
 * Binds the fryer control dialog layout, rooted in a CommonBottomDialogParentViewGroup, to typed
 * fields for a button, an image and two text views. Inflating goes through the three-argument
 * inflate, which hands the root to bind. bind resolves every child by id before calling the
 * private constructor, so an instance exists only when all four views were found.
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

public final class DialogFryerControlBinding implements ViewBinding {
  /**
   * bind casts the passed view to CommonBottomDialogParentViewGroup, so any other root type fails
   * with ClassCastException rather than the missing-view error.
   */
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

  private DialogFryerControlBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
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
  public static DialogFryerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFryerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent is honoured by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fryer_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFryerControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_ok;
      MyButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Example: with btn_ok present but iv_fryer_control absent, id is left as
      // R.id.iv_fryer_control and the exception names that resource.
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

      return new DialogFryerControlBinding((CommonBottomDialogParentViewGroup) rootView, btnOk,
          ivFryerControl, tvFryerControlInfo, tvFryerControlTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
