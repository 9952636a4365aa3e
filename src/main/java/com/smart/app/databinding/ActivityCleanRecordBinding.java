/*
 * Wraps the activity_clean_record layout, whose RelativeLayout root holds five required child
 * views. inflate creates the tree from R.layout.activity_clean_record and hands it to bind. bind
 * checks each ID in turn and either builds the holder or throws a NullPointerException naming the
 * first missing ID.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCleanRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShareEmpty;

  @NonNull
  public final LinearLayout rNoRecord;

  @NonNull
  public final SwipeRecyclerView recyclerViewRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WaterDropHeader water;

  /**
   * Private, so every instance comes through bind with all five views already found.
   */
  private ActivityCleanRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShareEmpty, @NonNull LinearLayout rNoRecord,
      @NonNull SwipeRecyclerView recyclerViewRecord, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull WaterDropHeader water) {
    this.rootView = rootView;
    this.ivShareEmpty = ivShareEmpty;
    this.rNoRecord = rNoRecord;
    this.recyclerViewRecord = recyclerViewRecord;
    this.refreshLayout = refreshLayout;
    this.water = water;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams. When attachToParent is true, it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_clean_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a RelativeLayout containing the five IDs below, each holding a view
   * of a compatible class. Otherwise a ClassCastException or the missing-view exception is thrown.
   */
  @NonNull
  public static ActivityCleanRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_share_empty;
      ImageView ivShareEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivShareEmpty == null) {
        break missingId;
      }

      id = R.id.r_no_record;
      LinearLayout rNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (rNoRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView_record;
      SwipeRecyclerView recyclerViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecord == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Even this header view is required; if the layout lacks water, bind fails.
      id = R.id.water;
      WaterDropHeader water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      return new ActivityCleanRecordBinding((RelativeLayout) rootView, ivShareEmpty, rNoRecord,
          recyclerViewRecord, refreshLayout, water);
    }
    // id still holds the last attempted lookup, so the message names exactly the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
