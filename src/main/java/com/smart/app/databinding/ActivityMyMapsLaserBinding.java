/*
 * Holds typed references to the RelativeLayout root and ten child views of the
 * activity_my_maps_laser layout, so callers reach them without repeated lookups. Either inflate
 * overload builds the layout and hands its root to bind. bind searches for each child by id in a
 * fixed order and constructs the instance only once all ten are found. If any is absent, bind
 * throws instead, naming the first missing id in that order. Every field is final and set once in
 * the private constructor, so a binding stays tied to the view tree it was built from.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.R;
import com.smart.app.device.sweeper.LaserSweepMapView;
import com.smart.app.view.MyTextView;

public final class ActivityMyMapsLaserBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to RelativeLayout, so a layout
   * whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSavedMap;

  @NonNull
  public final ImageView ivNoMap;

  @NonNull
  public final LinearLayout llNoMap;

  @NonNull
  public final LaserSweepMapView mapViewSaved;

  @NonNull
  public final RelativeLayout rAddDevice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSaveMap;

  @NonNull
  public final MyTextView tvNowMap;

  @NonNull
  public final MyTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMyMapsLaserBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSavedMap, @NonNull ImageView ivNoMap,
      @NonNull LinearLayout llNoMap, @NonNull LaserSweepMapView mapViewSaved,
      @NonNull RelativeLayout rAddDevice, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlSaveMap,
      @NonNull MyTextView tvNowMap, @NonNull MyTextView tvTitle) {
    this.rootView = rootView;
    this.flSavedMap = flSavedMap;
    this.ivNoMap = ivNoMap;
    this.llNoMap = llNoMap;
    this.mapViewSaved = mapViewSaved;
    this.rAddDevice = rAddDevice;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlSaveMap = rlSaveMap;
    this.tvNowMap = tvNowMap;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMapsLaserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build LayoutParams
    // from, so the caller supplies them when adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMapsLaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout root
    // rather than parent, while parent is still used to build the root's LayoutParams; parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_maps_laser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMapsLaserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_saved_map;
      // findChildViewById returns the type of the receiving variable, so a view with this id but
      // another class raises ClassCastException here rather than yielding null.
      FrameLayout flSavedMap = ViewBindings.findChildViewById(rootView, id);
      if (flSavedMap == null) {
        break missingId;
      }

      id = R.id.iv_no_map;
      ImageView ivNoMap = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMap == null) {
        break missingId;
      }

      id = R.id.ll_no_map;
      LinearLayout llNoMap = ViewBindings.findChildViewById(rootView, id);
      if (llNoMap == null) {
        break missingId;
      }

      id = R.id.map_view_saved;
      LaserSweepMapView mapViewSaved = ViewBindings.findChildViewById(rootView, id);
      if (mapViewSaved == null) {
        break missingId;
      }

      id = R.id.r_add_device;
      RelativeLayout rAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (rAddDevice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_save_map;
      RelativeLayout rlSaveMap = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveMap == null) {
        break missingId;
      }

      id = R.id.tv_now_map;
      MyTextView tvNowMap = ViewBindings.findChildViewById(rootView, id);
      if (tvNowMap == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ActivityMyMapsLaserBinding((RelativeLayout) rootView, flSavedMap, ivNoMap,
          llNoMap, mapViewSaved, rAddDevice, recyclerView, refreshLayout, rlSaveMap, tvNowMap,
          tvTitle);
    }
    // id still holds the value set just before the failed lookup; for example, if fl_saved_map is
    // found but iv_no_map is not, the message ends with id/iv_no_map after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
