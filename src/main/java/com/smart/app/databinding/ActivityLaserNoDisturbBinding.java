/*
 * Holds typed references to the views of the activity_laser_no_disturb layout, whose top view is a
 * FrameLayout. Both inflate overloads end in bind, which finds six child views by id in a fixed
 * order and either builds the instance or throws naming the first missing id. The fields never
 * change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.zcw.togglebutton.ToggleButton;

/**
 * The private constructor means bind is the only source of instances, so all six fields are
 * non-null whenever an instance exists.
 */
public final class ActivityLaserNoDisturbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final LinearLayout llNoDisturbEndTime;

  @NonNull
  public final LinearLayout llNoDisturbStartTime;

  /**
   * The field type is com.zcw.togglebutton.ToggleButton, not the platform
   * android.widget.ToggleButton, so the view under tgb_no_disturb must be of that library class or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ToggleButton tgbNoDisturb;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * tvEndTime and tvStartTime, and the two LinearLayouts, share types, so swapping them here or in
   * bind's call would compile and bind the wrong view.
   */
  private ActivityLaserNoDisturbBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEmpty, @NonNull LinearLayout llNoDisturbEndTime,
      @NonNull LinearLayout llNoDisturbStartTime, @NonNull ToggleButton tgbNoDisturb,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.llNoDisturbEndTime = llNoDisturbEndTime;
    this.llNoDisturbStartTime = llNoDisturbStartTime;
    this.tgbNoDisturb = tgbNoDisturb;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaserNoDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaserNoDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout parameters from parent without attaching
    // it, so the value returned is the layout's own root that bind expects.
    View root = inflater.inflate(R.layout.activity_laser_no_disturb, parent, false);
    // parent must be non-null in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast in the final constructor call fails with
   * ClassCastException.
   */
  @NonNull
  public static ActivityLaserNoDisturbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.ll_no_disturb_end_time;
      LinearLayout llNoDisturbEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llNoDisturbEndTime == null) {
        break missingId;
      }

      id = R.id.ll_no_disturb_start_time;
      LinearLayout llNoDisturbStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llNoDisturbStartTime == null) {
        break missingId;
      }

      id = R.id.tgb_no_disturb;
      ToggleButton tgbNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (tgbNoDisturb == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view.
      return new ActivityLaserNoDisturbBinding((FrameLayout) rootView, flEmpty, llNoDisturbEndTime,
          llNoDisturbStartTime, tgbNoDisturb, tvEndTime, tvStartTime);
    }
    // Uses the id of the first failed lookup; with both fl_empty and tv_start_time absent, the
    // message names fl_empty because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
