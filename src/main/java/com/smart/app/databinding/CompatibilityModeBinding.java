/*
 * Binds the compatibility_mode layout, rooted at a RelativeLayout, to typed fields for a button, a
 * LottieAnimationView, two text views and a plain View. inflate builds the tree and passes it to
 * bind. bind resolves five child ids in a fixed order and either returns a binding or throws with
 * the first missing id. CompatibilityModeS31Binding expects the same ids and view types from a
 * different layout file.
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

public final class CompatibilityModeBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is cast from the bound view only after all children are found.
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

  private CompatibilityModeBinding(@NonNull RelativeLayout rootView, @NonNull MyButton btnGonext,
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
  public static CompatibilityModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompatibilityModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root take the parent's layout params.
    // If attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.compatibility_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompatibilityModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the throw can name the failing view. btn_gonext is
      // checked first, so it is reported when it and tv_slow are both missing.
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

      // The id named view is bound as a plain View, since no narrower type is required for it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CompatibilityModeBinding((RelativeLayout) rootView, btnGonext, lotFryerSlowFlash,
          tvSlow, tvTip1, view);
    }
    // Only reachable through a break. The id becomes a resource name, such as one ending in
    // id/lot_fryer_slow_flash, in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
