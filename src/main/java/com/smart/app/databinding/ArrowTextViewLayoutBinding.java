/*
 * Binds the arrow_text_view_layout layout, rooted at a DrawRelativeLayout, and gives typed access
 * to an ArrowCircle, a name label, a triangle image and a marker container. inflate builds the
 * tree and delegates to bind. bind checks four child ids in turn and either returns a binding or
 * throws with the first id not found. rootView and drlLayout hold the same root object.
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
import com.smart.app.view.ArrowCircle;
import com.smart.app.view.DrawRelativeLayout;
import com.smart.app.view.MyTextView;

public final class ArrowTextViewLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance stored in drlLayout.
   */
  @NonNull
  private final DrawRelativeLayout rootView;

  @NonNull
  public final DrawRelativeLayout drlLayout;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final RelativeLayout rlMarkerLayout;

  @NonNull
  public final ArrowCircle tvArrow;

  @NonNull
  public final MyTextView tvArrowName;

  private ArrowTextViewLayoutBinding(@NonNull DrawRelativeLayout rootView,
      @NonNull DrawRelativeLayout drlLayout, @NonNull ImageView ivTriangle,
      @NonNull RelativeLayout rlMarkerLayout, @NonNull ArrowCircle tvArrow,
      @NonNull MyTextView tvArrowName) {
    this.rootView = rootView;
    this.drlLayout = drlLayout;
    this.ivTriangle = ivTriangle;
    this.rlMarkerLayout = rlMarkerLayout;
    this.tvArrow = tvArrow;
    this.tvArrowName = tvArrowName;
  }

  @Override
  @NonNull
  public DrawRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. A true
    // attachToParent then adds the view explicitly, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.arrow_text_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowTextViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a DrawRelativeLayout fails with
      // ClassCastException rather than a missing-id error.
      DrawRelativeLayout drlLayout = (DrawRelativeLayout) rootView;

      // id tracks the lookup in progress so the code after the block reports the right view.
      // Because iv_triangle is checked first, it is the one named when it and tv_arrow are both
      // absent.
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

      id = R.id.tv_arrow;
      ArrowCircle tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_arrow_name;
      MyTextView tvArrowName = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowName == null) {
        break missingId;
      }

      return new ArrowTextViewLayoutBinding((DrawRelativeLayout) rootView, drlLayout, ivTriangle,
          rlMarkerLayout, tvArrow, tvArrowName);
    }
    // Only a break reaches this line. The id becomes a resource name, such as one ending in
    // id/tv_arrow, and is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
