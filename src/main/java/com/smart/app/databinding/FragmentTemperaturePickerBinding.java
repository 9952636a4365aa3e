/*
 * Binds the fragment_temperature_picker layout to typed references for six required views: a
 * guideline, a number picker, text views and a confirm button, all under a bottom-dialog root. The
 * inflate overloads create the tree and pass it to bind, which checks each id in order and builds
 * the immutable holder only when all six exist. Otherwise it throws a NullPointerException that
 * names the first missing id. getRoot hands back the root with its custom type.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class FragmentTemperaturePickerBinding implements ViewBinding {
  /**
   * Kept with the custom group type, which bind gets by a cast, so callers of getRoot need no cast
   * of their own.
   */
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final NumberPickerView npTemperature;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatButton tvConfrim;

  @NonNull
  public final TextView tvTemperatureUnit;

  /**
   * Reachable only from bind, so all six references are non-null once an instance exists.
   */
  private FragmentTemperaturePickerBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull Guideline guideline5, @NonNull NumberPickerView npTemperature,
      @NonNull TextView textView4, @NonNull TextView tvCancel, @NonNull AppCompatButton tvConfrim,
      @NonNull TextView tvTemperatureUnit) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.npTemperature = npTemperature;
    this.textView4 = textView4;
    this.tvCancel = tvCancel;
    this.tvConfrim = tvConfrim;
    this.tvTemperatureUnit = tvTemperatureUnit;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemperaturePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_* attributes stay unresolved until a caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperaturePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, not the parent, and addView then attaches it
    // only when requested. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_temperature_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemperaturePickerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // A Guideline is a real view in the tree, so losing it from the layout stops binding just as
      // losing a visible widget would.
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.np_temperature;
      NumberPickerView npTemperature = ViewBindings.findChildViewById(rootView, id);
      if (npTemperature == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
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

      id = R.id.tv_temperature_unit;
      TextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CommonBottomDialogParentViewGroup; any
      // other type throws ClassCastException here.
      return new FragmentTemperaturePickerBinding((CommonBottomDialogParentViewGroup) rootView,
          guideline5, npTemperature, textView4, tvCancel, tvConfrim, tvTemperatureUnit);
    }
    // id holds the lookup that broke out. If tv_cancel and tv_temperature_unit are both absent,
    // tv_cancel is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
