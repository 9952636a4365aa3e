/*
 * Binds the compatibility_mode_s31 layout, rooted at a RelativeLayout, to typed fields for a
 * button, a LottieAnimationView, two text views and a plain View. inflate creates the tree and
 * hands it to bind. bind checks five ids in a fixed order and either builds the binding or throws
 * with the first absent id. The ids and types match those expected by CompatibilityModeBinding, so
 * both layouts must define the same child set.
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

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;
import com.smart.app.view.MyButton;
import com.smart.app.view.MyTextView;

public final class CompatibilityModeS31Binding implements ViewBinding {
  /**
   * The value getRoot returns. bind casts the received view to RelativeLayout only after all five
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyButton btnGonext;

  @NonNull
  public final LottieAnimationView lotFryerSlowFlash;

  @NonNull
  public final TextView tvSlow;

  @NonNull
  public final MyTextView tvTip1;

  @NonNull
  public final View view;

  private CompatibilityModeS31Binding(@NonNull RelativeLayout rootView, @NonNull MyButton btnGonext,
      @NonNull LottieAnimationView lotFryerSlowFlash, @NonNull TextView tvSlow,
      @NonNull MyTextView tvTip1, @NonNull View view) {
    this.rootView = rootView;
    this.btnGonext = btnGonext;
    this.lotFryerSlowFlash = lotFryerSlowFlash;
    this.tvSlow = tvSlow;
    this.tvTip1 = tvTip1;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompatibilityModeS31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompatibilityModeS31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached explicitly below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.compatibility_mode_s31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompatibilityModeS31Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the failure path report the right view. With tv_tip1
      // and view both missing, tv_tip1 is named because it is checked first.
      id = R.id.btn_gonext;
      MyButton btnGonext = ViewBindings.findChildViewById(rootView, id);
      if (btnGonext == null) {
        break missingId;
      }

      id = R.id.lot_fryer_slow_flash;
      LottieAnimationView lotFryerSlowFlash = ViewBindings.findChildViewById(rootView, id);
      if (lotFryerSlowFlash == null) {
        break missingId;
      }

      id = R.id.tv_slow;
      TextView tvSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvSlow == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      MyTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // A plain View suffices for the id named view, since the binding uses no wider API for it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CompatibilityModeS31Binding((RelativeLayout) rootView, btnGonext,
          lotFryerSlowFlash, tvSlow, tvTip1, view);
    }
    // getResourceName maps the failing id to its resource name, for example one ending in
    // id/tv_slow, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
