/*
 * Connects the activity_delete_account layout, which has a ConstraintLayout root, to typed fields
 * for a MyButton, two Guidelines, an ImageView and six MyTextViews. inflate creates the view tree
 * and passes its root to bind. bind checks the ten ids one after another and builds the binding
 * only if all of them are present. The first absent id is reported in a NullPointerException.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyButton;
import com.smart.app.view.MyTextView;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnDeleteAccount;

  /**
   * Guidelines are bound like any other child, so removing either one from the layout makes bind
   * throw even when no caller reads the field.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final MyTextView myTextView2;

  @NonNull
  public final MyTextView myTextView4;

  /**
   * Resolved as an ImageView. A view of another class under the relativelayout id fails the typed
   * assignment in bind.
   */
  @NonNull
  public final ImageView relativelayout;

  @NonNull
  public final MyTextView textView6;

  @NonNull
  public final MyTextView textView8;

  @NonNull
  public final MyTextView textView9;

  @NonNull
  public final MyTextView tvAccountDeleteDate;

  /**
   * Arguments are positional, and six MyTextView parameters share a type, so a reordered argument
   * in bind still compiles but binds the wrong view.
   */
  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnDeleteAccount, @NonNull Guideline guideline12,
      @NonNull Guideline guideline13, @NonNull MyTextView myTextView2,
      @NonNull MyTextView myTextView4, @NonNull ImageView relativelayout,
      @NonNull MyTextView textView6, @NonNull MyTextView textView8, @NonNull MyTextView textView9,
      @NonNull MyTextView tvAccountDeleteDate) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.myTextView2 = myTextView2;
    this.myTextView4 = myTextView4;
    this.relativelayout = relativelayout;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvAccountDeleteDate = tvAccountDeleteDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root that bind casts; parent only
   * lends layout params. A true attachToParent then calls addView and requires a non-null parent.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The typed local means that a view under btn_delete_account that is not a MyButton raises
      // ClassCastException here instead of breaking out of the block.
      id = R.id.btn_delete_account;
      MyButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.myTextView2;
      MyTextView myTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView2 == null) {
        break missingId;
      }

      id = R.id.myTextView4;
      MyTextView myTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView4 == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      ImageView relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.textView6;
      MyTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      MyTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      MyTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_account_delete_date;
      MyTextView tvAccountDeleteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDeleteDate == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, btnDeleteAccount,
          guideline12, guideline13, myTextView2, myTextView4, relativelayout, textView6, textView8,
          textView9, tvAccountDeleteDate);
    }
    // id still holds the lookup that broke out. For example, if only tv_account_delete_date is
    // missing, the message ends in "id/tv_account_delete_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
