/*
 * Gives typed access to the ten child views of the activity_select_config_mode layout, which has a
 * RelativeLayout at the root. The inflate overloads create the tree and pass its root to bind.
 * bind finds each child by ID and fails on the first one that is absent; otherwise it builds an
 * instance through the private constructor. All references are final and tied to one inflated
 * tree, so each new inflation needs its own binding.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.smart.app.R;
import com.smart.config.widget.ConfigNoticeTextView;
import com.smart.config.widget.ConfigStepView;

public final class ActivitySelectConfigModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbIndicator;

  @NonNull
  public final ConfigStepView csvConfigStep;

  @NonNull
  public final ImageView ivConfig;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TabItem tabLeftConfig;

  @NonNull
  public final TabItem tabRightConfig;

  @NonNull
  public final TabLayout tlConfigMode;

  @NonNull
  public final ConfigNoticeTextView tvConfigNotice;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvWifiNext;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivitySelectConfigModeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbIndicator, @NonNull ConfigStepView csvConfigStep,
      @NonNull ImageView ivConfig, @NonNull LinearLayout llIndicator,
      @NonNull TabItem tabLeftConfig, @NonNull TabItem tabRightConfig,
      @NonNull TabLayout tlConfigMode, @NonNull ConfigNoticeTextView tvConfigNotice,
      @NonNull TextView tvIndicator, @NonNull TextView tvWifiNext) {
    this.rootView = rootView;
    this.cbIndicator = cbIndicator;
    this.csvConfigStep = csvConfigStep;
    this.ivConfig = ivConfig;
    this.llIndicator = llIndicator;
    this.tabLeftConfig = tabLeftConfig;
    this.tabRightConfig = tabRightConfig;
    this.tlConfigMode = tlConfigMode;
    this.tvConfigNotice = tvConfigNotice;
    this.tvIndicator = tvIndicator;
    this.tvWifiNext = tvWifiNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectConfigModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that add the root to a container themselves; no parent is
    // involved, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectConfigModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to derive layout parameters. Attaching is left to the branch below,
    // so that bind always gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_select_config_mode, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectConfigModeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are absent: with both
      // cb_indicator and tv_wifi_next missing, only cb_indicator is named.
      id = R.id.cb_indicator;
      CheckBox cbIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cbIndicator == null) {
        break missingId;
      }

      id = R.id.csv_config_step;
      ConfigStepView csvConfigStep = ViewBindings.findChildViewById(rootView, id);
      if (csvConfigStep == null) {
        break missingId;
      }

      id = R.id.iv_config;
      ImageView ivConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivConfig == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.tab_left_config;
      TabItem tabLeftConfig = ViewBindings.findChildViewById(rootView, id);
      if (tabLeftConfig == null) {
        break missingId;
      }

      id = R.id.tab_right_config;
      TabItem tabRightConfig = ViewBindings.findChildViewById(rootView, id);
      if (tabRightConfig == null) {
        break missingId;
      }

      id = R.id.tl_config_mode;
      TabLayout tlConfigMode = ViewBindings.findChildViewById(rootView, id);
      if (tlConfigMode == null) {
        break missingId;
      }

      id = R.id.tv_config_notice;
      ConfigNoticeTextView tvConfigNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigNotice == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_wifi_next;
      TextView tvWifiNext = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiNext == null) {
        break missingId;
      }

      // All ten children were found; a root that is not a RelativeLayout causes a
      // ClassCastException at this cast.
      return new ActivitySelectConfigModeBinding((RelativeLayout) rootView, cbIndicator,
          csvConfigStep, ivConfig, llIndicator, tabLeftConfig, tabRightConfig, tlConfigMode,
          tvConfigNotice, tvIndicator, tvWifiNext);
    }
    // id still holds the constant of the lookup that broke out, and getResourceName turns it into
    // its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
