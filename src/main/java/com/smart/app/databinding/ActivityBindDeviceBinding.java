/*
 * Gives typed access to fourteen child views of the activity_bind_device layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up each child by id in a fixed sequence. It constructs the
 * binding only when all fourteen are present and throws otherwise. Every field is final, so the
 * references stay fixed for the life of the object.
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

public final class ActivityBindDeviceBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to ConstraintLayout; getRoot returns it
   * unchanged.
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
   * Declared as MyTextView because bind fetches R.id.tv_c1 into that type; the other tv fields are
   * plain TextView.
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
  public final TextView tvStep;

  /**
   * Bound to R.id.view and held only as View, so calling any subclass method requires a cast by
   * the caller.
   */
  @NonNull
  public final View view;

  private ActivityBindDeviceBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes that depend on a parent are not applied, and the
   * root is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // parent; parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens only after all fourteen lookups pass, so
   * a root of the wrong type that also lacks a child reports the missing id first.
   */
  @NonNull
  public static ActivityBindDeviceBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first miss in this sequence; with tv_c2 and tv_step both absent, the
      // error names only tv_c2.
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

      return new ActivityBindDeviceBinding((ConstraintLayout) rootView, ivGif2, ivGif3,
          lotConnecting, rConnectFailed, rConnectSuccess, rConnecting, tvC1, tvC11, tvC2, tvC21,
          tvC22, tvC23, tvStep, view);
    }
    // Converts the id held when the block was left into its full resource name, such as
    // package:id/tv_step, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
