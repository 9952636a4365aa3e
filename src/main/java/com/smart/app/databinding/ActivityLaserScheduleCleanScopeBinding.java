/*
 * Holds typed references to the two child views of the activity_laser_schedule_clean_scope layout,
 * whose top view is a FrameLayout: a ProgressBar and a LaserSweepMapView. Both inflate overloads
 * end in bind, which finds the two views in order and throws naming the first missing id.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.device.sweeper.LaserSweepMapView;

/**
 * Only bind creates instances, so both fields are non-null whenever one exists.
 */
public final class ActivityLaserScheduleCleanScopeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingMap;

  @NonNull
  public final LaserSweepMapView lsmMap;

  /**
   * The two arguments have different types, so a swapped call would not compile.
   */
  private ActivityLaserScheduleCleanScopeBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingMap, @NonNull LaserSweepMapView lsmMap) {
    this.rootView = rootView;
    this.loadingMap = loadingMap;
    this.lsmMap = lsmMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaserScheduleCleanScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaserScheduleCleanScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from parent while the
    // layout's own root is still returned for bind.
    View root = inflater.inflate(R.layout.activity_laser_schedule_clean_scope, parent, false);
    // parent must be non-null here because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityLaserScheduleCleanScopeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.loading_map;
      ProgressBar loadingMap = ViewBindings.findChildViewById(rootView, id);
      if (loadingMap == null) {
        break missingId;
      }

      id = R.id.lsm_map;
      // The view under lsm_map must be a LaserSweepMapView or a subclass, or this lookup throws
      // ClassCastException.
      LaserSweepMapView lsmMap = ViewBindings.findChildViewById(rootView, id);
      if (lsmMap == null) {
        break missingId;
      }

      // Reached only when both lookups found a view.
      return new ActivityLaserScheduleCleanScopeBinding((FrameLayout) rootView, loadingMap, lsmMap);
    }
    // If both views are absent, loading_map is checked first, so the message names loading_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
