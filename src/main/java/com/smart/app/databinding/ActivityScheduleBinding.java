/*
 * Binds the activity_schedule layout, whose root is a ConstraintLayout, to typed references for
 * its six required child views. inflate creates the tree from the layout resource and always
 * finishes in bind; bind resolves the children by id one after another and either returns a holder
 * with all six set or throws naming the first one it could not find.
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

public final class ActivityScheduleBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetryLoad;

  @NonNull
  public final FrameLayout llNetError;

  @NonNull
  public final LinearLayout llScheduleEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlideRecyclerView rvSchedule;

  @NonNull
  public final WaterDropHeader water;

  private ActivityScheduleBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and no container supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent provide layout params while attaching
    // is done separately by addView; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order decides only which miss is reported: if both ll_net_error and water are absent, id is
    // R.id.ll_net_error when the block is left, so only that one is named.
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
      // A view found under an id but of another class than the declared one raises
      // ClassCastException at the assignment, not the missing-view message.
      WaterDropHeader water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      return new ActivityScheduleBinding((ConstraintLayout) rootView, btnRetryLoad, llNetError,
          llScheduleEmpty, refreshLayout, rvSchedule, water);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
