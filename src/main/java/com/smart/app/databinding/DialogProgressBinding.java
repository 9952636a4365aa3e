/*
 * Binds the dialog_progress layout, whose RelativeLayout root holds a Lottie animation view and a
 * message text view. inflate creates the tree and delegates to bind, which resolves both children
 * by ID and stores them with the root in final fields of one binding.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;

public final class DialogProgressBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout to match the cast in bind, so getRoot narrows the ViewBinding
   * return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView progressDialogBar;

  @NonNull
  public final TextView progressDialogMessage;

  private DialogProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView progressDialogBar, @NonNull TextView progressDialogMessage) {
    this.rootView = rootView;
    this.progressDialogBar = progressDialogBar;
    this.progressDialogMessage = progressDialogMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching by hand keeps its LayoutParams but makes inflate return the
    // layout root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.progress_dialog_bar;
      // Lookups run in declaration order; if the animation view is absent, the message view is
      // never searched and id stays R.id.progress_dialog_bar.
      LottieAnimationView progressDialogBar = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogBar == null) {
        break missingId;
      }

      id = R.id.progress_dialog_message;
      TextView progressDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogMessage == null) {
        break missingId;
      }

      return new DialogProgressBinding((RelativeLayout) rootView, progressDialogBar,
          progressDialogMessage);
    }
    // Only reached by a break; a successful pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
