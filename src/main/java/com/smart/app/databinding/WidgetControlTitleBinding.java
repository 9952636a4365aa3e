/*
 * Binds the control title bar layout to final typed fields: a ConstraintLayout root with back and
 * menu image views and title and state text views. inflate produces the view tree and bind
 * resolves the four ids in a fixed order. Only a complete set yields an instance; the first absent
 * id ends the search with a NullPointerException that names it.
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

public final class WidgetControlTitleBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, which fixes the required top-level type of
   * the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackControlTitle;

  @NonNull
  public final ImageView ivMenuControlTitle;

  @NonNull
  public final TextView tvControlTitle;

  @NonNull
  public final TextView tvStateControlTitle;

  private WidgetControlTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackControlTitle, @NonNull ImageView ivMenuControlTitle,
      @NonNull TextView tvControlTitle, @NonNull TextView tvStateControlTitle) {
    this.rootView = rootView;
    this.ivBackControlTitle = ivBackControlTitle;
    this.ivMenuControlTitle = ivMenuControlTitle;
    this.tvControlTitle = tvControlTitle;
    this.tvStateControlTitle = tvStateControlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetControlTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params from a container, and the caller adds the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetControlTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. The addView below does the
    // attach, and then parent must not be null.
    View root = inflater.inflate(R.layout.widget_control_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetControlTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run back, menu, title, state, and this order decides which id an incomplete layout
    // reports.
    missingId: {
      id = R.id.iv_back_control_title;
      ImageView ivBackControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBackControlTitle == null) {
        break missingId;
      }

      id = R.id.iv_menu_control_title;
      ImageView ivMenuControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuControlTitle == null) {
        break missingId;
      }

      id = R.id.tv_control_title;
      TextView tvControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvControlTitle == null) {
        break missingId;
      }

      id = R.id.tv_state_control_title;
      TextView tvStateControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateControlTitle == null) {
        break missingId;
      }

      // All four references are non-null at this point.
      return new WidgetControlTitleBinding((ConstraintLayout) rootView, ivBackControlTitle,
          ivMenuControlTitle, tvControlTitle, tvStateControlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
