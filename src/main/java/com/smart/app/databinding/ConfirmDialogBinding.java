/*
 * Binds the confirm_dialog layout, rooted at a LinearLayout, to typed fields for cancel and ok
 * buttons, a body text view and a title text view. inflate builds the tree and hands it to bind.
 * bind resolves the four child ids in order and either constructs the binding or throws with the
 * first missing id.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyButton;
import com.smart.app.view.MyTextView;

public final class ConfirmDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. A bound view that is not a LinearLayout throws ClassCastException at
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btnCancel;

  @NonNull
  public final MyButton btnOk;

  @NonNull
  public final MyTextView textView;

  @NonNull
  public final MyTextView titleName;

  private ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull MyButton btnCancel,
      @NonNull MyButton btnOk, @NonNull MyTextView textView, @NonNull MyTextView titleName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.textView = textView;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records the lookup in progress so the message names the missing view. If btn_ok and
      // title_name are both absent, btn_ok is reported because it is checked earlier.
      id = R.id.btn_cancel;
      MyButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MyButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.text_view;
      MyTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_name;
      MyTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new ConfirmDialogBinding((LinearLayout) rootView, btnCancel, btnOk, textView, titleName);
    }
    // Reached only via a break. The id is turned into a resource name, such as one ending in
    // id/title_name, for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
