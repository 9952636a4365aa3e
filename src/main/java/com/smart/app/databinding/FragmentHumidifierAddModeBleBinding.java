/*
 * Binds the fragment_humidifier_add_mode_ble layout, rooted at a ConstraintLayout, to twelve typed
 * child views: two ConstraintLayouts, four ImageViews, two LinearLayouts, a MyButton, a TextView,
 * a MyTextView and a plain View. Both inflate overloads inflate the tree and call bind. bind
 * resolves each id in turn within a labeled block, so it builds the binding only when all twelve
 * exist beneath the root. Otherwise it throws NullPointerException naming the first id that
 * returned null. Every field is final and public, and no other state is kept.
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

public final class FragmentHumidifierAddModeBleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnGonext;

  /**
   * The view under cl_ble_permission must be a ConstraintLayout, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clBlePermission;

  @NonNull
  public final ConstraintLayout clLocationPermission;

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
  public final TextView textView10;

  /**
   * Typed as MyTextView, so a plain TextView under tv_tip1 fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final MyTextView tvTip1;

  /**
   * Plain View, so any widget type with id view passes the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are positional and several types repeat: four ImageViews, two ConstraintLayouts and
   * two LinearLayouts. Reordering them in bind's call would still compile but would store views in
   * the wrong fields.
   */
  private FragmentHumidifierAddModeBleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnGonext, @NonNull ConstraintLayout clBlePermission,
      @NonNull ConstraintLayout clLocationPermission, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView ivBle, @NonNull ImageView ivLocation,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textView10, @NonNull MyTextView tvTip1, @NonNull View view) {
    this.rootView = rootView;
    this.btnGonext = btnGonext;
    this.clBlePermission = clBlePermission;
    this.clLocationPermission = clLocationPermission;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivBle = ivBle;
    this.ivLocation = ivLocation;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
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
  public static FragmentHumidifierAddModeBleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHumidifierAddModeBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_humidifier_add_mode_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHumidifierAddModeBleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_gonext;
      MyButton btnGonext = ViewBindings.findChildViewById(rootView, id);
      if (btnGonext == null) {
        break missingId;
      }

      id = R.id.cl_ble_permission;
      ConstraintLayout clBlePermission = ViewBindings.findChildViewById(rootView, id);
      if (clBlePermission == null) {
        break missingId;
      }

      id = R.id.cl_location_permission;
      ConstraintLayout clLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (clLocationPermission == null) {
        break missingId;
      }

      // imageView4 is checked before imageView5, so if both are missing only imageView4 is
      // reported.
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

      // Requires rootView to be a ConstraintLayout; the cast throws ClassCastException otherwise,
      // even after all twelve lookups succeeded.
      return new FragmentHumidifierAddModeBleBinding((ConstraintLayout) rootView, btnGonext,
          clBlePermission, clLocationPermission, imageView4, imageView5, ivBle, ivLocation,
          linearLayout, linearLayout3, textView10, tvTip1, view);
    }
    // Example: if the first ten ids resolve and tv_tip1 does not, id equals R.id.tv_tip1 here, the
    // message ends with its full resource name, and the id view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
