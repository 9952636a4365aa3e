/*
 * Binds the item_select_device layout, a FrameLayout root with a right_label view and a tv_product
 * TextView. inflate creates the view, and bind resolves right_label and then tv_product beneath
 * the root. bind builds the binding when both exist and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ItemSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so any widget class under right_label is accepted and callers get just the
   * base View API.
   */
  @NonNull
  public final View rightLabel;

  @NonNull
  public final TextView tvProduct;

  private ItemSelectDeviceBinding(@NonNull FrameLayout rootView, @NonNull View rightLabel,
      @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.rightLabel = rightLabel;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the returned root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.right_label;
      View rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      // Reached only when right_label was found, so a failure here always reports tv_product.
      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a FrameLayout.
      return new ItemSelectDeviceBinding((FrameLayout) rootView, rightLabel, tvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
