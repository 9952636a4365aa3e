/*
 * Inflates or wraps the activity_laser_clean_record layout and binds its five required children,
 * including a SlideRecyclerView, a SmartRefreshLayout and a WaterDropHeader, to typed final fields
 * beside the RelativeLayout root. Both inflate overloads end in bind, which builds the binding
 * only after every lookup succeeds and otherwise throws a NullPointerException naming the first
 * missing id.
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

public final class ActivityLaserCleanRecordBinding implements ViewBinding {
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

  @NonNull
  public final WaterDropHeader water;

  /**
   * Reached only through bind, so every field is non-null once construction finishes.
   */
  private ActivityLaserCleanRecordBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityLaserCleanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaserCleanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned to bind; the parent
    // only informs layout params.
    View root = inflater.inflate(R.layout.activity_laser_clean_record, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaserCleanRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the lookup with an error.
    int id;
    // The checks run in field order, so with several ids missing only the first is reported, e.g.
    // iv_share_empty before water.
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
      // The lookup does not check nesting: water is found wherever it sits below rootView, not
      // specifically inside srl_clean_record.
      WaterDropHeader water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityLaserCleanRecordBinding((RelativeLayout) rootView, ivShareEmpty,
          llNoCleanRecord, rvCleanRecord, srlCleanRecord, water);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
