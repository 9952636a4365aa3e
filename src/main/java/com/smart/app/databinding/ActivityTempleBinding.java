/*
 * Ties the activity_temple layout to typed fields for seven views under a DrawerLayout root, among
 * them a RecyclerView, a SmartRefreshLayout with a WaterDropHeader, and a MyTextView. inflate
 * builds the view tree and passes its root to bind. bind looks each child up in turn and stores
 * all of them, with the root, in final fields of a new holder. A failed lookup stops the search
 * and ends in a NullPointerException that names the missing ID.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.R;
import com.smart.app.view.MyTextView;

public final class ActivityTempleBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyTextView tvWelcome;

  @NonNull
  public final WaterDropHeader water;

  private ActivityTempleBinding(@NonNull DrawerLayout rootView, @NonNull ImageView imageView8,
      @NonNull ImageView ivAddDevice, @NonNull ImageView ivMenu,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MyTextView tvWelcome, @NonNull WaterDropHeader water) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.ivAddDevice = ivAddDevice;
    this.ivMenu = ivMenu;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvWelcome = tvWelcome;
    this.water = water;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the root as a DrawerLayout; bind's cast is what guarantees that type.
    return rootView;
  }

  @NonNull
  public static ActivityTempleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; attaching is left to the
    // check below, so addView runs only when asked.
    View root = inflater.inflate(R.layout.activity_temple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempleBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are searched in the order of the assignments below, so when several are absent only
    // the first one shows up in the error (imageView8 before iv_add_device, for example).
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.iv_add_device;
      ImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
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

      id = R.id.tv_welcome;
      MyTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.water;
      // The header is looked up from the root like the others, not through refreshLayout, so it is
      // found wherever it sits below the root.
      WaterDropHeader water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      return new ActivityTempleBinding((DrawerLayout) rootView, imageView8, ivAddDevice, ivMenu,
          recyclerView, refreshLayout, tvWelcome, water);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
