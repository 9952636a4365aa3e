/*
 * Holds typed references to the five views of the activity_laser_sweeper_clean_record layout under
 * a RelativeLayout root, among them a SmartRefreshLayout, a WaterDropHeader and the app's
 * SlideRecyclerView. inflate feeds the new root to bind. bind resolves each id in order and
 * throws, naming the first one missing, so the constructor only ever receives non-null views.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.R;
import com.smart.app.view.SlideRecyclerView;

public final class ActivityLaserSweeperCleanRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShareEmpty;

  @NonNull
  public final LinearLayout llNoCleanRecord;

  @NonNull
  public final SlideRecyclerView rvCleanRecord;

  @NonNull
  public final SmartRefreshLayout srlCleanRecord;

  /**
   * The header is bound by its own id like every other view, so the layout must give it the id
   * water; this class does not connect it to srlCleanRecord.
   */
  @NonNull
  public final WaterDropHeader water;

  private ActivityLaserSweeperCleanRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShareEmpty, @NonNull LinearLayout llNoCleanRecord,
      @NonNull SlideRecyclerView rvCleanRecord, @NonNull SmartRefreshLayout srlCleanRecord,
      @NonNull WaterDropHeader water) {
    this.rootView = rootView;
    this.ivShareEmpty = ivShareEmpty;
    this.llNoCleanRecord = llNoCleanRecord;
    this.rvCleanRecord = rvCleanRecord;
    this.srlCleanRecord = srlCleanRecord;
    this.water = water;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaserSweeperCleanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root by hand, so bind receives the layout's own root
   * rather than parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityLaserSweeperCleanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_laser_sweeper_clean_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaserSweeperCleanRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow field order and stop at the first null. For example, if both rv_clean_record
    // and srl_clean_record are missing, only rv_clean_record is named.
    missingId: {
      id = R.id.iv_share_empty;
      ImageView ivShareEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivShareEmpty == null) {
        break missingId;
      }

      id = R.id.ll_no_clean_record;
      LinearLayout llNoCleanRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoCleanRecord == null) {
        break missingId;
      }

      id = R.id.rv_clean_record;
      SlideRecyclerView rvCleanRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvCleanRecord == null) {
        break missingId;
      }

      id = R.id.srl_clean_record;
      SmartRefreshLayout srlCleanRecord = ViewBindings.findChildViewById(rootView, id);
      if (srlCleanRecord == null) {
        break missingId;
      }

      id = R.id.water;
      WaterDropHeader water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all five lookups pass, so a different root
      // type fails here with ClassCastException rather than with the missing-view message.
      return new ActivityLaserSweeperCleanRecordBinding((RelativeLayout) rootView, ivShareEmpty,
          llNoCleanRecord, rvCleanRecord, srlCleanRecord, water);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
