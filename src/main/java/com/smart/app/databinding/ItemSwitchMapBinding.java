/*
 * Holds typed references to the views of the item_switch_map layout under a ConstraintLayout root:
 * a frame, a selection image, a map view from the common map package and a text view. inflate
 * builds the view tree and hands it to bind. bind can also be called on a root inflated elsewhere.
 * It resolves the four children in a fixed order, fails on the first one it cannot find, and only
 * then builds the instance whose public fields callers use.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyTextView;
import com.smart.common.map.LaserSweepMapView;

public final class ItemSwitchMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivSwitchMapSelect;

  @NonNull
  public final LaserSweepMapView lsMapView;

  @NonNull
  public final MyTextView tvCurrentMap;

  private ItemSwitchMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivSwitchMapSelect,
      @NonNull LaserSweepMapView lsMapView, @NonNull MyTextView tvCurrentMap) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivSwitchMapSelect = ivSwitchMapSelect;
    this.lsMapView = lsMapView;
    this.tvCurrentMap = tvCurrentMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it.
    // addView then attaches it only on request and needs a non-null parent, or it throws.
    View root = inflater.inflate(R.layout.item_switch_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_switch_map_select;
      ImageView ivSwitchMapSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchMapSelect == null) {
        break missingId;
      }

      id = R.id.ls_mapView;
      // The generic lookup result is checked against this variable's type, so a view of another
      // class under ls_mapView fails here with ClassCastException rather than breaking out.
      LaserSweepMapView lsMapView = ViewBindings.findChildViewById(rootView, id);
      if (lsMapView == null) {
        break missingId;
      }

      id = R.id.tv_current_map;
      MyTextView tvCurrentMap = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMap == null) {
        break missingId;
      }

      return new ItemSwitchMapBinding((ConstraintLayout) rootView, frameLayout, ivSwitchMapSelect,
          lsMapView, tvCurrentMap);
    }
    // id names the view that was not found. With frameLayout present and iv_switch_map_select
    // absent, the message names iv_switch_map_select and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
