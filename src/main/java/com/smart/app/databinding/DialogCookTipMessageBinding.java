/*
 * Binds the views of the dialog_cook_tip_message layout (title, content, the cancel and confirm
 * texts, their LinearLayout and a plain View) to final fields on one object. inflate builds the
 * view tree and passes its root to bind. bind checks six child ids in order and either returns an
 * instance holding all of them or throws, naming the first id it could not find.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class DialogCookTipMessageBinding implements ViewBinding {
  /**
   * The layout's root. bind casts to ConstraintLayout, so a root of another class raises
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvTipCancel;

  @NonNull
  public final TextView tvTipConfirm;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final View vLine;

  private DialogCookTipMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llButton, @NonNull TextView tvTipCancel,
      @NonNull TextView tvTipConfirm, @NonNull TextView tvTipContent, @NonNull TextView tvTipTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.tvTipCancel = tvTipCancel;
    this.tvTipConfirm = tvTipConfirm;
    this.tvTipContent = tvTipContent;
    this.tvTipTitle = tvTipTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCookTipMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCookTipMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the layout params. Attaching is done separately, so
    // attachToParent alone decides it, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_cook_tip_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCookTipMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null exits the block with id still set to that
    // lookup, which is what the exception names. For example, a missing tv_tip_content is reported
    // even if tv_tip_title is also absent.
    missingId: {
      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_tip_cancel;
      TextView tvTipCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCancel == null) {
        break missingId;
      }

      id = R.id.tv_tip_confirm;
      TextView tvTipConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTipConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogCookTipMessageBinding((ConstraintLayout) rootView, llButton, tvTipCancel,
          tvTipConfirm, tvTipContent, tvTipTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
