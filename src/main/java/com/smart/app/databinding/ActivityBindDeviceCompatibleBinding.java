/*
 * Wraps the activity_bind_device_compatible layout: it inflates or accepts the root, finds
 * fourteen required children by id and exposes them as final public fields next to the
 * ConstraintLayout root. The inflate overloads funnel into bind, and bind is the only caller of
 * the private constructor. Any absent child aborts binding with an exception naming that child, so
 * a returned instance always holds every view.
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

public final class ActivityBindDeviceCompatibleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view bind received, cast to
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
  public final TextView tvStep;

  /**
   * Typed as View for R.id.view; callers cast it themselves if they need a narrower type.
   */
  @NonNull
  public final View view;

  /**
   * Stores references only and performs no checks, relying on bind to have rejected any null
   * lookup first.
   */
  private ActivityBindDeviceCompatibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivGif2, @NonNull LottieAnimationView ivGif3,
      @NonNull LottieAnimationView lotConnecting, @NonNull RelativeLayout rConnectFailed,
      @NonNull RelativeLayout rConnectSuccess, @NonNull RelativeLayout rConnecting,
      @NonNull MyTextView tvC1, @NonNull TextView tvC11, @NonNull TextView tvC2,
      @NonNull TextView tvC21, @NonNull TextView tvC22, @NonNull TextView tvC23,
      @NonNull TextView tvStep, @NonNull View view) {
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
    this.tvStep = tvStep;
    this.view = view;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attaching; the caller decides where the
   * returned root ends up.
   */
  @NonNull
  public static ActivityBindDeviceCompatibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent fails at addView, so a parent is required
   * whenever attaching.
   */
  @NonNull
  public static ActivityBindDeviceCompatibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToRoot true would make it return parent instead of
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_bind_device_compatible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a failed lookup leaves the root already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any view but returns normally only when rootView is a ConstraintLayout containing all
   * fourteen ids.
   */
  @NonNull
  public static ActivityBindDeviceCompatibleBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so when the block is left, id names exactly
      // the view that was not found. For example, if only lot_connecting is absent, iv_gif2 and
      // iv_gif3 resolve and the error cites lot_connecting.
      id = R.id.iv_gif2;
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

      return new ActivityBindDeviceCompatibleBinding((ConstraintLayout) rootView, ivGif2, ivGif3,
          lotConnecting, rConnectFailed, rConnectSuccess, rConnecting, tvC1, tvC11, tvC2, tvC21,
          tvC22, tvC23, tvStep, view);
    }
    // getResourceName yields a readable name of the form package:type/entry, for example
    // package:id/tv_c23, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
