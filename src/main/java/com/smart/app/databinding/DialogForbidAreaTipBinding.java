/*
 * Binds the dialog_forbid_area_tip layout to typed fields: three ConstraintLayout Guideline
 * objects, four numbered text views, a tv_i_got_it text and a plain view, all below a
 * CommonBottomDialogParentViewGroup root. inflate inflates the layout and passes the root to bind,
 * and bind may also be called on a view inflated elsewhere. bind looks up all nine children in a
 * fixed order. It either returns an instance with every field set or throws for the first id it
 * misses.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogForbidAreaTipBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  /**
   * Guidelines are bound like any other view, so a layout missing one of them fails in bind just
   * as a missing text view would.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvIGotIt;

  @NonNull
  public final View view6;

  /**
   * Private, since bind is the only caller and supplies views it has already checked for null.
   */
  private DialogForbidAreaTipBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull Guideline guideline5, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView7, @NonNull TextView tvIGotIt, @NonNull View view6) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.tvIGotIt = tvIGotIt;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForbidAreaTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForbidAreaTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A true attachToParent triggers addView afterwards and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_forbid_area_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForbidAreaTipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just tried. For example, with the
    // three guidelines and textView3 present but textView4 absent, id is R.id.textView4 at the
    // break, the remaining lookups are skipped, and textView4 is the name in the exception.
    missingId: {
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_i_got_it;
      TextView tvIGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvIGotIt == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new DialogForbidAreaTipBinding((CommonBottomDialogParentViewGroup) rootView, guideline5,
          guideline8, guideline9, textView3, textView4, textView5, textView7, tvIGotIt, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
