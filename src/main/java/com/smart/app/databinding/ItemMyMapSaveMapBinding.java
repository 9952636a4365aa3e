/*
 * Wraps the item_my_map_save_map layout, which has no required child views, so the binding holds
 * only its FrameLayout root. inflate builds the view and hands it to bind, which checks for null
 * and casts.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.smart.app.R;

public final class ItemMyMapSaveMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemMyMapSaveMapBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMapSaveMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMapSaveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_map_save_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMapSaveMapBinding bind(@NonNull View rootView) {
    // This null check is the only validation; a root of another type fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMyMapSaveMapBinding((FrameLayout) rootView);
  }
}
