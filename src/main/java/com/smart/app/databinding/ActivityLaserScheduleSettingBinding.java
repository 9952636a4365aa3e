/*
 * Holds typed references to the views of the activity_laser_schedule_setting layout, whose top
 * view is a LinearLayout. The layout is read as six rows, each a LinearLayout paired with a
 * TextView of matching name: clean scope, cleaning times, loop, time, water output and work noisy.
 * Both inflate overloads end in bind, which looks up all six containers first and then all six
 * text views, building the instance only when all twelve are found. The fields do not change after
 * construction.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

/**
 * The constructor is private, so bind is the only source of instances and every field is non-null
 * whenever one exists.
 */
public final class ActivityLaserScheduleSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six LinearLayout fields are the rows, and the TextView of the same suffix sits with each;
   * nothing here ties a row to its TextView beyond the name, so the pairing rests on the layout.
   */
  @NonNull
  public final LinearLayout llScheduleCleanScope;

  @NonNull
  public final LinearLayout llScheduleCleaningTimes;

  @NonNull
  public final LinearLayout llScheduleLoop;

  @NonNull
  public final LinearLayout llScheduleTime;

  @NonNull
  public final LinearLayout llScheduleWaterOutput;

  @NonNull
  public final LinearLayout llScheduleWorkNoisy;

  @NonNull
  public final TextView tvScheduleCleanScope;

  @NonNull
  public final TextView tvScheduleCleaningTimes;

  @NonNull
  public final TextView tvScheduleLoop;

  @NonNull
  public final TextView tvScheduleTime;

  @NonNull
  public final TextView tvScheduleWaterOutput;

  @NonNull
  public final TextView tvScheduleWorkNoisy;

  /**
   * All six LinearLayouts come first, then all six TextViews. Neighbours share a type, so swapping
   * two arguments here or in bind's call still compiles but binds, say, the loop text into the
   * time field.
   */
  private ActivityLaserScheduleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llScheduleCleanScope,
      @NonNull LinearLayout llScheduleCleaningTimes, @NonNull LinearLayout llScheduleLoop,
      @NonNull LinearLayout llScheduleTime, @NonNull LinearLayout llScheduleWaterOutput,
      @NonNull LinearLayout llScheduleWorkNoisy, @NonNull TextView tvScheduleCleanScope,
      @NonNull TextView tvScheduleCleaningTimes, @NonNull TextView tvScheduleLoop,
      @NonNull TextView tvScheduleTime, @NonNull TextView tvScheduleWaterOutput,
      @NonNull TextView tvScheduleWorkNoisy) {
    this.rootView = rootView;
    this.llScheduleCleanScope = llScheduleCleanScope;
    this.llScheduleCleaningTimes = llScheduleCleaningTimes;
    this.llScheduleLoop = llScheduleLoop;
    this.llScheduleTime = llScheduleTime;
    this.llScheduleWaterOutput = llScheduleWaterOutput;
    this.llScheduleWorkNoisy = llScheduleWorkNoisy;
    this.tvScheduleCleanScope = tvScheduleCleanScope;
    this.tvScheduleCleaningTimes = tvScheduleCleaningTimes;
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
  public static ActivityLaserScheduleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaserScheduleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout parameters from parent while still
    // returning the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_laser_schedule_setting, parent, false);
    // parent must be non-null in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the final constructor call throws
   * ClassCastException. The lookups run rows first, then texts, and that order decides which id a
   * failure reports.
   */
  @NonNull
  public static ActivityLaserScheduleSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Searches only the descendants of rootView, so an id set on rootView itself would not be
      // found here.
      id = R.id.ll_schedule_clean_scope;
      LinearLayout llScheduleCleanScope = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleCleanScope == null) {
        break missingId;
      }

      id = R.id.ll_schedule_cleaning_times;
      LinearLayout llScheduleCleaningTimes = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleCleaningTimes == null) {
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

      id = R.id.ll_schedule_water_output;
      LinearLayout llScheduleWaterOutput = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleWaterOutput == null) {
        break missingId;
      }

      id = R.id.ll_schedule_work_noisy;
      LinearLayout llScheduleWorkNoisy = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleWorkNoisy == null) {
        break missingId;
      }

      // From here the TextViews are looked up; a view under any of these ids that is not a
      // TextView fails with ClassCastException at the assignment.
      id = R.id.tv_schedule_clean_scope;
      TextView tvScheduleCleanScope = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCleanScope == null) {
        break missingId;
      }

      id = R.id.tv_schedule_cleaning_times;
      TextView tvScheduleCleaningTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCleaningTimes == null) {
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

      // Reached only when all twelve lookups returned a view.
      return new ActivityLaserScheduleSettingBinding((LinearLayout) rootView, llScheduleCleanScope,
          llScheduleCleaningTimes, llScheduleLoop, llScheduleTime, llScheduleWaterOutput,
          llScheduleWorkNoisy, tvScheduleCleanScope, tvScheduleCleaningTimes, tvScheduleLoop,
          tvScheduleTime, tvScheduleWaterOutput, tvScheduleWorkNoisy);
    }
    // id holds the first id whose lookup failed. If ll_schedule_time and tv_schedule_loop are both
    // absent, ll_schedule_time is checked earlier, so it is the one named, in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
