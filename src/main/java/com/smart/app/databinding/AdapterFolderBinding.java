/*
 * Builds typed references to the views of the adapter_folder layout: a RelativeLayout root with a
 * FrameLayout, two ImageViews and two TextViews, all looked up by ID. inflate creates the tree and
 * forwards its root to bind. bind checks the five children in order and builds the binding only
 * when all of them exist. Otherwise it throws with the first missing ID.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class AdapterFolderBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The five public views all sit beneath it and are found by searching
   * from it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFolder;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvFolderSize;

  /**
   * Private, so instances come only through bind, after every argument has been checked for null.
   */
  private AdapterFolderBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flFolder,
      @NonNull ImageView ivImage, @NonNull ImageView ivSelect, @NonNull TextView tvFolderName,
      @NonNull TextView tvFolderSize) {
    this.rootView = rootView;
    this.flFolder = flFolder;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvFolderName = tvFolderName;
    this.tvFolderSize = tvFolderSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides LayoutParams for the root. Attaching is
    // done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_folder;
      FrameLayout flFolder = ViewBindings.findChildViewById(rootView, id);
      if (flFolder == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // For example, if iv_select were missing, fl_folder and iv_image are found first. The break
      // then leaves id as R.id.iv_select, and the two TextViews are never looked up.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_folder_size;
      TextView tvFolderSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderSize == null) {
        break missingId;
      }

      return new AdapterFolderBinding((RelativeLayout) rootView, flFolder, ivImage, ivSelect,
          tvFolderName, tvFolderSize);
    }
    // id holds the ID of the failed lookup, and getResourceName converts it to its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
