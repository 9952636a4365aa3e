/*
 * Binds the dialog_textview_corner_copy layout, whose root is itself a TextView and the only view
 * exposed.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.smart.app.R;

public final class DialogTextviewCornerCopyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCopy;

  private DialogTextviewCornerCopyBinding(@NonNull TextView rootView, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextviewCornerCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextviewCornerCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_textview_corner_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextviewCornerCopyBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id is checked: the root itself becomes tvCopy, so any TextView passed in is accepted. A
    // view of another type fails here with a ClassCastException.
    TextView tvCopy = (TextView) rootView;

    return new DialogTextviewCornerCopyBinding((TextView) rootView, tvCopy);
  }
}
