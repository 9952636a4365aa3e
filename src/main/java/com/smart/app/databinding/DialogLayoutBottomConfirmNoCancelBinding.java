/*
 * Binds the bottom confirm dialog without a cancel view, rooted in a
 * CommonBottomDialogParentViewGroup, to a confirm button and a content text. It differs from
 * DialogLayoutBottomConfirmBinding only in having no tvCancel and in inflating
 * dialog_layout_bottom_confirm_no_cancel. inflate feeds bind, which needs both children present.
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

public final class DialogLayoutBottomConfirmNoCancelBinding implements ViewBinding {
  /**
   * Set from the cast in bind; another root class throws ClassCastException.
   */
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView tvContent;

  private DialogLayoutBottomConfirmNoCancelBinding(
      @NonNull CommonBottomDialogParentViewGroup rootView, @NonNull Button btnSure,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBottomConfirmNoCancelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBottomConfirmNoCancelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_layout_bottom_confirm_no_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBottomConfirmNoCancelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Only two lookups happen here. With btn_sure missing, the block ends at once and tv_content
      // is never searched.
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogLayoutBottomConfirmNoCancelBinding(
          (CommonBottomDialogParentViewGroup) rootView, btnSure, tvContent);
    }
    // id holds whichever of the two ids came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
