/*
 * Binds the ty_simple_list_item_2 layout, a single TextView serving as its own root. text1 and
 * getRoot return that same view. bind needs no child lookups, so its only failures are a null root
 * or a root that is not a TextView.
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

public final class TySimpleListItem2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The root itself; no nested view exists to look up.
   */
  @NonNull
  public final TextView text1;

  private TySimpleListItem2Binding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TySimpleListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the layout params unless attachToParent is true, in which case it must
   * be non-null for addView.
   */
  @NonNull
  public static TySimpleListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ty_simple_list_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Null input raises a NullPointerException labelled rootView. Any non-TextView root raises
   * ClassCastException when cast.
   */
  @NonNull
  public static TySimpleListItem2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    return new TySimpleListItem2Binding((TextView) rootView, text1);
  }
}
