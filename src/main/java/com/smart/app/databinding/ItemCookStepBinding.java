/*
 * Binds the item_cook_step layout, whose root is a LinearLayout, to its two required text views
 * for step content and step number. The inflate overloads create the tree and pass it to bind,
 * which looks up both ids below the root, and the immutable holder exists only when both are
 * found. A missing id ends in a NullPointerException that names it.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ItemCookStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCookStepContent;

  @NonNull
  public final TextView tvStepNumber;

  /**
   * Private, so bind is the only caller and both text views are always non-null in a built
   * instance.
   */
  private ItemCookStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCookStepContent, @NonNull TextView tvStepNumber) {
    this.rootView = rootView;
    this.tvCookStepContent = tvCookStepContent;
    this.tvStepNumber = tvStepNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_* attributes are not resolved, so sizing falls
    // to whatever container the caller later uses.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, while the parent still
    // shapes the layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_cook_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookStepBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Content is checked before the number, so if both are absent the error reports
      // tv_cook_step_content.
      id = R.id.tv_cook_step_content;
      TextView tvCookStepContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCookStepContent == null) {
        break missingId;
      }

      id = R.id.tv_step_number;
      TextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type fails
      // here with ClassCastException.
      return new ItemCookStepBinding((LinearLayout) rootView, tvCookStepContent, tvStepNumber);
    }
    // Reached only after a break, so id is the lookup that returned null, and getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
