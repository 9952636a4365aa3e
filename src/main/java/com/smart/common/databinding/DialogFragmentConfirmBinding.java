/*
 * Gives typed access to the seven required views of the dialog_fragment_confirm layout under a
 * ConstraintLayout root: a Guideline, a BoldTextView, four TextViews and a plain View. Inflate
 * builds the layout without attaching it, optionally adds it to a parent, and passes its root to
 * bind. Bind resolves every child by ID in declaration order and either returns a complete binding
 * or throws. Because the constructor is private and called only after every check passes, no field
 * of a built binding is ever null.
 */
package com.smart.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.common.R;
import com.smart.common.widget.BoldTextView;

public final class DialogFragmentConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final BoldTextView tvConfirmContent;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogCenterConfrim;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View view3;

  private DialogFragmentConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull BoldTextView tvConfirmContent,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogCenterConfrim,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvConfirmContent = tvConfirmContent;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogCenterConfrim = tvDialogCenterConfrim;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_confirm, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is a single exit for all seven lookups: any null breaks out with id still
    // holding the failed ID, so the error names exactly that view. For example, a layout without
    // view3 passes the first six checks and then reports view3.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_confirm_content;
      BoldTextView tvConfirmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_center_confrim;
      TextView tvDialogCenterConfrim = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCenterConfrim == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type fails with
      // ClassCastException.
      return new DialogFragmentConfirmBinding((ConstraintLayout) rootView, guideline,
          tvConfirmContent, tvDialogCancel, tvDialogCenterConfrim, tvDialogConfirm, tvDialogTitle,
          view3);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
