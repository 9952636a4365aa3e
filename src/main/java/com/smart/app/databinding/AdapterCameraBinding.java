/*
 * Builds typed references to the views of the adapter_camera layout: a FrameLayout root holding
 * one SquareImageView found by ID. inflate builds the tree and calls bind. bind returns a binding
 * only when iv_camera is present and otherwise throws an exception naming it.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.utils.imageselector.view.SquareImageView;

public final class AdapterCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView ivCamera;

  private AdapterCameraBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView ivCamera) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the parent passed and attachToRoot false, the parent supplies LayoutParams for the
    // FrameLayout root. addView runs only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.adapter_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_camera;
      SquareImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here. A layout with a different root type throws
      // ClassCastException instead of the missing-view exception.
      return new AdapterCameraBinding((FrameLayout) rootView, ivCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
