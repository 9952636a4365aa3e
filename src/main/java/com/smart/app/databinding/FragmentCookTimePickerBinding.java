/*
 * Binds the fragment_cook_time_picker layout to typed references for its nine required views. Both
 * inflate overloads build the view tree and hand it to bind, and bind looks each id up below the
 * root before making one immutable holder, so a layout that lacks any of these ids fails when the
 * binding is created rather than when a view is first used. Apart from the root and the nine final
 * references, the object keeps no state.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class FragmentCookTimePickerBinding implements ViewBinding {
  /**
   * Typed as the bottom-dialog group because bind casts the inflated root to it, and getRoot
   * returns it with that narrower type.
   */
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final FrameLayout flCnp;

  @NonNull
  public final NumberPickerView npCookTimeHour;

  @NonNull
  public final NumberPickerView npCookTimeMinute;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatButton tvConfrim;

  /**
   * Private, so bind is the only way to build an instance, and it passes a view only after a null
   * check, so every field is non-null.
   */
  private FragmentCookTimePickerBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull FrameLayout flCnp, @NonNull NumberPickerView npCookTimeHour,
      @NonNull NumberPickerView npCookTimeMinute, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView8,
      @NonNull TextView tvCancel, @NonNull AppCompatButton tvConfrim) {
    this.rootView = rootView;
    this.flCnp = flCnp;
    this.npCookTimeHour = npCookTimeHour;
    this.npCookTimeMinute = npCookTimeMinute;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.tvCancel = tvCancel;
    this.tvConfrim = tvConfrim;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_* attributes have no container to resolve
    // against, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params from the parent while
    // returning the inflated root rather than the parent, and the view is then attached by hand.
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cook_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookTimePickerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fl_cnp;
      FrameLayout flCnp = ViewBindings.findChildViewById(rootView, id);
      if (flCnp == null) {
        break missingId;
      }

      id = R.id.np_cook_time_hour;
      NumberPickerView npCookTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (npCookTimeHour == null) {
        break missingId;
      }

      id = R.id.np_cook_time_minute;
      NumberPickerView npCookTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (npCookTimeMinute == null) {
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

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confrim;
      AppCompatButton tvConfrim = ViewBindings.findChildViewById(rootView, id);
      if (tvConfrim == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a CommonBottomDialogParentViewGroup; any
      // other root type fails here with a ClassCastException.
      return new FragmentCookTimePickerBinding((CommonBottomDialogParentViewGroup) rootView, flCnp,
          npCookTimeHour, npCookTimeMinute, textView4, textView5, textView6, textView8, tvCancel,
          tvConfrim);
    }
    // Reached only through a break, so id still holds the first absent view. For example, if only
    // np_cook_time_minute is absent, the fl_cnp and hour lookups succeed and the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
