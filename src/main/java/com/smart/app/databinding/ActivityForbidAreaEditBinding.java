/*
 * Binds the activity_forbid_area_edit layout, whose root is a ConstraintLayout, to eleven typed
 * fields. These include a LaserSweepMapView taken from the com.smart.common.map package. The
 * inflate overloads create the view tree and pass its root to bind. bind looks up each child by ID
 * and only then calls the private constructor. A missing child aborts binding with a
 * NullPointerException that carries the resource name, so each field of a built instance is
 * non-null and fixed for its lifetime.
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

public final class ActivityForbidAreaEditBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the root view given to bind.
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

  @NonNull
  public final LaserSweepMapView mapView;

  @NonNull
  public final RelativeLayout rAddMopForbid;

  @NonNull
  public final RelativeLayout rAddSweepForbid;

  @NonNull
  public final RelativeLayout rAddVirtualwall;

  @NonNull
  public final RelativeLayout rCancel;

  @NonNull
  public final RelativeLayout rOk;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityForbidAreaEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDivide, @NonNull ImageView ivMerge, @NonNull ImageView ivRename,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull LaserSweepMapView mapView,
      @NonNull RelativeLayout rAddMopForbid, @NonNull RelativeLayout rAddSweepForbid,
      @NonNull RelativeLayout rAddVirtualwall, @NonNull RelativeLayout rCancel,
      @NonNull RelativeLayout rOk) {
    this.rootView = rootView;
    this.ivDivide = ivDivide;
    this.ivMerge = ivMerge;
    this.ivRename = ivRename;
    this.l1 = l1;
    this.l2 = l2;
    this.mapView = mapView;
    this.rAddMopForbid = rAddMopForbid;
    this.rAddSweepForbid = rAddSweepForbid;
    this.rAddVirtualwall = rAddVirtualwall;
    this.rCancel = rCancel;
    this.rOk = rOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForbidAreaEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller then places getRoot into the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForbidAreaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off here even when requested, so the inflater returns this layout's root
    // rather than the parent. That root is what bind and the ConstraintLayout cast need.
    View root = inflater.inflate(R.layout.activity_forbid_area_edit, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForbidAreaEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A null lookup breaks to the error path below with id set to the unresolved ID. For example,
    // if the three image views resolve but l1 does not, id equals R.id.l1 there.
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
      // The result is cast to com.smart.common.map.LaserSweepMapView, so the view declared under
      // this ID must be of that class or a subclass, or ClassCastException is thrown.
      LaserSweepMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.r_add_mop_forbid;
      RelativeLayout rAddMopForbid = ViewBindings.findChildViewById(rootView, id);
      if (rAddMopForbid == null) {
        break missingId;
      }

      id = R.id.r_add_sweep_forbid;
      RelativeLayout rAddSweepForbid = ViewBindings.findChildViewById(rootView, id);
      if (rAddSweepForbid == null) {
        break missingId;
      }

      id = R.id.r_add_virtualwall;
      RelativeLayout rAddVirtualwall = ViewBindings.findChildViewById(rootView, id);
      if (rAddVirtualwall == null) {
        break missingId;
      }

      id = R.id.r_cancel;
      RelativeLayout rCancel = ViewBindings.findChildViewById(rootView, id);
      if (rCancel == null) {
        break missingId;
      }

      id = R.id.r_ok;
      RelativeLayout rOk = ViewBindings.findChildViewById(rootView, id);
      if (rOk == null) {
        break missingId;
      }

      // Runs only when all eleven children were found. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new ActivityForbidAreaEditBinding((ConstraintLayout) rootView, ivDivide, ivMerge,
          ivRename, l1, l2, mapView, rAddMopForbid, rAddSweepForbid, rAddVirtualwall, rCancel, rOk);
    }
    // getResourceName yields the qualified name of the ID that failed, which becomes the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because the block is left at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
