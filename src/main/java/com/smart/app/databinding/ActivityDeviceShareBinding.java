/*
 * Wraps the activity_device_share layout as typed references to an add button, an empty-state
 * image, a swipe-capable list, a SmartRefreshLayout and a WaterDropHeader. inflate builds the tree
 * and passes it to bind, which throws a NullPointerException naming the first missing id, so a
 * constructed binding holds all five looked-up views.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.R;
import com.smart.app.view.MyButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Several field types come from libraries (SwipeRecyclerView, SmartRefreshLayout,
 * WaterDropHeader), and MyButton comes from the app's own view package.
 */
public final class ActivityDeviceShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyButton btnAddShare;

  @NonNull
  public final ImageView ivShareEmpty;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutShare;

  @NonNull
  public final WaterDropHeader water;

  private ActivityDeviceShareBinding(@NonNull RelativeLayout rootView,
      @NonNull MyButton btnAddShare, @NonNull ImageView ivShareEmpty,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayoutShare,
      @NonNull WaterDropHeader water) {
    this.rootView = rootView;
    this.btnAddShare = btnAddShare;
    this.ivShareEmpty = ivShareEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayoutShare = refreshLayoutShare;
    this.water = water;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The root is added before bind runs, so a
    // failed bind leaves it attached.
    View root = inflater.inflate(R.layout.activity_device_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceShareBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first missing id, which id still holds when the
    // block is left.
    missingId: {
      id = R.id.btn_add_share;
      MyButton btnAddShare = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShare == null) {
        break missingId;
      }

      id = R.id.iv_share_empty;
      ImageView ivShareEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivShareEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout_share;
      SmartRefreshLayout refreshLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutShare == null) {
        break missingId;
      }

      id = R.id.water;
      WaterDropHeader water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all five ids were found.
      return new ActivityDeviceShareBinding((RelativeLayout) rootView, btnAddShare, ivShareEmpty,
          recyclerView, refreshLayoutShare, water);
    }
    // Example: for a missing recyclerView, id holds R.id.recyclerView, and the message ends in its
    // resource name, id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
