/*
 * Wraps the inflated fragment_humidifier_add_mode_wifi layout in an object that holds the
 * ConstraintLayout root and typed, non-null references to twelve of its descendant views. Both
 * inflate methods end in bind, and bind can also be called on a view the caller already has. bind
 * looks up each id in a fixed order and either builds the instance or throws, so no half-filled
 * object can exist. Once built, the object never changes and only hands out these views.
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

public final class FragmentHumidifierAddModeWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blePermission;

  @NonNull
  public final MyButton btnGonext;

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

  @NonNull
  public final MyTextView tvTip1;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind; the parameters follow the same order bind uses for
   * its lookups.
   */
  private FragmentHumidifierAddModeWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blePermission, @NonNull MyButton btnGonext,
      @NonNull ConstraintLayout clLocationPermission, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView ivBle, @NonNull ImageView ivLocation,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textView10, @NonNull MyTextView tvTip1, @NonNull View view) {
    this.rootView = rootView;
    this.blePermission = blePermission;
    this.btnGonext = btnGonext;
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
  public static FragmentHumidifierAddModeWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHumidifierAddModeWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when attaching, so the parent only supplies layout params
    // and root is the layout's own root, which is what bind needs. The view is added by hand
    // below. A true flag with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_humidifier_add_mode_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHumidifierAddModeWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the last id tried, so a break reports the first absent view in this order.
      // Example: if ble_permission is found but btn_gonext is not, id equals R.id.btn_gonext at
      // the break and the message names btn_gonext.
      id = R.id.ble_permission;
      ConstraintLayout blePermission = ViewBindings.findChildViewById(rootView, id);
      if (blePermission == null) {
        break missingId;
      }

      id = R.id.btn_gonext;
      MyButton btnGonext = ViewBindings.findChildViewById(rootView, id);
      if (btnGonext == null) {
        break missingId;
      }

      id = R.id.cl_location_permission;
      ConstraintLayout clLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (clLocationPermission == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; if bind gets any other root type,
      // it throws ClassCastException.
      return new FragmentHumidifierAddModeWifiBinding((ConstraintLayout) rootView, blePermission,
          btnGonext, clLocationPermission, imageView4, imageView5, ivBle, ivLocation, linearLayout,
          linearLayout3, textView10, tvTip1, view);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
