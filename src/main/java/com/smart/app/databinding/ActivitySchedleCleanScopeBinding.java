/*
 * Binds the activity_schedle_clean_scope layout, a FrameLayout root holding one required map view:
 * inflate creates the tree, and bind looks up that view by id, returning the holder or throwing
 * with the view's resource name if it is absent.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.map.LaserSweepMapView;

public final class ActivitySchedleCleanScopeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LaserSweepMapView lsmMap;

  private ActivitySchedleCleanScopeBinding(@NonNull FrameLayout rootView,
      @NonNull LaserSweepMapView lsmMap) {
    this.rootView = rootView;
    this.lsmMap = lsmMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchedleCleanScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedleCleanScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_schedle_clean_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedleCleanScopeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lsm_map;
      LaserSweepMapView lsmMap = ViewBindings.findChildViewById(rootView, id);
      if (lsmMap == null) {
        break missingId;
      }

      // Reached only when lsm_map was found; the root must itself be a FrameLayout or this cast
      // throws.
      return new ActivitySchedleCleanScopeBinding((FrameLayout) rootView, lsmMap);
    }
    // Here id can only be R.id.lsm_map, the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
