/*
 * Binds the activity_select_map layout, which has a RelativeLayout at the root, to three typed
 * fields: an image, a RecyclerView and a SmartRefreshLayout. inflate builds the tree, and bind
 * finds each child by ID. bind throws for the first child that is absent; otherwise the private
 * constructor stores all three.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.R;

public final class ActivitySelectMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoMap;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; reached only from bind once all three views are known to exist.
   */
  private ActivitySelectMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoMap,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivNoMap = ivNoMap;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent separately so that bind always gets the inflated layout root.
    View root = inflater.inflate(R.layout.activity_select_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // Checked first: if iv_no_map and refreshLayout are both absent, the message names
      // iv_no_map.
      id = R.id.iv_no_map;
      ImageView ivNoMap = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMap == null) {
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

      // Casts the root to RelativeLayout, throwing ClassCastException if it is anything else.
      return new ActivitySelectMapBinding((RelativeLayout) rootView, ivNoMap, recyclerView,
          refreshLayout);
    }
    // Resolves the last assigned id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
