/*
 * Binds the normal_mode layout's MyButton, Lottie animation view, two MyTextViews and one untyped
 * View to final fields. inflate creates the layout, optionally adds it to a parent, and delegates
 * to bind. bind looks up each child by id and either builds the binding or throws naming the first
 * absent id. Callers reach the RelativeLayout root through getRoot.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;
import com.smart.app.view.MyButton;
import com.smart.app.view.MyTextView;

public final class NormalModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyButton btnGonext;

  @NonNull
  public final LottieAnimationView lotFryerSlowFlash;

  @NonNull
  public final MyTextView tvFast;

  @NonNull
  public final MyTextView tvTip1;

  /**
   * Held as a plain View found under R.id.view, so its concrete widget type is not fixed here.
   */
  @NonNull
  public final View view;

  private NormalModeBinding(@NonNull RelativeLayout rootView, @NonNull MyButton btnGonext,
      @NonNull LottieAnimationView lotFryerSlowFlash, @NonNull MyTextView tvFast,
      @NonNull MyTextView tvTip1, @NonNull View view) {
    this.rootView = rootView;
    this.btnGonext = btnGonext;
    this.lotFryerSlowFlash = lotFryerSlowFlash;
    this.tvFast = tvFast;
    this.tvTip1 = tvTip1;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToRoot false yields params suited to that parent without
   * adding the view. Adding is left to addView, which runs only for attachToParent true and then
   * needs a non-null parent.
   */
  @NonNull
  public static NormalModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.normal_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; a different type passes every lookup but fails with
   * ClassCastException at construction. The lookup order is button, animation, tvFast, tvTip1,
   * view.
   */
  @NonNull
  public static NormalModeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.tv_fast;
      MyTextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      MyTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // Because the result is typed View, any widget carrying this id satisfies the lookup; only
      // its absence stops bind.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new NormalModeBinding((RelativeLayout) rootView, btnGonext, lotFryerSlowFlash, tvFast,
          tvTip1, view);
    }
    // Reports the first missing child by its full resource name, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
