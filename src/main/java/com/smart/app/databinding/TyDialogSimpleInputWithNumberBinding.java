/*
 * Binds the ty_dialog_simple_input_with_number layout, which consists of a single EditText acting
 * as its own root. dialogSimpleInput and getRoot refer to that one view. Since there are no
 * descendants to resolve, bind only null-checks and casts.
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

public final class TyDialogSimpleInputWithNumberBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  /**
   * Refers to the root view itself; the layout has no separate input child.
   */
  @NonNull
  public final EditText dialogSimpleInput;

  private TyDialogSimpleInputWithNumberBinding(@NonNull EditText rootView,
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
  public static TyDialogSimpleInputWithNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation. addView is called only when attachToParent
   * is true, so that case needs a non-null parent.
   */
  @NonNull
  public static TyDialogSimpleInputWithNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ty_dialog_simple_input_with_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root gives a NullPointerException with message rootView before any cast. A root that is
   * not an EditText throws ClassCastException at the cast.
   */
  @NonNull
  public static TyDialogSimpleInputWithNumberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EditText dialogSimpleInput = (EditText) rootView;

    return new TyDialogSimpleInputWithNumberBinding((EditText) rootView, dialogSimpleInput);
  }
}
