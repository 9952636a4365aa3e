/*
 * Inflates the humidifier add-failed layout under a ConstraintLayout root and binds eight views.
 * These include a Lottie animation view and the custom MyButton. Both inflate forms funnel into
 * bind, which checks the IDs in order. It constructs the binding only when every one resolves, and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;
import com.smart.app.view.MyButton;

public final class ActivityHumidifierAddFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnRetry;

  /**
   * Typed as plain View, so whatever widget carries this ID is accepted. The typed fields such as
   * btnRetry instead throw ClassCastException when the view at their ID is another class.
   */
  @NonNull
  public final View flag;

  @NonNull
  public final LottieAnimationView ivGif3;

  @NonNull
  public final RelativeLayout rConnectFailed;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tvC22;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final View view;

  /**
   * The private constructor leaves bind as the only way to create an instance, so all fields hold
   * views already checked for null.
   */
  private ActivityHumidifierAddFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnRetry, @NonNull View flag, @NonNull LottieAnimationView ivGif3,
      @NonNull RelativeLayout rConnectFailed, @NonNull TextView tip1, @NonNull TextView tvC22,
      @NonNull TextView tvStep, @NonNull View view) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.flag = flag;
    this.ivGif3 = ivGif3;
    this.rConnectFailed = rConnectFailed;
    this.tip1 = tip1;
    this.tvC22 = tvC22;
    this.tvStep = tvStep;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHumidifierAddFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumidifierAddFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps bind working on the layout root rather than
    // on parent.
    View root = inflater.inflate(R.layout.activity_humidifier_add_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumidifierAddFailedBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tv_c22;
      TextView tvC22 = ViewBindings.findChildViewById(rootView, id);
      if (tvC22 == null) {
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

      // Every lookup succeeded; the cast to ConstraintLayout relies on rootView being this
      // layout's root.
      return new ActivityHumidifierAddFailedBinding((ConstraintLayout) rootView, btnRetry, flag,
          ivGif3, rConnectFailed, tip1, tvC22, tvStep, view);
    }
    // The failing ID is still held in id after the break, so its resource name can be looked up
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
