/*
 * Wraps the view tree of the activity_humidifier_bind_device layout and exposes sixteen of its
 * descendants as typed public fields. Either inflate overload builds the tree from the layout
 * resource and hands its root to bind. bind resolves each required id in a fixed order and calls
 * the private constructor only after all of them are found, so a built binding never holds a null
 * field. A missing id surfaces as an exception at bind time rather than later. All fields are
 * final, so the object stays tied to the views found when bind ran.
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
import com.smart.app.view.MyTextView;

public final class ActivityHumidifierBindDeviceBinding implements ViewBinding {
  /**
   * Private, unlike the view fields; callers reach it through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivGif2;

  @NonNull
  public final LottieAnimationView ivGif3;

  @NonNull
  public final LottieAnimationView lotConnecting;

  @NonNull
  public final RelativeLayout rConnectFailed;

  @NonNull
  public final RelativeLayout rConnectSuccess;

  @NonNull
  public final RelativeLayout rConnecting;

  /**
   * Typed as MyTextView, the only text field here not declared as a plain TextView.
   * findChildViewById's result is cast on assignment in bind, so a view of another class under
   * tv_c1 throws ClassCastException there.
   */
  @NonNull
  public final MyTextView tvC1;

  @NonNull
  public final TextView tvC11;

  @NonNull
  public final TextView tvC2;

  @NonNull
  public final TextView tvC21;

  @NonNull
  public final TextView tvC22;

  @NonNull
  public final TextView tvC23;

  @NonNull
  public final TextView tvConnectComplete;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final View viewConnectComplete;

  @NonNull
  public final View viewStep4;

  private ActivityHumidifierBindDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivGif2, @NonNull LottieAnimationView ivGif3,
      @NonNull LottieAnimationView lotConnecting, @NonNull RelativeLayout rConnectFailed,
      @NonNull RelativeLayout rConnectSuccess, @NonNull RelativeLayout rConnecting,
      @NonNull MyTextView tvC1, @NonNull TextView tvC11, @NonNull TextView tvC2,
      @NonNull TextView tvC21, @NonNull TextView tvC22, @NonNull TextView tvC23,
      @NonNull TextView tvConnectComplete, @NonNull TextView tvStep,
      @NonNull View viewConnectComplete, @NonNull View viewStep4) {
    this.rootView = rootView;
    this.ivGif2 = ivGif2;
    this.ivGif3 = ivGif3;
    this.lotConnecting = lotConnecting;
    this.rConnectFailed = rConnectFailed;
    this.rConnectSuccess = rConnectSuccess;
    this.rConnecting = rConnecting;
    this.tvC1 = tvC1;
    this.tvC11 = tvC11;
    this.tvC2 = tvC2;
    this.tvC21 = tvC21;
    this.tvC22 = tvC22;
    this.tvC23 = tvC23;
    this.tvConnectComplete = tvConnectComplete;
    this.tvStep = tvStep;
    this.viewConnectComplete = viewConnectComplete;
    this.viewStep4 = viewStep4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHumidifierBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumidifierBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than parent. Here parent only supplies layout params, and attaching is done by hand
    // below so bind receives the layout root either way.
    View root = inflater.inflate(R.layout.activity_humidifier_bind_device, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumidifierBindDeviceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because each step sets it before searching, after a
    // break it names the first view that was not found.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out to the error path
    // below, and reaching its return means all sixteen views were found.
    missingId: {
      id = R.id.iv_gif2;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id.
      LottieAnimationView ivGif2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGif2 == null) {
        break missingId;
      }

      id = R.id.iv_gif3;
      LottieAnimationView ivGif3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGif3 == null) {
        break missingId;
      }

      id = R.id.lot_connecting;
      LottieAnimationView lotConnecting = ViewBindings.findChildViewById(rootView, id);
      if (lotConnecting == null) {
        break missingId;
      }

      id = R.id.r_connect_failed;
      RelativeLayout rConnectFailed = ViewBindings.findChildViewById(rootView, id);
      if (rConnectFailed == null) {
        break missingId;
      }

      id = R.id.r_connect_success;
      RelativeLayout rConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rConnectSuccess == null) {
        break missingId;
      }

      id = R.id.r_connecting;
      RelativeLayout rConnecting = ViewBindings.findChildViewById(rootView, id);
      if (rConnecting == null) {
        break missingId;
      }

      id = R.id.tv_c1;
      MyTextView tvC1 = ViewBindings.findChildViewById(rootView, id);
      if (tvC1 == null) {
        break missingId;
      }

      id = R.id.tv_c11;
      TextView tvC11 = ViewBindings.findChildViewById(rootView, id);
      if (tvC11 == null) {
        break missingId;
      }

      id = R.id.tv_c2;
      TextView tvC2 = ViewBindings.findChildViewById(rootView, id);
      if (tvC2 == null) {
        break missingId;
      }

      id = R.id.tv_c21;
      TextView tvC21 = ViewBindings.findChildViewById(rootView, id);
      if (tvC21 == null) {
        break missingId;
      }

      id = R.id.tv_c22;
      TextView tvC22 = ViewBindings.findChildViewById(rootView, id);
      if (tvC22 == null) {
        break missingId;
      }

      id = R.id.tv_c23;
      TextView tvC23 = ViewBindings.findChildViewById(rootView, id);
      if (tvC23 == null) {
        break missingId;
      }

      id = R.id.tv_connect_complete;
      TextView tvConnectComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectComplete == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.view_connect_complete;
      View viewConnectComplete = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectComplete == null) {
        break missingId;
      }

      id = R.id.view_step4;
      View viewStep4 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep4 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityHumidifierBindDeviceBinding((ConstraintLayout) rootView, ivGif2, ivGif3,
          lotConnecting, rConnectFailed, rConnectSuccess, rConnecting, tvC1, tvC11, tvC2, tvC21,
          tvC22, tvC23, tvConnectComplete, tvStep, viewConnectComplete, viewStep4);
    }
    // Converts the numeric id back to its resource name for the message. For example, if both
    // tv_c2 and tv_step are absent, only tv_c2 is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here signals a layout that lacks a required id, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
