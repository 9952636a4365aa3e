/*
 * Binds the activity_my_maps layout, a RelativeLayout root with eleven required child views,
 * including a LaserSweepMapView, a RecyclerView and a SmartRefreshLayout. Both inflate overloads
 * funnel into bind, which looks up the eleven ids one after another and returns an instance only
 * when all are found. The first missing id ends the search and is reported by name in a
 * NullPointerException. All fields are final, so they keep referring to the views found at bind
 * time.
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
import com.smart.app.view.MyTextView;
import com.smart.common.map.LaserSweepMapView;
import com.zcw.togglebutton.ToggleButton;

public final class ActivityMyMapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton btnMsgSwitch;

  @NonNull
  public final FrameLayout flSavedMap;

  @NonNull
  public final ImageView ivNoMap;

  @NonNull
  public final LinearLayout llNoMap;

  /**
   * Holds a com.smart.common.map LaserSweepMapView; the binding only stores the reference and
   * configures nothing on it.
   */
  @NonNull
  public final LaserSweepMapView mapViewSaved;

  @NonNull
  public final RelativeLayout rAddDevice;

  /**
   * Here recyclerView is a plain RecyclerView, while the message-center binding types the same id
   * as SwipeRecyclerView; each binding casts to its own declared type.
   */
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
   * Arguments follow the field order. Several share a type, such as the RelativeLayout and
   * MyTextView pairs, so a misordered call would compile yet swap views.
   */
  private ActivityMyMapsBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton btnMsgSwitch, @NonNull FrameLayout flSavedMap,
      @NonNull ImageView ivNoMap, @NonNull LinearLayout llNoMap,
      @NonNull LaserSweepMapView mapViewSaved, @NonNull RelativeLayout rAddDevice,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSaveMap, @NonNull MyTextView tvNowMap,
      @NonNull MyTextView tvTitle) {
    this.rootView = rootView;
    this.btnMsgSwitch = btnMsgSwitch;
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
  public static ActivityMyMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root even when parent is given,
    // which is what bind expects; addView then attaches it only if asked.
    View root = inflater.inflate(R.layout.activity_my_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMapsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // For example, with ll_no_map removed from the layout, btn_msg_switch, fl_saved_map and
      // iv_no_map resolve. id is left at R.id.ll_no_map, and map_view_saved and the later ids are
      // not searched.
      id = R.id.btn_msg_switch;
      ToggleButton btnMsgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgSwitch == null) {
        break missingId;
      }

      id = R.id.fl_saved_map;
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

      // The RelativeLayout cast runs only after every child is found, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ActivityMyMapsBinding((RelativeLayout) rootView, btnMsgSwitch, flSavedMap, ivNoMap,
          llNoMap, mapViewSaved, rAddDevice, recyclerView, refreshLayout, rlSaveMap, tvNowMap,
          tvTitle);
    }
    // getResourceName turns the int id back into its full resource name; this line runs only via
    // break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
