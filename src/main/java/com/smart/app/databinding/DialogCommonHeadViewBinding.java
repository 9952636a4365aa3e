/*
 * Binds the dialog_common_head_view layout, whose root LinearLayout is itself the one exposed
 * view, so getRoot and headView return the same object. inflate creates the view and attaches it
 * by hand when asked, then hands it to bind.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.smart.app.R;

public final class DialogCommonHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headView;

  private DialogCommonHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headView) {
    this.rootView = rootView;
    this.headView = headView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below, so passing attachToParent as true with a null
    // parent throws at that call.
    View root = inflater.inflate(R.layout.dialog_common_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonHeadViewBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the null root is the only case rejected before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headView is not a child found by id but the root itself, so a root of any type other than
    // LinearLayout fails here with a ClassCastException.
    LinearLayout headView = (LinearLayout) rootView;

    return new DialogCommonHeadViewBinding((LinearLayout) rootView, headView);
  }
}
