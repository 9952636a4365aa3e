/*
 * Holds typed references to the views of the activity_remote_control layout, rooted at a
 * RelativeLayout. inflate creates the tree and passes its root to bind; bind finds the seven
 * required children by id in declaration order and builds the holder only if none is missing,
 * otherwise it throws with the missing view's resource name.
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

public final class ActivityRemoteControlBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it as a RelativeLayout.
   */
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

  @NonNull
  public final MyTextView tvCleanStatus;

  private ActivityRemoteControlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull ImageView ivUp,
      @NonNull RelativeLayout rClean, @NonNull RelativeLayout rControl,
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
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent is used only for the root's layout params; attachment
    // happens through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Stops at the first miss with id still set to that view's id; e.g. if iv_up is the first one
    // absent, ivDown, ivLeft and ivRight were found and the error names iv_up.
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

      // The id is R.id.rClean, not snake_case like the other six, so a rename in the layout must
      // match this exact spelling.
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
      // If a view with this id is not a MyTextView, the typed result raises ClassCastException
      // rather than the missing-view error.
      MyTextView tvCleanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanStatus == null) {
        break missingId;
      }

      return new ActivityRemoteControlBinding((RelativeLayout) rootView, ivDown, ivLeft, ivRight,
          ivUp, rClean, rControl, tvCleanStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
