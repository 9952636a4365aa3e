/*
 * Binds the views of the dialog_verification_tip layout, whose root is a
 * CommonBottomDialogParentViewGroup, to typed final fields. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up five child views by id and builds the binding
 * only when every one is found; otherwise it throws NullPointerException carrying the resource
 * name of the first id that failed. After that, callers only read the fields or getRoot, and the
 * binding keeps no other state.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

/**
 * 是否有用框
 */
public final class DialogVerificationTipBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot with its concrete type rather than as a
   * plain View.
   */
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlUseless;

  @NonNull
  public final TextView tvOneKeyFeedback;

  @NonNull
  public final TextView tvVerificationTipContent;

  @NonNull
  public final TextView tvVerificationTipTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogVerificationTipBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull RelativeLayout rlLike, @NonNull RelativeLayout rlUseless,
      @NonNull TextView tvOneKeyFeedback, @NonNull TextView tvVerificationTipContent,
      @NonNull TextView tvVerificationTipTitle) {
    this.rootView = rootView;
    this.rlLike = rlLike;
    this.rlUseless = rlUseless;
    this.tvOneKeyFeedback = tvOneKeyFeedback;
    this.tvVerificationTipContent = tvVerificationTipContent;
    this.tvVerificationTipTitle = tvVerificationTipTitle;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller must add
    // it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root and not the parent,
    // and bind receives the right view. Attaching is done by addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_verification_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationTipBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first absent view stops the search, so only that
      // one is reported.
      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_useless;
      RelativeLayout rlUseless = ViewBindings.findChildViewById(rootView, id);
      if (rlUseless == null) {
        break missingId;
      }

      id = R.id.tv_one_key_feedback;
      TextView tvOneKeyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyFeedback == null) {
        break missingId;
      }

      id = R.id.tv_verification_tip_content;
      TextView tvVerificationTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationTipContent == null) {
        break missingId;
      }

      id = R.id.tv_verification_tip_title;
      TextView tvVerificationTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationTipTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CommonBottomDialogParentViewGroup,
      // for example when bind is given the root of a different layout.
      return new DialogVerificationTipBinding((CommonBottomDialogParentViewGroup) rootView, rlLike,
          rlUseless, tvOneKeyFeedback, tvVerificationTipContent, tvVerificationTipTitle);
    }
    // Example: if rl_like is found but rl_useless is not, id still equals R.id.rl_useless here,
    // and the message ends with its full name in the form package:id/rl_useless.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
