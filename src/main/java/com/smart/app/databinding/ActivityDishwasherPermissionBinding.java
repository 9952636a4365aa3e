/*
 * Binds the layout activity_dishwasher_permission to typed fields: nine views, including a custom
 * button and a custom text view, found under a ConstraintLayout root. Both inflate methods end in
 * bind, which checks the nine ids in a fixed order. It throws, naming the first id that is
 * missing, and otherwise passes every view to the private constructor.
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

public final class ActivityDishwasherPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnNext;

  @NonNull
  public final ImageView imageView5;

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

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the fields it stores
   * can be null.
   */
  private ActivityDishwasherPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnNext, @NonNull ImageView imageView5, @NonNull ImageView ivLocation,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull ConstraintLayout locationPermission, @NonNull TextView textView10,
      @NonNull MyTextView tvTip1, @NonNull View view) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imageView5 = imageView5;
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
  public static ActivityDishwasherPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishwasherPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so the root gets its layout params, and never attaches here; if
    // attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dishwasher_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id an error names: with both iv_location and tv_tip1
   * missing, only iv_location is reported.
   */
  @NonNull
  public static ActivityDishwasherPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // All ids here come from the imported R class; each must match a view of the declared type,
      // since a view of another type throws ClassCastException at this assignment.
      id = R.id.btn_next;
      MyButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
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
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a root of any other type throws
      // ClassCastException here.
      return new ActivityDishwasherPermissionBinding((ConstraintLayout) rootView, btnNext,
          imageView5, ivLocation, linearLayout, linearLayout3, locationPermission, textView10,
          tvTip1, view);
    }
    // id still holds the failed lookup, so for a missing textView10 the message ends in
    // id/textView10.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
