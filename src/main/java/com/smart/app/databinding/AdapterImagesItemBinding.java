/*
 * Wraps the adapter_images_item layout and holds typed references to four of its child views, so
 * callers need no lookups of their own. inflate builds the view tree and hands it to bind. bind
 * finds each child by id and then either builds the binding or throws, naming the first id it
 * could not find. The fields are set once in the private constructor, so instances come only from
 * inflate or bind.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.utils.imageselector.view.SquareImageView;

public final class AdapterImagesItemBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the view it receives to FrameLayout, so a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final SquareImageView ivMasking;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView lotFryerSlowFlash;

  private AdapterImagesItemBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView ivImage,
      @NonNull SquareImageView ivMasking, @NonNull ImageView ivSelect,
      @NonNull ImageView lotFryerSlowFlash) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivMasking = ivMasking;
    this.ivSelect = ivSelect;
    this.lotFryerSlowFlash = lotFryerSlowFlash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view. Adding happens below only on request, and then parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImagesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the throw after the block can report the view that
      // was missing. If both iv_image and iv_masking are absent, only iv_image is named, because
      // it is checked first.
      id = R.id.iv_image;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_masking;
      SquareImageView ivMasking = ViewBindings.findChildViewById(rootView, id);
      if (ivMasking == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.lot_fryer_slow_flash;
      ImageView lotFryerSlowFlash = ViewBindings.findChildViewById(rootView, id);
      if (lotFryerSlowFlash == null) {
        break missingId;
      }

      return new AdapterImagesItemBinding((FrameLayout) rootView, ivImage, ivMasking, ivSelect,
          lotFryerSlowFlash);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name,
    // such as one ending in id/iv_select, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
