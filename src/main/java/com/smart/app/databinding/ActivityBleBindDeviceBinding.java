/*
 * Exposes ten required child views of the activity_ble_bind_device layout, together with its
 * ConstraintLayout root. The children are a MyButton, two Lottie views, four TextViews, a
 * FrameLayout, a LinearLayout and one plain View. The inflate overloads inflate that layout and
 * delegate to bind. bind finds each child by id and builds the binding only when all ten exist.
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

public final class ActivityBleBindDeviceBinding implements ViewBinding {
  /**
   * Root received by bind after the ConstraintLayout cast; getRoot returns this object.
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

  /**
   * Bound from R.id.view and typed only as View.
   */
  @NonNull
  public final View view;

  private ActivityBleBindDeviceBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates without a parent and leaves the root unattached, so placing it, for example through
   * setContentView, is left to the caller.
   */
  @NonNull
  public static ActivityBleBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityBleBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind expects,
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_ble_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after addView, so a failed lookup throws with the root already in parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all ten ids; the cast is reached only after every
   * lookup passes.
   */
  @NonNull
  public static ActivityBleBindDeviceBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Order decides which id is reported; with both fail_tips and lot_connecting missing,
      // fail_tips is named because it is checked first.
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
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityBleBindDeviceBinding((ConstraintLayout) rootView, btnTryAgain,
          connectStatus, connectTips, failTips, frameLayout, linearLayout, lotConnectFailed,
          lotConnecting, textView10, view);
    }
    // Resolves the failing id to a name such as package:id/btn_try_again for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
