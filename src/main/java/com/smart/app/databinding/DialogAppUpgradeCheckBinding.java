/*
 * Binds dialog_app_upgrade_check, a bottom-dialog root holding a MyButton, an ImageView, a
 * LinearLayout, a MyTextView and a TextView. Either inflate overload builds the view tree and
 * defers to bind, which finds each child by ID and only then calls the private constructor. Every
 * public field is therefore non-null once a binding exists.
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
import com.smart.app.view.MyButton;
import com.smart.app.view.MyTextView;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogAppUpgradeCheckBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final MyButton btnOk;

  @NonNull
  public final ImageView iv;

  /**
   * Bound only as a LinearLayout; bind does not check what it contains.
   */
  @NonNull
  public final LinearLayout llUpgradeContent;

  @NonNull
  public final MyTextView tvAppUpgradeTitle;

  @NonNull
  public final TextView tvCancel;

  private DialogAppUpgradeCheckBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull MyButton btnOk, @NonNull ImageView iv, @NonNull LinearLayout llUpgradeContent,
      @NonNull MyTextView tvAppUpgradeTitle, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.iv = iv;
    this.llUpgradeContent = llUpgradeContent;
    this.tvAppUpgradeTitle = tvAppUpgradeTitle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpgradeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpgradeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is still passed so the inflater can build LayoutParams for the root,
    // even though attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.dialog_app_upgrade_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpgradeCheckBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // findChildViewById searches the root's descendants, not the root itself; each null result
    // exits the block with id holding the ID that failed, so a missing tv_cancel after four
    // successful lookups reports tv_cancel.
    missingId: {
      id = R.id.btn_ok;
      MyButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_content;
      LinearLayout llUpgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeContent == null) {
        break missingId;
      }

      id = R.id.tv_app_upgrade_title;
      MyTextView tvAppUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogAppUpgradeCheckBinding((CommonBottomDialogParentViewGroup) rootView, btnOk,
          iv, llUpgradeContent, tvAppUpgradeTitle, tvCancel);
    }
    // Reached only by break; converts the failing ID into a name such as package:id/tv_cancel for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
