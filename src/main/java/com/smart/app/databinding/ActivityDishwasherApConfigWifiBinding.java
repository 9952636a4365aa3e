/*
 * Binds the dishwasher Wi-Fi connection screen's layout, with its try-again button, status and tip
 * texts, two Lottie animation views and several containers, to typed fields. The two inflate
 * methods and a direct call to bind all end in bind. bind checks ten ids in a fixed order and
 * builds the binding only when every one is found. Otherwise it throws, naming the first id that
 * is missing.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;
import com.smart.app.view.MyButton;

public final class ActivityDishwasherApConfigWifiBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it receives to ConstraintLayout, so any other root
   * type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnTryAgain;

  @NonNull
  public final TextView connectStatus;

  @NonNull
  public final TextView connectTips;

  @NonNull
  public final TextView failTips;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lotConnectFailed;

  @NonNull
  public final LottieAnimationView lotConnecting;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final View view;

  /**
   * Reached only from bind after all ten lookups succeed, so none of the public fields is ever
   * null.
   */
  private ActivityDishwasherApConfigWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnTryAgain, @NonNull TextView connectStatus, @NonNull TextView connectTips,
      @NonNull TextView failTips, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout, @NonNull LottieAnimationView lotConnectFailed,
      @NonNull LottieAnimationView lotConnecting, @NonNull TextView textView10,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.connectStatus = connectStatus;
    this.connectTips = connectTips;
    this.failTips = failTips;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.lotConnectFailed = lotConnectFailed;
    this.lotConnecting = lotConnecting;
    this.textView10 = textView10;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishwasherApConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishwasherApConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so a non-null parent supplies only layout
    // parameters; adding the root to the parent happens in the step below, when attachToParent is
    // set.
    View root = inflater.inflate(R.layout.activity_dishwasher_ap_config_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishwasherApConfigWifiBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // The checks run in declaration order, so the reported id depends on that order: if both
    // fail_tips and view are absent, fail_tips is checked fourth and view tenth, so the exception
    // names fail_tips.
    missingId: {
      id = R.id.btn_try_again;
      MyButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.connect_status;
      TextView connectStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectStatus == null) {
        break missingId;
      }

      id = R.id.connect_tips;
      TextView connectTips = ViewBindings.findChildViewById(rootView, id);
      if (connectTips == null) {
        break missingId;
      }

      id = R.id.fail_tips;
      TextView failTips = ViewBindings.findChildViewById(rootView, id);
      if (failTips == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lot_connect_failed;
      // The same generic lookup serves both Lottie views, and a child with this id that is not a
      // LottieAnimationView fails here with ClassCastException.
      LottieAnimationView lotConnectFailed = ViewBindings.findChildViewById(rootView, id);
      if (lotConnectFailed == null) {
        break missingId;
      }

      id = R.id.lot_connecting;
      LottieAnimationView lotConnecting = ViewBindings.findChildViewById(rootView, id);
      if (lotConnecting == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any widget carrying this id is accepted and no cast can fail here.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The lookups succeeded, but this cast still fails when the root itself is not a
      // ConstraintLayout.
      return new ActivityDishwasherApConfigWifiBinding((ConstraintLayout) rootView, btnTryAgain,
          connectStatus, connectTips, failTips, frameLayout, linearLayout, lotConnectFailed,
          lotConnecting, textView10, view);
    }
    // The id holds the last value assigned before the break, which is the id that was not found,
    // so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
