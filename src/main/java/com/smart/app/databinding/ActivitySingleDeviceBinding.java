/*
 * Binds the activity_single_device layout, a LinearLayout root holding an ImageView and a
 * ShadowRelativeLayout, to typed final fields. inflate creates the tree and passes its root to
 * bind, which needs both children present and otherwise throws, naming the one that is absent.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.config.widget.ShadowRelativeLayout;

public final class ActivitySingleDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSingleImage;

  @NonNull
  public final ShadowRelativeLayout rlSingleItem;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private ActivitySingleDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSingleImage, @NonNull ShadowRelativeLayout rlSingleItem) {
    this.rootView = rootView;
    this.ivSingleImage = ivSingleImage;
    this.rlSingleItem = rlSingleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_device, parent, false);
    // parent.addView requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.iv_single_image;
      ImageView ivSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleImage == null) {
        break missingId;
      }

      // Reached only if iv_single_image was found; id now names rl_single_item in case this lookup
      // fails.
      id = R.id.rl_single_item;
      ShadowRelativeLayout rlSingleItem = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySingleDeviceBinding((LinearLayout) rootView, ivSingleImage, rlSingleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view with a NullPointerException instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
