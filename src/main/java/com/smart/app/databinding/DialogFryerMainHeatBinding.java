/*
 * Binds the fryer main-heat dialog layout to a button, an image and two text views under a
 * CommonBottomDialogParentViewGroup root. It looks up the same child ids as
 * DialogFryerControlBinding but inflates its own layout resource, dialog_fryer_main_heat. Both
 * inflate overloads funnel into bind, which needs every child present before the private
 * constructor runs.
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

public final class DialogFryerMainHeatBinding implements ViewBinding {
  /**
   * Held only for getRoot. Its type comes from the cast in bind, which throws ClassCastException
   * for a root of another class.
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

  private DialogFryerMainHeatBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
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
  public static DialogFryerMainHeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFryerMainHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView does, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fryer_main_heat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFryerMainHeatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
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

      // Last of the four lookups. Reaching the return means all four were found, so the
      // constructor never receives a null view.
      id = R.id.tv_fryer_control_tip;
      TextView tvFryerControlTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFryerControlTip == null) {
        break missingId;
      }

      return new DialogFryerMainHeatBinding((CommonBottomDialogParentViewGroup) rootView, btnOk,
          ivFryerControl, tvFryerControlInfo, tvFryerControlTip);
    }
    // Only reached after a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
