/*
 * Holds typed references to the views of the activity_laser_remote_control layout, whose top view
 * is a RelativeLayout. Inflating through either inflate overload or wrapping an existing root both
 * go through bind, which finds seven child views in a fixed order. Among them are four ImageViews
 * for the directions, two RelativeLayout containers and a MyTextView from the app's own view
 * package.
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
import com.smart.app.view.MyTextView;

/**
 * Only bind creates instances, since the constructor is private, so each field refers to a view
 * found under the root at construction time.
 */
public final class ActivityLaserRemoteControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final RelativeLayout rClean;

  @NonNull
  public final RelativeLayout rControl;

  /**
   * Typed as the app's MyTextView, so the view under tv_clean_status must be that class or a
   * subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final MyTextView tvCleanStatus;

  /**
   * The four ImageViews and the two RelativeLayouts are adjacent same-typed arguments, so a
   * swapped order compiles but wires the wrong direction or container.
   */
  private ActivityLaserRemoteControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDown, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView ivUp, @NonNull RelativeLayout rClean, @NonNull RelativeLayout rControl,
      @NonNull MyTextView tvCleanStatus) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivUp = ivUp;
    this.rClean = rClean;
    this.rControl = rControl;
    this.tvCleanStatus = tvCleanStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaserRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaserRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from parent while the
    // inflater still returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_laser_remote_control, parent, false);
    // parent must be non-null here because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityLaserRemoteControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      // This id is rClean while its neighbour is r_control; the lookup uses the resource name
      // exactly as declared in the layout, so renaming either id there means changing it here as
      // well.
      id = R.id.rClean;
      RelativeLayout rClean = ViewBindings.findChildViewById(rootView, id);
      if (rClean == null) {
        break missingId;
      }

      id = R.id.r_control;
      RelativeLayout rControl = ViewBindings.findChildViewById(rootView, id);
      if (rControl == null) {
        break missingId;
      }

      id = R.id.tv_clean_status;
      MyTextView tvCleanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ActivityLaserRemoteControlBinding((RelativeLayout) rootView, ivDown, ivLeft,
          ivRight, ivUp, rClean, rControl, tvCleanStatus);
    }
    // id holds the first id that failed; with iv_left and iv_up both absent, iv_left is checked
    // first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
