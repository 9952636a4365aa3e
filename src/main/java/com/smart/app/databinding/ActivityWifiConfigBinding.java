/*
 * Builds typed references to the views of the activity_wifi_config layout: fifteen views under a
 * RelativeLayout root. They are a ConfigProgressBar, three LottieAnimationViews, four
 * LinearLayouts, a RelativeLayout, a ScrollView and five TextViews. The inflate overloads build
 * the tree and pass its root to bind. bind resolves each view by ID in a fixed order and
 * constructs the binding only when all are present. A missing view stops the search and raises an
 * exception naming its ID, so no instance holds a null field.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;
import com.smart.config.widget.ConfigProgressBar;

public final class ActivityWifiConfigBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it is given to RelativeLayout, so the layout
   * root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ConfigProgressBar is a class from com.smart.config.widget. The lookup assignment succeeds only
   * if cpb_config is an instance of it; any other view class throws ClassCastException.
   */
  @NonNull
  public final ConfigProgressBar cpbConfig;

  @NonNull
  public final LottieAnimationView ivStep1;

  @NonNull
  public final LottieAnimationView ivStep2;

  @NonNull
  public final LottieAnimationView ivStep3;

  @NonNull
  public final LinearLayout llConfigTop;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final ScrollView svErrorTip;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvWifiNext;

  /**
   * Takes the views in the same order that bind finds them. It stores the references without
   * checking them, relying on bind's null checks.
   */
  private ActivityWifiConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfigProgressBar cpbConfig, @NonNull LottieAnimationView ivStep1,
      @NonNull LottieAnimationView ivStep2, @NonNull LottieAnimationView ivStep3,
      @NonNull LinearLayout llConfigTop, @NonNull LinearLayout llStep1,
      @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3, @NonNull RelativeLayout rlStep,
      @NonNull ScrollView svErrorTip, @NonNull TextView tvErrorTitle, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvWifiNext) {
    this.rootView = rootView;
    this.cpbConfig = cpbConfig;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.llConfigTop = llConfigTop;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.rlStep = rlStep;
    this.svErrorTip = svErrorTip;
    this.tvErrorTitle = tvErrorTitle;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvWifiNext = tvWifiNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root carries no LayoutParams from a
   * container.
   */
  @NonNull
  public static ActivityWifiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build LayoutParams from the root's layout attributes.
    // The root is attached only through the addView call below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_wifi_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each break below leaves this block with id set to the view that was not found, which skips
    // the constructor call.
    missingId: {
      id = R.id.cpb_config;
      ConfigProgressBar cpbConfig = ViewBindings.findChildViewById(rootView, id);
      if (cpbConfig == null) {
        break missingId;
      }

      id = R.id.iv_step1;
      // findChildViewById is generic, so its result is cast to LottieAnimationView when it is
      // assigned. A view of another class under iv_step1 throws ClassCastException rather than
      // taking the missing-view path.
      LottieAnimationView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      LottieAnimationView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      LottieAnimationView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.ll_config_top;
      LinearLayout llConfigTop = ViewBindings.findChildViewById(rootView, id);
      if (llConfigTop == null) {
        break missingId;
      }

      id = R.id.ll_step1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.ll_step3;
      LinearLayout llStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.rl_step;
      RelativeLayout rlStep = ViewBindings.findChildViewById(rootView, id);
      if (rlStep == null) {
        break missingId;
      }

      // Nine lookups come before this one. If sv_error_tip were absent, id would hold
      // R.id.sv_error_tip, and the five TextViews after it would never be searched.
      id = R.id.sv_error_tip;
      ScrollView svErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (svErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_wifi_next;
      TextView tvWifiNext = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiNext == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null views. The arguments must match the
      // constructor's parameter order exactly: several share a type, so a swapped pair would still
      // compile but bind the wrong views.
      return new ActivityWifiConfigBinding((RelativeLayout) rootView, cpbConfig, ivStep1, ivStep2,
          ivStep3, llConfigTop, llStep1, llStep2, llStep3, rlStep, svErrorTip, tvErrorTitle,
          tvStep1, tvStep2, tvStep3, tvWifiNext);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, so the message
    // identifies the view by name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
