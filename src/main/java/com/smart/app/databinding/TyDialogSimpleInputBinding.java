/*
 * Binds the ty_dialog_simple_input layout, whose root is itself an EditText. That single view is
 * exposed twice, through getRoot and through dialogSimpleInput, and both return the same object.
 * bind does no child lookups, so it cannot fail for a missing id.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.smart.app.R;

public final class TyDialogSimpleInputBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  /**
   * Same object as the root, not a nested child.
   */
  @NonNull
  public final EditText dialogSimpleInput;

  private TyDialogSimpleInputBinding(@NonNull EditText rootView,
      @NonNull EditText dialogSimpleInput) {
    this.rootView = rootView;
    this.dialogSimpleInput = dialogSimpleInput;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static TyDialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it after inflation.
   */
  @NonNull
  public static TyDialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ty_dialog_simple_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException labelled rootView for a null argument. A non-EditText root fails
   * at the cast with ClassCastException instead.
   */
  @NonNull
  public static TyDialogSimpleInputBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EditText dialogSimpleInput = (EditText) rootView;

    return new TyDialogSimpleInputBinding((EditText) rootView, dialogSimpleInput);
  }
}
