/*
 * Binds a ConstraintLayout-rooted item holding one ImageView and one TextView, exposing both as
 * final fields. inflate builds the tree from R.layout.widget_selector_item and feeds its root to
 * bind, which finds the two children by id or throws naming the first one missing.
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

public final class WidgetSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectorItem;

  @NonNull
  public final TextView tvSelectorItem;

  /**
   * Only bind calls this, after both children were found, so neither field is ever null.
   */
  private WidgetSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectorItem, @NonNull TextView tvSelectorItem) {
    this.rootView = rootView;
    this.ivSelectorItem = ivSelectorItem;
    this.tvSelectorItem = tvSelectorItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it; the view is
   * always inflated unattached first so bind sees the layout root.
   */
  @NonNull
  public static WidgetSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSelectorItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_selector_item;
      ImageView ivSelectorItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectorItem == null) {
        break missingId;
      }

      id = R.id.tv_selector_item;
      TextView tvSelectorItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorItem == null) {
        break missingId;
      }

      return new WidgetSelectorItemBinding((ConstraintLayout) rootView, ivSelectorItem,
          tvSelectorItem);
    }
    // With two lookups, the message names iv_selector_item if the image is absent, and names
    // tv_selector_item only when the image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
