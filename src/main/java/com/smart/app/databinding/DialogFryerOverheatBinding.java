/*
 * Binds the fryer overheat dialog layout, a LinearLayout root holding one image and one text view,
 * to typed fields. inflate creates the view tree and passes it to bind, which finds both children
 * by id and then builds the instance.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class DialogFryerOverheatBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogOh;

  @NonNull
  public final TextView tvDialogOh;

  private DialogFryerOverheatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogOh,
      @NonNull TextView tvDialogOh) {
    this.rootView = rootView;
    this.ivDialogOh = ivDialogOh;
    this.tvDialogOh = tvDialogOh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFryerOverheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFryerOverheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater. A true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fryer_overheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFryerOverheatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The image is checked first, so when both views are missing the exception names
      // iv_dialog_oh.
      id = R.id.iv_dialog_oh;
      ImageView ivDialogOh = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogOh == null) {
        break missingId;
      }

      id = R.id.tv_dialog_oh;
      TextView tvDialogOh = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOh == null) {
        break missingId;
      }

      return new DialogFryerOverheatBinding((LinearLayout) rootView, ivDialogOh, tvDialogOh);
    }
    // getResourceName gives the package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
