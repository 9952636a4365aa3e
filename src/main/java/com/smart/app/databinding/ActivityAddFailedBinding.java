/*
 * Binds the activity_add_failed layout, whose root is a FrameLayout, to eight typed view fields.
 * inflate builds the layout and passes its root to bind. bind looks up each required child by ID
 * in a fixed order and constructs the binding only when all eight are found; otherwise it throws,
 * naming the first missing one. getRoot returns the FrameLayout given to bind.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;
import com.smart.app.view.MyButton;

public final class ActivityAddFailedBinding implements ViewBinding {
  /**
   * Holds the root from bind's cast; a root that is not a FrameLayout fails that cast with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyButton btnRetry;

  @NonNull
  public final View flag;

  @NonNull
  public final LottieAnimationView ivGif3;

  @NonNull
  public final RelativeLayout rConnectFailed;

  @NonNull
  public final TextView tvC22;

  @NonNull
  public final TextView tvFailDesc;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final View view;

  private ActivityAddFailedBinding(@NonNull FrameLayout rootView, @NonNull MyButton btnRetry,
      @NonNull View flag, @NonNull LottieAnimationView ivGif3,
      @NonNull RelativeLayout rConnectFailed, @NonNull TextView tvC22,
      @NonNull TextView tvFailDesc, @NonNull TextView tvStep, @NonNull View view) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.flag = flag;
    this.ivGif3 = ivGif3;
    this.rConnectFailed = rConnectFailed;
    this.tvC22 = tvC22;
    this.tvFailDesc = tvFailDesc;
    this.tvStep = tvStep;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, so the resulting root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. attachToRoot is false, so the returned view is
    // the layout root. The next step adds it to parent only when attachToParent is true, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFailedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID is reported. If both flag and tv_step are absent, flag is
    // checked second and breaks out first, so the message names flag.
    missingId: {
      id = R.id.btn_retry;
      MyButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.flag;
      View flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.iv_gif3;
      LottieAnimationView ivGif3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGif3 == null) {
        break missingId;
      }

      id = R.id.r_connect_failed;
      RelativeLayout rConnectFailed = ViewBindings.findChildViewById(rootView, id);
      if (rConnectFailed == null) {
        break missingId;
      }

      id = R.id.tv_c22;
      TextView tvC22 = ViewBindings.findChildViewById(rootView, id);
      if (tvC22 == null) {
        break missingId;
      }

      id = R.id.tv_fail_desc;
      TextView tvFailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFailDesc == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only reached once all eight views were found, so none of the fields are null.
      return new ActivityAddFailedBinding((FrameLayout) rootView, btnRetry, flag, ivGif3,
          rConnectFailed, tvC22, tvFailDesc, tvStep, view);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName converts it to a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
