/*
 * Holds typed references to the views of the activity_laser_consumables layout, whose top view is
 * a ScrollView. Callers either inflate the layout through one of the two inflate overloads or hand
 * an existing root to bind. Both paths end in bind, which looks up fourteen child views by id in a
 * fixed order and builds the instance only when every one is found. After that the object keeps
 * the same view references for its whole life, and getRoot returns the top of the tree.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view that was actually found under the root when the instance was made.
 */
public final class ActivityLaserConsumablesBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the passed root to that class; getRoot returns it with
   * that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnFilterReset;

  @NonNull
  public final TextView btnRollReset;

  @NonNull
  public final TextView btnSideReset;

  @NonNull
  public final ImageView ivFilterBrush;

  @NonNull
  public final ImageView ivRollBrush;

  @NonNull
  public final ImageView ivSideBrush;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterDescribe;

  @NonNull
  public final TextView tvRollBrush;

  @NonNull
  public final TextView tvRollDescribe;

  @NonNull
  public final TextView tvSideBrush;

  @NonNull
  public final TextView tvSideDescribe;

  /**
   * view8 and view9 are typed only as View, so bind requires them to exist but accepts any widget
   * class under those ids.
   */
  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Only stores references. Many arguments share the type TextView, so swapping two of them would
   * still compile and silently bind the wrong widget; keep the order in step with the call at the
   * end of bind.
   */
  private ActivityLaserConsumablesBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnFilterReset, @NonNull TextView btnRollReset,
      @NonNull TextView btnSideReset, @NonNull ImageView ivFilterBrush,
      @NonNull ImageView ivRollBrush, @NonNull ImageView ivSideBrush, @NonNull TextView tvFilter,
      @NonNull TextView tvFilterDescribe, @NonNull TextView tvRollBrush,
      @NonNull TextView tvRollDescribe, @NonNull TextView tvSideBrush,
      @NonNull TextView tvSideDescribe, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.btnFilterReset = btnFilterReset;
    this.btnRollReset = btnRollReset;
    this.btnSideReset = btnSideReset;
    this.ivFilterBrush = ivFilterBrush;
    this.ivRollBrush = ivRollBrush;
    this.ivSideBrush = ivSideBrush;
    this.tvFilter = tvFilter;
    this.tvFilterDescribe = tvFilterDescribe;
    this.tvRollBrush = tvRollBrush;
    this.tvRollDescribe = tvRollDescribe;
    this.tvSideBrush = tvSideBrush;
    this.tvSideDescribe = tvSideDescribe;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaserConsumablesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaserConsumablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent while still
    // returning the layout's own root, which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_laser_consumables, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in the order below and stops at the first absent one. rootView
   * itself must be a ScrollView, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityLaserConsumablesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_filter_reset;
      // findChildViewById searches the descendants of rootView, not rootView itself, and the
      // result is cast to the declared type, so a view of another class under this id fails with
      // ClassCastException.
      TextView btnFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterReset == null) {
        break missingId;
      }

      id = R.id.btn_roll_reset;
      TextView btnRollReset = ViewBindings.findChildViewById(rootView, id);
      if (btnRollReset == null) {
        break missingId;
      }

      id = R.id.btn_side_reset;
      TextView btnSideReset = ViewBindings.findChildViewById(rootView, id);
      if (btnSideReset == null) {
        break missingId;
      }

      id = R.id.iv_filter_brush;
      ImageView ivFilterBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterBrush == null) {
        break missingId;
      }

      id = R.id.iv_roll_brush;
      ImageView ivRollBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivRollBrush == null) {
        break missingId;
      }

      id = R.id.iv_side_brush;
      ImageView ivSideBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivSideBrush == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_describe;
      TextView tvFilterDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDescribe == null) {
        break missingId;
      }

      id = R.id.tv_roll_brush;
      TextView tvRollBrush = ViewBindings.findChildViewById(rootView, id);
      if (tvRollBrush == null) {
        break missingId;
      }

      id = R.id.tv_roll_describe;
      TextView tvRollDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRollDescribe == null) {
        break missingId;
      }

      id = R.id.tv_side_brush;
      TextView tvSideBrush = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBrush == null) {
        break missingId;
      }

      id = R.id.tv_side_describe;
      TextView tvSideDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSideDescribe == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivityLaserConsumablesBinding((ScrollView) rootView, btnFilterReset,
          btnRollReset, btnSideReset, ivFilterBrush, ivRollBrush, ivSideBrush, tvFilter,
          tvFilterDescribe, tvRollBrush, tvRollDescribe, tvSideBrush, tvSideDescribe, view8,
          view9);
    }
    // id still holds the first id whose lookup failed. For example, if both tv_filter and view9
    // are absent, the tv_filter check breaks first, so the message names only tv_filter, in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
