/*
 * Holds typed references to the nine views of the map_list_item layout under a LinearLayout root:
 * a map view, four RelativeLayout containers and four text views. inflate builds the tree and
 * passes it to bind. bind resolves each child in constructor-argument order and builds the
 * instance only when all nine are present; otherwise it throws naming the first absent id. Callers
 * then reach every view through the public fields.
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
import com.smart.app.view.MyTextView;
import com.smart.common.map.LaserSweepMapView;

public final class MapListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final MyTextView tvCurrentMap;

  @NonNull
  public final MyTextView tvMapCreatTime;

  @NonNull
  public final MyTextView tvMapName;

  @NonNull
  public final MyTextView tvSet;

  /**
   * Arguments arrive in the same order bind looks them up, so adding a view means extending the
   * field list, this constructor and the lookup chain together.
   */
  private MapListItemBinding(@NonNull LinearLayout rootView, @NonNull LaserSweepMapView mapView,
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

  @NonNull
  public static MapListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens by hand below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.map_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null. If only rSetMap and tvSet are absent, the message names
      // rSetMap and the last four lookups are skipped.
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

      // Ids mix snake_case and camelCase, such as tv_current_map here and tvMapCreatTime next, and
      // each must match the layout's id exactly.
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

      // The cast throws ClassCastException unless the root is a LinearLayout. This is the only
      // place an instance is built after all nine lookups succeed.
      return new MapListItemBinding((LinearLayout) rootView, mapView, rDelMap, rDivide, rSaveMap,
          rSetMap, tvCurrentMap, tvMapCreatTime, tvMapName, tvSet);
    }
    // id is the last id assigned before the break, so the message always names the first view in
    // lookup order that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
