/*
 * Holds typed references to an image and a text view in the item_text_selector_2 layout, under a
 * LinearLayout root. It has the same child ids and field types as ItemTextSelectorBinding but
 * inflates a different layout resource. inflate feeds the new tree to bind, which returns an
 * instance only if both children are found and otherwise throws.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ItemTextSelector2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTextSelector;

  @NonNull
  public final TextView tvTextSelector;

  private ItemTextSelector2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTextSelector, @NonNull TextView tvTextSelector) {
    this.rootView = rootView;
    this.ivTextSelector = ivTextSelector;
    this.tvTextSelector = tvTextSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextSelector2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextSelector2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation. The view is added afterwards when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_text_selector_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSelector2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_text_selector;
      ImageView ivTextSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivTextSelector == null) {
        break missingId;
      }

      id = R.id.tv_text_selector;
      TextView tvTextSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSelector == null) {
        break missingId;
      }

      // The constructor is private, so this line and the inflate path through bind are the only
      // ways to get an instance with both views set.
      return new ItemTextSelector2Binding((LinearLayout) rootView, ivTextSelector, tvTextSelector);
    }
    // Because lookups stop at the first absence, a layout missing both views reports only
    // iv_text_selector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
