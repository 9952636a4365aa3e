/*
 * Binds the time-pick dialog layout, rooted in a CommonBottomDialogParentViewGroup, to a confirm
 * button, a close image, a TimePicker, and cancel and title texts. Both inflate overloads pass the
 * created root to bind. bind looks up the five children one by one and builds the instance only
 * when all are found; the fields then stay fixed for the life of the binding.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogLayoutTimepickBinding implements ViewBinding {
  /**
   * The cast in bind sets this type, so a root of another class throws ClassCastException.
   */
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tvTimeCancel;

  @NonNull
  public final TextView tvTimeTitle;

  private DialogLayoutTimepickBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull ImageView ivClose,
      @NonNull TimePicker timePicker, @NonNull TextView tvTimeCancel, @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.timePicker = timePicker;
    this.tvTimeCancel = tvTimeCancel;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutTimepickBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutTimepickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so addView below is the only attach. A true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_layout_timepick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutTimepickBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Example: if iv_close exists but timePicker does not, the block breaks here with id =
      // R.id.timePicker, and the last two texts are never looked up.
      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_time_cancel;
      TextView tvTimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCancel == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      return new DialogLayoutTimepickBinding((CommonBottomDialogParentViewGroup) rootView, btnConfirm,
          ivClose, timePicker, tvTimeCancel, tvTimeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing view, not the int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
