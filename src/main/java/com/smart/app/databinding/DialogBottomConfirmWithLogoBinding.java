/*
 * Binds dialog_bottom_confirm_with_logo, a bottom-dialog root with a plain Button, an ImageView,
 * two TextViews and a MyTextView. inflate creates the tree and always passes it to bind. bind
 * resolves each child in declaration order and only constructs the binding when all five exist;
 * otherwise it throws with the first missing resource name.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyTextView;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogBottomConfirmWithLogoBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  /**
   * A framework Button, unlike the MyButton bound by the other bottom-dialog bindings in this
   * package.
   */
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivDialogLogo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MyTextView tvTitle;

  private DialogBottomConfirmWithLogoBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull Button btnSure, @NonNull ImageView ivDialogLogo, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull MyTextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivDialogLogo = ivDialogLogo;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomConfirmWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false); the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomConfirmWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root; the addView below handles
    // attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_confirm_with_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomConfirmWithLogoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Checked in the order btn_sure, iv_dialog_logo, tv_cancel, tv_content, tv_title; the shared
    // id variable records whichever lookup broke out, for example tv_content if it is the first
    // absent view.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_dialog_logo;
      ImageView ivDialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogLogo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBottomConfirmWithLogoBinding((CommonBottomDialogParentViewGroup) rootView,
          btnSure, ivDialogLogo, tvCancel, tvContent, tvTitle);
    }
    // Runs only via break; the NullPointerException message joins the fixed prefix with a name of
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
