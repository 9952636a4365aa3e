/*
 * Binds the call_tel_dialog layout, whose root is a CommonBottomDialogParentViewGroup, to typed
 * fields for a confirm button and two text views. inflate creates the view tree and passes it to
 * bind. bind resolves the three child ids in order and either builds the binding or throws with
 * the first missing id.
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
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class CallTelDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received view to this type only after all three children
   * are found.
   */
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView tvCallTel;

  @NonNull
  public final TextView tvCancel;

  private CallTelDialogBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull Button btnSure, @NonNull TextView tvCallTel, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.tvCallTel = tvCallTel;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static CallTelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallTelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while the view stays detached. It is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.call_tel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallTelDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the failure path reports the view actually missing. With
      // btn_sure and tv_cancel both absent, btn_sure is named because it is checked first.
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_call_tel;
      TextView tvCallTel = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new CallTelDialogBinding((CommonBottomDialogParentViewGroup) rootView, btnSure,
          tvCallTel, tvCancel);
    }
    // getResourceName converts the id to a name ending in, for example, id/tv_call_tel, which
    // becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
