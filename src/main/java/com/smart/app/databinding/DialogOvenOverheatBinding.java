/*
 * Binds the dialog_oven_overheat layout and exposes its title and content TextView fields under a
 * LinearLayout root. Both inflate overloads end in bind. bind needs both children to be present
 * and throws naming the first one missing.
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

public final class DialogOvenOverheatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogOvenOverContent;

  @NonNull
  public final TextView dialogOvenOverTitle;

  private DialogOvenOverheatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogOvenOverContent, @NonNull TextView dialogOvenOverTitle) {
    this.rootView = rootView;
    this.dialogOvenOverContent = dialogOvenOverContent;
    this.dialogOvenOverTitle = dialogOvenOverTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOvenOverheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvenOverheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_oven_overheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Content is looked up before title; if both are missing, only dialog_oven_over_content is named
   * in the exception.
   */
  @NonNull
  public static DialogOvenOverheatBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_oven_over_content;
      TextView dialogOvenOverContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogOvenOverContent == null) {
        break missingId;
      }

      id = R.id.dialog_oven_over_title;
      TextView dialogOvenOverTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogOvenOverTitle == null) {
        break missingId;
      }

      // Reached only when both TextView lookups succeeded; the root must be a LinearLayout, or the
      // cast throws a ClassCastException.
      return new DialogOvenOverheatBinding((LinearLayout) rootView, dialogOvenOverContent,
          dialogOvenOverTitle);
    }
    // id holds the lookup that returned null, and getResourceName turns it into the
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
