/*
 * Holds typed references to the views of the activity_laser_sweeper_clean_detail layout, whose
 * root is a ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks up
 * eight ids in order, among them three Guideline views and one LaserSweepMapView, and hands them
 * to the private constructor. The first id not found ends bind with an exception naming it, so a
 * built instance has no null fields.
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
import com.smart.common.map.LaserSweepMapView;

public final class ActivityLaserSweeperCleanDetailBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts to ConstraintLayout only after every lookup
   * succeeds, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Guideline fields are bound like any other view, so removing any of them from the
   * layout makes bind throw, even though guidelines only position other views.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  /**
   * Typed as the app's LaserSweepMapView, so the view at lsw_clean_map must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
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

  private ActivityLaserSweeperCleanDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityLaserSweeperCleanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root itself, because inflating attached would return parent
   * rather than the new root and bind would search the wrong tree. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityLaserSweeperCleanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_laser_sweeper_clean_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaserSweeperCleanDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      return new ActivityLaserSweeperCleanDetailBinding((ConstraintLayout) rootView, guideline10,
          guideline15, guideline16, lswCleanMap, tvCleanDetailArea, tvCleanDetailAreaValue,
          tvCleanDetailTime, tvCleanDetailTimeValue);
    }
    // Converts the integer left in id into its resource name; for example, if guideline15 were the
    // first view missing, the message would end in id/guideline15.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
