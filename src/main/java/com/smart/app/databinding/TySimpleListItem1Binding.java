/*
 * Binds the ty_simple_list_item_1 layout, whose root is a lone TextView. itemTitle and getRoot
 * therefore return the same view. bind has no ids to look up and fails only on a null root or one
 * that is not a TextView.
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

public final class TySimpleListItem1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root, since the layout has no child views.
   */
  @NonNull
  public final TextView itemTitle;

  private TySimpleListItem1Binding(@NonNull TextView rootView, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TySimpleListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs only when attachToParent is true and needs a non-null parent then; the parent is
   * also used to derive the root's layout params.
   */
  @NonNull
  public static TySimpleListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ty_simple_list_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check raises a NullPointerException labelled rootView. A wrong root type
   * raises ClassCastException at the cast.
   */
  @NonNull
  public static TySimpleListItem1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemTitle = (TextView) rootView;

    return new TySimpleListItem1Binding((TextView) rootView, itemTitle);
  }
}
