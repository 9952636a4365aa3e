/*
 * Inflates or wraps the activity_laser_clean_detail layout and exposes its eight required
 * children, three Guideline objects, one LaserSweepMapView and four TextView fields, as typed
 * final fields beside the ConstraintLayout root. inflate leads to bind, which checks each lookup
 * and builds the binding only when all succeed; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.device.sweeper.LaserSweepMapView;

public final class ActivityLaserCleanDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound and required like any other child, so removing one from the layout makes
   * bind fail even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final LaserSweepMapView lswCleanMap;

  @NonNull
  public final TextView tvCleanDetailArea;

  @NonNull
  public final TextView tvCleanDetailAreaValue;

  @NonNull
  public final TextView tvCleanDetailTime;

  @NonNull
  public final TextView tvCleanDetailTimeValue;

  /**
   * Only bind calls this, after confirming every argument non-null; argument order must match the
   * field order it fills.
   */
  private ActivityLaserCleanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline10, @NonNull Guideline guideline15, @NonNull Guideline guideline16,
      @NonNull LaserSweepMapView lswCleanMap, @NonNull TextView tvCleanDetailArea,
      @NonNull TextView tvCleanDetailAreaValue, @NonNull TextView tvCleanDetailTime,
      @NonNull TextView tvCleanDetailTimeValue) {
    this.rootView = rootView;
    this.guideline10 = guideline10;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.lswCleanMap = lswCleanMap;
    this.tvCleanDetailArea = tvCleanDetailArea;
    this.tvCleanDetailAreaValue = tvCleanDetailAreaValue;
    this.tvCleanDetailTime = tvCleanDetailTime;
    this.tvCleanDetailTimeValue = tvCleanDetailTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaserCleanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaserCleanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_laser_clean_detail, parent, false);
    // Attaching is explicit here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaserCleanDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the lookup with an error.
    int id;
    // Exiting this block by break skips the constructor; e.g. if the three guidelines are found
    // but lsw_clean_map is not, id is R.id.lsw_clean_map when the error path runs.
    missingId: {
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.lsw_clean_map;
      // The result is cast to LaserSweepMapView, so a view with this id of another class throws
      // ClassCastException instead of taking the missing-id path.
      LaserSweepMapView lswCleanMap = ViewBindings.findChildViewById(rootView, id);
      if (lswCleanMap == null) {
        break missingId;
      }

      id = R.id.tv_clean_detail_area;
      TextView tvCleanDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanDetailArea == null) {
        break missingId;
      }

      id = R.id.tv_clean_detail_area_value;
      TextView tvCleanDetailAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanDetailAreaValue == null) {
        break missingId;
      }

      id = R.id.tv_clean_detail_time;
      TextView tvCleanDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_clean_detail_time_value;
      TextView tvCleanDetailTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanDetailTimeValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new ActivityLaserCleanDetailBinding((ConstraintLayout) rootView, guideline10,
          guideline15, guideline16, lswCleanMap, tvCleanDetailArea, tvCleanDetailAreaValue,
          tvCleanDetailTime, tvCleanDetailTimeValue);
    }
    // id still holds the failed lookup, so the message gives its resource name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
