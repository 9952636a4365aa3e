/*
 * Holds typed references to the ConstraintLayout root of the activity_permission layout and twelve
 * views inside it, among them two nested ConstraintLayouts and a button. Either inflate overload
 * produces the layout and passes its root to bind. bind looks each child up by id in declaration
 * order and constructs the binding only when all twelve are present. The first absent id stops the
 * lookups and is reported in a NullPointerException. Every field is final and set once by the
 * private constructor.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyButton;
import com.smart.app.view.MyTextView;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to ConstraintLayout, so a different root class raises
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blePermission;

  @NonNull
  public final MyButton btnNext;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivBle;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout locationPermission;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final MyTextView tvTip1;

  /**
   * Typed as plain View, so any view class carrying the id view satisfies bind's check.
   */
  @NonNull
  public final View view;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blePermission, @NonNull MyButton btnNext,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView ivBle,
      @NonNull ImageView ivLocation, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull ConstraintLayout locationPermission,
      @NonNull TextView textView10, @NonNull MyTextView tvTip1, @NonNull View view) {
    this.rootView = rootView;
    this.blePermission = blePermission;
    this.btnNext = btnNext;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivBle = ivBle;
    this.ivLocation = ivLocation;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.locationPermission = locationPermission;
    this.textView10 = textView10;
    this.tvTip1 = tvTip1;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes are not turned into
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent, while parent, if
    // given, still shapes the root's LayoutParams; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ble_permission;
      // The variable's type is ConstraintLayout, so a view with id ble_permission of another class
      // throws ClassCastException here, not the NullPointerException below.
      ConstraintLayout blePermission = ViewBindings.findChildViewById(rootView, id);
      if (blePermission == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MyButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_ble;
      ImageView ivBle = ViewBindings.findChildViewById(rootView, id);
      if (ivBle == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.location_permission;
      ConstraintLayout locationPermission = ViewBindings.findChildViewById(rootView, id);
      if (locationPermission == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      MyTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.view;
      // findChildViewById searches within rootView's children, so the id view must be a
      // descendant; rootView itself is not matched even if it carries that id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((ConstraintLayout) rootView, blePermission, btnNext,
          imageView4, imageView5, ivBle, ivLocation, linearLayout, linearLayout3, locationPermission,
          textView10, tvTip1, view);
    }
    // id still holds the value tried last; e.g. if every lookup through textView10 succeeds but
    // tv_tip1 is absent, the message ends with id/tv_tip1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
