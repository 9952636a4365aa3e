/*
 * Holds typed references to the views of the map_list_item_laser layout: one LaserSweepMapView,
 * four RelativeLayout children and four MyTextView children, so callers skip repeated lookups.
 * Both inflate overloads build the layout and pass its root to bind. bind resolves each child by
 * id in a fixed order and creates an instance only when every one is found. Fields never change
 * after construction, and getRoot returns the LinearLayout the children were found under.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.device.sweeper.LaserSweepMapView;
import com.smart.app.view.MyTextView;

public final class MapListItemLaserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.mapView; like every public field here, it is non-null once bind has returned.
   */
  @NonNull
  public final LaserSweepMapView mapView;

  @NonNull
  public final RelativeLayout rDelMap;

  @NonNull
  public final RelativeLayout rDivide;

  @NonNull
  public final RelativeLayout rSaveMap;

  @NonNull
  public final RelativeLayout rSetMap;

  /**
   * Looked up under R.id.tv_current_map, whose spelling differs from the field name, so search the
   * layout by that id rather than by the field.
   */
  @NonNull
  public final MyTextView tvCurrentMap;

  @NonNull
  public final MyTextView tvMapCreatTime;

  @NonNull
  public final MyTextView tvMapName;

  /**
   * Looked up under R.id.tv_set, not an id matching the field name.
   */
  @NonNull
  public final MyTextView tvSet;

  private MapListItemLaserBinding(@NonNull LinearLayout rootView, @NonNull LaserSweepMapView mapView,
      @NonNull RelativeLayout rDelMap, @NonNull RelativeLayout rDivide,
      @NonNull RelativeLayout rSaveMap, @NonNull RelativeLayout rSetMap,
      @NonNull MyTextView tvCurrentMap, @NonNull MyTextView tvMapCreatTime,
      @NonNull MyTextView tvMapName, @NonNull MyTextView tvSet) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.rDelMap = rDelMap;
    this.rDivide = rDivide;
    this.rSaveMap = rSaveMap;
    this.rSetMap = rSetMap;
    this.tvCurrentMap = tvCurrentMap;
    this.tvMapCreatTime = tvMapCreatTime;
    this.tvMapName = tvMapName;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into layout params; a
   * container has to supply them when it adds the view.
   */
  @NonNull
  public static MapListItemLaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build matching layout params. Attaching
   * happens afterwards through addView, so attachToParent may be true only with a non-null parent.
   */
  @NonNull
  public static MapListItemLaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_list_item_laser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayout; any other root type throws
   * ClassCastException at the constructor call. Children are checked in field order, so if both
   * rDivide and tvSet are absent, the error names rDivide's id.
   */
  @NonNull
  public static MapListItemLaserBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mapView;
      LaserSweepMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rDelMap;
      RelativeLayout rDelMap = ViewBindings.findChildViewById(rootView, id);
      if (rDelMap == null) {
        break missingId;
      }

      id = R.id.rDivide;
      RelativeLayout rDivide = ViewBindings.findChildViewById(rootView, id);
      if (rDivide == null) {
        break missingId;
      }

      id = R.id.rSaveMap;
      RelativeLayout rSaveMap = ViewBindings.findChildViewById(rootView, id);
      if (rSaveMap == null) {
        break missingId;
      }

      id = R.id.rSetMap;
      RelativeLayout rSetMap = ViewBindings.findChildViewById(rootView, id);
      if (rSetMap == null) {
        break missingId;
      }

      id = R.id.tv_current_map;
      MyTextView tvCurrentMap = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMap == null) {
        break missingId;
      }

      id = R.id.tvMapCreatTime;
      MyTextView tvMapCreatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMapCreatTime == null) {
        break missingId;
      }

      id = R.id.tvMapName;
      MyTextView tvMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapName == null) {
        break missingId;
      }

      id = R.id.tv_set;
      MyTextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      return new MapListItemLaserBinding((LinearLayout) rootView, mapView, rDelMap, rDivide,
          rSaveMap, rSetMap, tvCurrentMap, tvMapCreatTime, tvMapName, tvSet);
    }
    // getResourceName gives the full package:type/entry name of the first id not found, so the
    // message names the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
