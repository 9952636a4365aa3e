/*
 * Gives typed references to the children of the activity_ble_bind_success layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up six required children in a fixed order and either builds the binding or throws on the
 * first one missing. Every field is final and set once in the private constructor, so an instance
 * never changes after bind returns.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;

public final class ActivityBleBindSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; its ConstraintLayout type is why bind casts the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectStatus;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lotConnectSuccess;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final View view;

  private ActivityBleBindSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectStatus, @NonNull LinearLayout linearLayout,
      @NonNull LottieAnimationView lotConnectSuccess, @NonNull TextView textView10,
      @NonNull TextView textView13, @NonNull View view) {
    this.rootView = rootView;
    this.connectStatus = connectStatus;
    this.linearLayout = linearLayout;
    this.lotConnectSuccess = lotConnectSuccess;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root, which bind needs; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_ble_bind_success, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleBindSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.connect_status;
      TextView connectStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectStatus == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lot_connect_success;
      LottieAnimationView lotConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lotConnectSuccess == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view handed to bind is a ConstraintLayout.
      return new ActivityBleBindSuccessBinding((ConstraintLayout) rootView, connectStatus,
          linearLayout, lotConnectSuccess, textView10, textView13, view);
    }
    // Reached only through a break. For example, if connect_status and linearLayout are found but
    // lot_connect_success is not, id still holds R.id.lot_connect_success, its resource name goes
    // into the message, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
