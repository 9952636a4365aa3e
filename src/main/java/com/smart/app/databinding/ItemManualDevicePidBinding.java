/*
 * Binds the item_manual_device_pid layout, a ConstraintLayout root holding one ImageView and one
 * TextView that are exposed as final fields. Both inflate overloads inflate the layout and hand
 * the result to bind, and bind can also wrap a view inflated elsewhere. bind resolves each child
 * by id and only then calls the private constructor, so a binding never exists with a missing
 * child.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ItemManualDevicePidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivManualDevicePid;

  @NonNull
  public final TextView tvManualDevicePid;

  private ItemManualDevicePidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivManualDevicePid, @NonNull TextView tvManualDevicePid) {
    this.rootView = rootView;
    this.ivManualDevicePid = ivManualDevicePid;
    this.tvManualDevicePid = tvManualDevicePid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualDevicePidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualDevicePidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params and the attach
    // happens below. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_manual_device_pid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualDevicePidBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_manual_device_pid;
      // Children are looked up in field order, so when both are missing the exception names
      // iv_manual_device_pid.
      ImageView ivManualDevicePid = ViewBindings.findChildViewById(rootView, id);
      if (ivManualDevicePid == null) {
        break missingId;
      }

      id = R.id.tv_manual_device_pid;
      TextView tvManualDevicePid = ViewBindings.findChildViewById(rootView, id);
      if (tvManualDevicePid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ItemManualDevicePidBinding((ConstraintLayout) rootView, ivManualDevicePid,
          tvManualDevicePid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
