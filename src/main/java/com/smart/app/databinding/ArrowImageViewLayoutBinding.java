/*
 * Binds the arrow_image_view_layout layout, whose root is a DrawRelativeLayout, and exposes typed
 * references to its children. inflate creates the tree and passes it to bind. bind resolves four
 * child ids in a fixed order and then either constructs the binding or throws with the first
 * missing id. rootView and drlLayout both refer to the same root object, so either field can be
 * used to reach the layout's top view.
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

import com.smart.app.R;
import com.smart.app.view.DrawRelativeLayout;
import com.smart.app.view.MyTextView;

public final class ArrowImageViewLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as drlLayout, because bind passes the one cast root for both.
   */
  @NonNull
  private final DrawRelativeLayout rootView;

  @NonNull
  public final DrawRelativeLayout drlLayout;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final RelativeLayout rlMarkerLayout;

  @NonNull
  public final MyTextView tvArrowName;

  private ArrowImageViewLayoutBinding(@NonNull DrawRelativeLayout rootView,
      @NonNull DrawRelativeLayout drlLayout, @NonNull ImageView imgArrow,
      @NonNull ImageView ivTriangle, @NonNull RelativeLayout rlMarkerLayout,
      @NonNull MyTextView tvArrowName) {
    this.rootView = rootView;
    this.drlLayout = drlLayout;
    this.imgArrow = imgArrow;
    this.ivTriangle = ivTriangle;
    this.rlMarkerLayout = rlMarkerLayout;
    this.tvArrowName = tvArrowName;
  }

  @Override
  @NonNull
  public DrawRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowImageViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowImageViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached below only when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.arrow_image_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowImageViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child lookup and reused as drlLayout. A root of another type
      // therefore throws ClassCastException before any id is checked.
      DrawRelativeLayout drlLayout = (DrawRelativeLayout) rootView;

      // Each id is stored before its lookup so the message can name the failing view. The order
      // img_arrow, iv_triangle, rl_marker_layout, tv_arrow_name decides which id is reported when
      // several are missing.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.rl_marker_layout;
      RelativeLayout rlMarkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMarkerLayout == null) {
        break missingId;
      }

      id = R.id.tv_arrow_name;
      MyTextView tvArrowName = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowName == null) {
        break missingId;
      }

      return new ArrowImageViewLayoutBinding((DrawRelativeLayout) rootView, drlLayout, imgArrow,
          ivTriangle, rlMarkerLayout, tvArrowName);
    }
    // getResourceName maps the id to its resource name, for example one ending in
    // id/tv_arrow_name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
