/*
 * Binds the activity_humidifier_connect_tips layout. inflate builds the view tree without letting
 * the inflater attach it, optionally adds it to a parent, then hands the root to bind. bind looks
 * up eight required descendants in order, stops at the first absent one, and constructs the
 * binding only when all are present, so none of its public fields is null. Fields are final and
 * stay fixed to the views found at bind time.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityHumidifierConnectTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as MyButton; the view under btn_next must be of that class, or the cast on assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final MyButton btnNext;

  @NonNull
  public final CheckBox cbIndicator;

  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final LottieAnimationView ivConnectTipsGif;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvConnectTips;

  @NonNull
  public final View view;

  /**
   * Reachable only from bind, after all eight lookups have returned non-null.
   */
  private ActivityHumidifierConnectTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnNext, @NonNull CheckBox cbIndicator, @NonNull LinearLayout confirm,
      @NonNull LottieAnimationView ivConnectTipsGif, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView10, @NonNull TextView tvConnectTips, @NonNull View view) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbIndicator = cbIndicator;
    this.confirm = confirm;
    this.ivConnectTipsGif = ivConnectTipsGif;
    this.linearLayout = linearLayout;
    this.textView10 = textView10;
    this.tvConnectTips = tvConnectTips;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHumidifierConnectTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumidifierConnectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself, which is what bind
    // expects. parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_humidifier_connect_tips, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent cannot be satisfied, so callers must pass a
      // parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumidifierConnectTipsBinding bind(@NonNull View rootView) {
    // Set before every lookup so the failure path can report which id was missing.
    int id;
    // Breaking out of this block skips construction and falls through to the exception; completing
    // it returns the binding.
    missingId: {
      id = R.id.btn_next;
      MyButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_indicator;
      CheckBox cbIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cbIndicator == null) {
        break missingId;
      }

      id = R.id.confirm;
      LinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.iv_connect_tips_gif;
      LottieAnimationView ivConnectTipsGif = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectTipsGif == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_connect_tips;
      TextView tvConnectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTips == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every lookup
      // has succeeded.
      return new ActivityHumidifierConnectTipsBinding((ConstraintLayout) rootView, btnNext,
          cbIndicator, confirm, ivConnectTipsGif, linearLayout, textView10, tvConnectTips, view);
    }
    // getResourceName yields a package:id/name string, so a missing cb_indicator ends in
    // id/cb_indicator. If btn_next were missing too, btn_next would be reported instead, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
