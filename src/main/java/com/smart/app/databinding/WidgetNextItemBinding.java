/*
 * Binds a ConstraintLayout-rooted row with an ImageView, a plain View and two TextViews, exposing
 * them as final fields. The inflate overloads build the tree from R.layout.widget_next_item and
 * pass its root to bind, which resolves the four children by id and throws if any is absent; bind
 * can also be called on a view inflated elsewhere.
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

public final class WidgetNextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNextItem;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineNextItem;

  @NonNull
  public final TextView tvRightNextItem;

  @NonNull
  public final TextView tvTitleNextItem;

  private WidgetNextItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNextItem,
      @NonNull View lineNextItem, @NonNull TextView tvRightNextItem,
      @NonNull TextView tvTitleNextItem) {
    this.rootView = rootView;
    this.ivNextItem = ivNextItem;
    this.lineNextItem = lineNextItem;
    this.tvRightNextItem = tvRightNextItem;
    this.tvTitleNextItem = tvTitleNextItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind always receives the layout root; attachToParent true with a
   * null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static WidgetNextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_next_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNextItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_next_item;
      ImageView ivNextItem = ViewBindings.findChildViewById(rootView, id);
      if (ivNextItem == null) {
        break missingId;
      }

      id = R.id.line_next_item;
      View lineNextItem = ViewBindings.findChildViewById(rootView, id);
      if (lineNextItem == null) {
        break missingId;
      }

      id = R.id.tv_right_next_item;
      TextView tvRightNextItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNextItem == null) {
        break missingId;
      }

      id = R.id.tv_title_next_item;
      TextView tvTitleNextItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNextItem == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must itself be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new WidgetNextItemBinding((ConstraintLayout) rootView, ivNextItem, lineNextItem,
          tvRightNextItem, tvTitleNextItem);
    }
    // id still holds the child that broke out, e.g. tv_right_next_item when the first two were
    // found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
