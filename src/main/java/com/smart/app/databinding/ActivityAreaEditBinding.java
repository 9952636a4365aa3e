/*
 * Binds the activity_area_edit layout, a ConstraintLayout root, to typed final fields for its
 * twelve required children, among them a LaserSweepMapView from com.smart.common.map. The inflate
 * overloads create the tree detached and pass the root to bind. bind searches for the children by
 * id in declaration order. The first child it cannot find ends the search with a
 * NullPointerException; otherwise all twelve go to the private constructor.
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
import com.smart.common.map.LaserSweepMapView;

public final class ActivityAreaEditBinding implements ViewBinding {
  /**
   * Root of the layout and the value returned by getRoot.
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
   * Typed as the LaserSweepMapView from com.smart.common.map, so the layout's mapView element must
   * be assignable to that class, or bind throws ClassCastException.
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
   * Private: instances exist only after bind has found every child.
   */
  private ActivityAreaEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDivide,
      @NonNull ImageView ivMerge, @NonNull ImageView ivRename, @NonNull LinearLayout l1,
      @NonNull LinearLayout l2, @NonNull LaserSweepMapView mapView,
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
  public static ActivityAreaEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always gets the layout's own root, since an attaching inflate
    // would return the parent instead. When attaching is asked for, addView below does it.
    View root = inflater.inflate(R.layout.activity_area_edit, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so on a break it still holds the id that failed. Example:
    // if r_ok is missing, the eight lookups before it succeed, id is R.id.r_ok, and the message
    // names that id.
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

      // The root must be a ConstraintLayout for this cast to succeed; a different root type throws
      // ClassCastException.
      return new ActivityAreaEditBinding((ConstraintLayout) rootView, ivDivide, ivMerge, ivRename,
          l1, l2, mapView, rCancel, rMerge, rOk, rRename, rSpace, rSplit);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
