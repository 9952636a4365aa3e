/*
 * Holds the inflated activity_ap_mode_notice layout and exposes its five required child views as
 * typed final fields. Both inflate overloads inflate the layout detached and pass its root to
 * bind. bind looks each view up by id in a fixed order. It either builds the binding or throws,
 * naming the first id it could not find. The root must be a RelativeLayout, because bind casts it
 * to that type and getRoot returns it.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;
import com.smart.config.widget.ConfigStepView;
import com.smart.config.widget.ShadowRelativeLayout;

/**
 * 进入产品的ap提示页面界面
 */
public final class ActivityApModeNoticeBinding implements ViewBinding {
  /**
   * The layout's root, the same object bind received; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 配网步骤栏
   */
  @NonNull
  public final ConfigStepView csvConfigStep;

  /**
   * ap列表区域
   */
  @NonNull
  public final ShadowRelativeLayout rlApList;

  /**
   * ap列表
   */
  @NonNull
  public final RecyclerView rvApList;

  /**
   * ap列表标题
   */
  @NonNull
  public final TextView tvApTitle;

  /**
   * ap搜索
   */
  @NonNull
  public final LottieAnimationView wifiSearch;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityApModeNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfigStepView csvConfigStep, @NonNull ShadowRelativeLayout rlApList,
      @NonNull RecyclerView rvApList, @NonNull TextView tvApTitle,
      @NonNull LottieAnimationView wifiSearch) {
    this.rootView = rootView;
    this.csvConfigStep = csvConfigStep;
    this.rlApList = rlApList;
    this.rvApList = rvApList;
    this.tvApTitle = tvApTitle;
    this.wifiSearch = wifiSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApModeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApModeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so bind receives the layout's own root and not the
    // parent, which an attaching inflate would return. The parent, if given, only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.activity_ap_mode_notice, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApModeNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so after a break it still names the view that was not found.
    // Example: if rl_ap_list is absent, the step bar is found first, id is left at
    // R.id.rl_ap_list, and that name goes into the message.
    missingId: {
      id = R.id.csv_config_step;
      ConfigStepView csvConfigStep = ViewBindings.findChildViewById(rootView, id);
      if (csvConfigStep == null) {
        break missingId;
      }

      id = R.id.rl_ap_list;
      ShadowRelativeLayout rlApList = ViewBindings.findChildViewById(rootView, id);
      if (rlApList == null) {
        break missingId;
      }

      id = R.id.rv_ap_list;
      RecyclerView rvApList = ViewBindings.findChildViewById(rootView, id);
      if (rvApList == null) {
        break missingId;
      }

      id = R.id.tv_ap_title;
      TextView tvApTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApTitle == null) {
        break missingId;
      }

      id = R.id.wifi_search;
      LottieAnimationView wifiSearch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityApModeNoticeBinding((RelativeLayout) rootView, csvConfigStep, rlApList,
          rvApList, tvApTitle, wifiSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
