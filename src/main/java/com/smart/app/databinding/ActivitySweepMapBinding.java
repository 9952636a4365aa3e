/*
 * Ties the activity_sweep_map layout to typed fields: a MapView and two TextViews under a
 * RelativeLayout root. inflate builds the view tree and hands the root to bind. bind resolves the
 * three children in a fixed order and returns an immutable holder, or throws NullPointerException
 * naming the first ID it cannot find.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.map.MapView;

public final class ActivitySweepMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView areaView;

  @NonNull
  public final TextView tvCleanArea;

  @NonNull
  public final TextView tvCleanTime;

  private ActivitySweepMapBinding(@NonNull RelativeLayout rootView, @NonNull MapView areaView,
      @NonNull TextView tvCleanArea, @NonNull TextView tvCleanTime) {
    this.rootView = rootView;
    this.areaView = areaView;
    this.tvCleanArea = tvCleanArea;
    this.tvCleanTime = tvCleanTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySweepMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is left detached, to be placed by the caller, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySweepMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sweep_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySweepMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.area_view;
      // The generic return type makes this assignment cast to MapView; a view with this ID but of
      // another type throws ClassCastException here instead of taking the break.
      MapView areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.tv_clean_area;
      TextView tvCleanArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanArea == null) {
        break missingId;
      }

      id = R.id.tv_clean_time;
      TextView tvCleanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanTime == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ActivitySweepMapBinding((RelativeLayout) rootView, areaView, tvCleanArea,
          tvCleanTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
