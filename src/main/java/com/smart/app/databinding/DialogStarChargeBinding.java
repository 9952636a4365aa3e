/*
 * Binds the dialog_star_charge layout: an OK button, a cancel text view and a MyTextView title
 * under a CommonBottomDialogParentViewGroup root. Creation goes from inflate to bind, and bind
 * resolves the three views in order before calling the private constructor, so a binding exists
 * only when every child is present.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyTextView;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogStarChargeBinding implements ViewBinding {
  /**
   * Root view kept with its concrete type, so getRoot returns it as that type.
   */
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final MyTextView tvTitle;

  private DialogStarChargeBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull Button btnOk, @NonNull TextView tvCancel, @NonNull MyTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStarChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate hands back the layout root, with the optional parent
    // used only for LayoutParams.
    View root = inflater.inflate(R.layout.dialog_star_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarChargeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The lookup is generic, so the result is cast on assignment to MyTextView; a view with this
      // ID of another type fails with ClassCastException.
      MyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogStarChargeBinding((CommonBottomDialogParentViewGroup) rootView, btnOk,
          tvCancel, tvTitle);
    }
    // For example, if btn_ok and tv_cancel exist but tv_title does not, id is R.id.tv_title and
    // the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
