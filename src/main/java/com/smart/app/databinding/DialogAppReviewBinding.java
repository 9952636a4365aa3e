/*
 * Binds the dialog_app_review layout: a ConstraintLayout root with two ImageViews, a
 * ShadowRelativeLayout and three TextViews. inflate produces the tree and passes it to bind, which
 * resolves all six children in a fixed order and stores them with the root in final fields. A
 * layout lacking any of them yields an exception instead of a partial binding.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.config.widget.ShadowRelativeLayout;

public final class DialogAppReviewBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, matching the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShadowRelativeLayout srReview;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvTitle;

  private DialogAppReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivIcon, @NonNull ShadowRelativeLayout srReview,
      @NonNull TextView tvFeedback, @NonNull TextView tvReview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivIcon = ivIcon;
    this.srReview = srReview;
    this.tvFeedback = tvFeedback;
    this.tvReview = tvReview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflating so that the view given to bind is always
    // the layout root; when it is true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_app_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppReviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Six lookups mean up to six distinct failures, but only one is reported: the first missing in
    // the order iv_cancel, iv_icon, sr_review, tv_feedback, tv_review, tv_title.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sr_review;
      ShadowRelativeLayout srReview = ViewBindings.findChildViewById(rootView, id);
      if (srReview == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is only attempted once every child is found, so a wrong root
      // type surfaces as ClassCastException only for otherwise complete layouts.
      return new DialogAppReviewBinding((ConstraintLayout) rootView, ivCancel, ivIcon, srReview,
          tvFeedback, tvReview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
