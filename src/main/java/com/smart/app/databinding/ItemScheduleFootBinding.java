/*
 * Wraps the item_schedule_foot layout, which declares no child views for binding, so only the
 * FrameLayout root is kept. Both inflate overloads end in bind, which rejects null and casts the
 * root.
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

public final class ItemScheduleFootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemScheduleFootBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the FrameLayout root itself rather than the
    // parent, and the cast in bind depends on that.
    View root = inflater.inflate(R.layout.item_schedule_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleFootBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here rather than a
    // NullPointerException.
    return new ItemScheduleFootBinding((FrameLayout) rootView);
  }
}
