/*
 * Holds typed references to the image and text view of the item_text_selector layout under a
 * LinearLayout root. inflate produces the tree from that resource and passes it to bind, which
 * looks up iv_text_selector and then tv_text_selector. It returns an instance only when both exist
 * and otherwise throws naming the missing id.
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

public final class ItemTextSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTextSelector;

  @NonNull
  public final TextView tvTextSelector;

  private ItemTextSelectorBinding(@NonNull LinearLayout rootView,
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
  public static ItemTextSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but never attaches. The explicit addView below does
    // that, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_text_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSelectorBinding bind(@NonNull View rootView) {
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

      // The cast requires the inflated or supplied root to be a LinearLayout; another root type
      // throws ClassCastException instead of the missing-view error.
      return new ItemTextSelectorBinding((LinearLayout) rootView, ivTextSelector, tvTextSelector);
    }
    // id holds whichever lookup failed. With the image present and the text view absent, the
    // message names tv_text_selector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
