/*
 * Holds typed references to the views of the activity_laser_schedule layout, whose top view is a
 * ConstraintLayout. Both inflate overloads end in bind, which finds six child views in a fixed
 * order and throws naming the first missing one. The views come from several libraries: a retry
 * Button and two plain containers from the platform, a SmartRefreshLayout with a WaterDropHeader,
 * and the app's SlideRecyclerView.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.R;
import com.smart.app.view.SlideRecyclerView;

/**
 * The constructor is private, so bind is the only way to get an instance and all fields are
 * non-null once it exists.
 */
public final class ActivityLaserScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetryLoad;

  @NonNull
  public final FrameLayout llNetError;

  @NonNull
  public final LinearLayout llScheduleEmpty;

  /**
   * Typed as SmartRefreshLayout from the scwang library, so the view under refreshLayout must be
   * of that class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlideRecyclerView rvSchedule;

  /**
   * A WaterDropHeader from the same library's header package; bind requires it as a child of the
   * root like every other field.
   */
  @NonNull
  public final WaterDropHeader water;

  /**
   * Each argument has a distinct type except none repeat here, so a reordered call fails to
   * compile rather than binding the wrong view.
   */
  private ActivityLaserScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetryLoad, @NonNull FrameLayout llNetError,
      @NonNull LinearLayout llScheduleEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SlideRecyclerView rvSchedule, @NonNull WaterDropHeader water) {
    this.rootView = rootView;
    this.btnRetryLoad = btnRetryLoad;
    this.llNetError = llNetError;
    this.llScheduleEmpty = llScheduleEmpty;
    this.refreshLayout = refreshLayout;
    this.rvSchedule = rvSchedule;
    this.water = water;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaserScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaserScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent but returns the
    // layout's own root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_laser_schedule, parent, false);
    // parent must be non-null in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityLaserScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_retry_load;
      Button btnRetryLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryLoad == null) {
        break missingId;
      }

      id = R.id.ll_net_error;
      FrameLayout llNetError = ViewBindings.findChildViewById(rootView, id);
      if (llNetError == null) {
        break missingId;
      }

      id = R.id.ll_schedule_empty;
      LinearLayout llScheduleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleEmpty == null) {
        break missingId;
      }

      // The ids refreshLayout and water are camel-case while the others use underscores; each must
      // match the layout's id exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_schedule;
      SlideRecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.water;
      WaterDropHeader water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new ActivityLaserScheduleBinding((ConstraintLayout) rootView, btnRetryLoad, llNetError,
          llScheduleEmpty, refreshLayout, rvSchedule, water);
    }
    // id holds the first failed lookup, so with btn_retry_load and water both absent the message
    // names btn_retry_load.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
