/*
 * Binds the activity_area_edit_s32 layout, a ConstraintLayout root, to typed final fields for
 * twelve required children. It has the same shape as ActivityAreaEditBinding, but its map field
 * uses the LaserSweepMapView from com.smart.app.device.sweeper. The inflate overloads inflate
 * detached and call bind. bind searches each id in declaration order and either builds the binding
 * or throws on the first view it cannot find.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.device.sweeper.LaserSweepMapView;

public final class ActivityAreaEditS32Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDivide;

  @NonNull
  public final ImageView ivMerge;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  /**
   * Typed as com.smart.app.device.sweeper.LaserSweepMapView, not the class of the same name in
   * com.smart.common.map. The layout's mapView element must be assignable to this one, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LaserSweepMapView mapView;

  @NonNull
  public final RelativeLayout rCancel;

  @NonNull
  public final RelativeLayout rMerge;

  @NonNull
  public final RelativeLayout rOk;

  @NonNull
  public final RelativeLayout rRename;

  @NonNull
  public final RelativeLayout rSpace;

  @NonNull
  public final RelativeLayout rSplit;

  /**
   * Private: the only caller is bind, which has already rejected any missing child.
   */
  private ActivityAreaEditS32Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDivide, @NonNull ImageView ivMerge, @NonNull ImageView ivRename,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull LaserSweepMapView mapView,
      @NonNull RelativeLayout rCancel, @NonNull RelativeLayout rMerge,
      @NonNull RelativeLayout rOk, @NonNull RelativeLayout rRename,
      @NonNull RelativeLayout rSpace, @NonNull RelativeLayout rSplit) {
    this.rootView = rootView;
    this.ivDivide = ivDivide;
    this.ivMerge = ivMerge;
    this.ivRename = ivRename;
    this.l1 = l1;
    this.l2 = l2;
    this.mapView = mapView;
    this.rCancel = rCancel;
    this.rMerge = rMerge;
    this.rOk = rOk;
    this.rRename = rRename;
    this.rSpace = rSpace;
    this.rSplit = rSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaEditS32Binding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaEditS32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout's root, which bind expects. An
    // attaching inflate would return the parent.
    View root = inflater.inflate(R.layout.activity_area_edit_s32, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaEditS32Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block is left by break on the first null lookup, with id still holding that lookup's id.
    // Example: if iv_rename is absent, iv_divide and iv_merge are found, id is R.id.iv_rename, and
    // the exception names it.
    missingId: {
      id = R.id.iv_divide;
      ImageView ivDivide = ViewBindings.findChildViewById(rootView, id);
      if (ivDivide == null) {
        break missingId;
      }

      id = R.id.iv_merge;
      ImageView ivMerge = ViewBindings.findChildViewById(rootView, id);
      if (ivMerge == null) {
        break missingId;
      }

      id = R.id.iv_rename;
      ImageView ivRename = ViewBindings.findChildViewById(rootView, id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The generic result is cast to the declared type on assignment, so a layout element of the
      // other map view class would fail here.
      LaserSweepMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.r_cancel;
      RelativeLayout rCancel = ViewBindings.findChildViewById(rootView, id);
      if (rCancel == null) {
        break missingId;
      }

      id = R.id.r_merge;
      RelativeLayout rMerge = ViewBindings.findChildViewById(rootView, id);
      if (rMerge == null) {
        break missingId;
      }

      id = R.id.r_ok;
      RelativeLayout rOk = ViewBindings.findChildViewById(rootView, id);
      if (rOk == null) {
        break missingId;
      }

      id = R.id.r_rename;
      RelativeLayout rRename = ViewBindings.findChildViewById(rootView, id);
      if (rRename == null) {
        break missingId;
      }

      id = R.id.r_space;
      RelativeLayout rSpace = ViewBindings.findChildViewById(rootView, id);
      if (rSpace == null) {
        break missingId;
      }

      id = R.id.r_split;
      RelativeLayout rSplit = ViewBindings.findChildViewById(rootView, id);
      if (rSplit == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityAreaEditS32Binding((ConstraintLayout) rootView, ivDivide, ivMerge,
          ivRename, l1, l2, mapView, rCancel, rMerge, rOk, rRename, rSpace, rSplit);
    }
    // Converts the failing int id to its package:type/entry resource name so the message shows
    // which layout element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
