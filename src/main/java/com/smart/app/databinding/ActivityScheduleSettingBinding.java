/*
 * Gives typed access to the eleven required child views of the activity_schedule_setting layout,
 * whose root is a LinearLayout. inflate builds the view tree and hands the root to bind, and bind
 * can also wrap a tree built elsewhere. bind fetches each child by id in a fixed order and builds
 * the holder only when all are present; at the first absent one it throws, naming that view's
 * resource.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ActivityScheduleSettingBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWaterOutputReturn;

  @NonNull
  public final LinearLayout llScheduleCleanScope;

  @NonNull
  public final LinearLayout llScheduleLoop;

  @NonNull
  public final LinearLayout llScheduleTime;

  @NonNull
  public final LinearLayout llScheduleWorkNoisy;

  @NonNull
  public final RelativeLayout rlScheduleWaterOutput;

  @NonNull
  public final TextView tvScheduleCleanScope;

  @NonNull
  public final TextView tvScheduleLoop;

  @NonNull
  public final TextView tvScheduleTime;

  @NonNull
  public final TextView tvScheduleWaterOutput;

  @NonNull
  public final TextView tvScheduleWorkNoisy;

  /**
   * Private so that the only way to get an instance is through bind, after every reference has
   * been checked for null.
   */
  private ActivityScheduleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWaterOutputReturn, @NonNull LinearLayout llScheduleCleanScope,
      @NonNull LinearLayout llScheduleLoop, @NonNull LinearLayout llScheduleTime,
      @NonNull LinearLayout llScheduleWorkNoisy, @NonNull RelativeLayout rlScheduleWaterOutput,
      @NonNull TextView tvScheduleCleanScope, @NonNull TextView tvScheduleLoop,
      @NonNull TextView tvScheduleTime, @NonNull TextView tvScheduleWaterOutput,
      @NonNull TextView tvScheduleWorkNoisy) {
    this.rootView = rootView;
    this.ivWaterOutputReturn = ivWaterOutputReturn;
    this.llScheduleCleanScope = llScheduleCleanScope;
    this.llScheduleLoop = llScheduleLoop;
    this.llScheduleTime = llScheduleTime;
    this.llScheduleWorkNoisy = llScheduleWorkNoisy;
    this.rlScheduleWaterOutput = rlScheduleWaterOutput;
    this.tvScheduleCleanScope = tvScheduleCleanScope;
    this.tvScheduleLoop = tvScheduleLoop;
    this.tvScheduleTime = tvScheduleTime;
    this.tvScheduleWaterOutput = tvScheduleWaterOutput;
    this.tvScheduleWorkNoisy = tvScheduleWorkNoisy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the parent only supplies layout params; the root is
    // attached by addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_schedule_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so after a break it holds the first missing view's id;
    // e.g. if ll_schedule_loop and tv_schedule_time are both absent, ll_schedule_loop comes first
    // in order and is the one reported.
    missingId: {
      id = R.id.iv_water_output_return;
      ImageView ivWaterOutputReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterOutputReturn == null) {
        break missingId;
      }

      id = R.id.ll_schedule_clean_scope;
      LinearLayout llScheduleCleanScope = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleCleanScope == null) {
        break missingId;
      }

      id = R.id.ll_schedule_loop;
      LinearLayout llScheduleLoop = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleLoop == null) {
        break missingId;
      }

      id = R.id.ll_schedule_time;
      LinearLayout llScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleTime == null) {
        break missingId;
      }

      id = R.id.ll_schedule_work_noisy;
      LinearLayout llScheduleWorkNoisy = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleWorkNoisy == null) {
        break missingId;
      }

      id = R.id.rl_schedule_water_output;
      // The declared type must match the view under this id: if rl_schedule_water_output is not a
      // RelativeLayout, the assignment throws ClassCastException instead of reaching the
      // missing-view report.
      RelativeLayout rlScheduleWaterOutput = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduleWaterOutput == null) {
        break missingId;
      }

      id = R.id.tv_schedule_clean_scope;
      TextView tvScheduleCleanScope = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCleanScope == null) {
        break missingId;
      }

      id = R.id.tv_schedule_loop;
      TextView tvScheduleLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleLoop == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time;
      TextView tvScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTime == null) {
        break missingId;
      }

      id = R.id.tv_schedule_water_output;
      TextView tvScheduleWaterOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleWaterOutput == null) {
        break missingId;
      }

      id = R.id.tv_schedule_work_noisy;
      TextView tvScheduleWorkNoisy = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleWorkNoisy == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast then requires the root
      // itself to be a LinearLayout.
      return new ActivityScheduleSettingBinding((LinearLayout) rootView, ivWaterOutputReturn,
          llScheduleCleanScope, llScheduleLoop, llScheduleTime, llScheduleWorkNoisy,
          rlScheduleWaterOutput, tvScheduleCleanScope, tvScheduleLoop, tvScheduleTime,
          tvScheduleWaterOutput, tvScheduleWorkNoisy);
    }
    // getResourceName gives the full package:type/entry name, so for the example above the message
    // ends in id/ll_schedule_loop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
