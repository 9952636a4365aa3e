/*
 * Binds the views of the dialog_cook_time_temp_picker layout to typed fields, so callers can reach
 * the two number pickers, the time and temperature rows, the cancel and confirm controls and the
 * unit label without repeated lookups. Callers get an instance through inflate, which inflates the
 * layout and hands its root to bind, or they call bind on a view they already hold. bind looks up
 * every required child by id in a fixed order. It either returns a fully filled instance or
 * throws, so no field is ever left null.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;
import com.smart.dbboiler.view.CustomizeNumberPickerView;

public final class DialogCookTimeTempPickerBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the passed view to this type, so binding a view of
   * any other class fails with ClassCastException.
   */
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final CustomizeNumberPickerView npvStartTemp;

  @NonNull
  public final CustomizeNumberPickerView npvStartTime;

  @NonNull
  public final RelativeLayout rlTemp;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatButton tvConfrim;

  @NonNull
  public final TextView tvTempValueUnit;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private DialogCookTimeTempPickerBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull LinearLayout llSelect, @NonNull CustomizeNumberPickerView npvStartTemp,
      @NonNull CustomizeNumberPickerView npvStartTime, @NonNull RelativeLayout rlTemp,
      @NonNull RelativeLayout rlTime, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView tvCancel, @NonNull AppCompatButton tvConfrim,
      @NonNull TextView tvTempValueUnit) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.npvStartTemp = npvStartTemp;
    this.npvStartTime = npvStartTime;
    this.rlTemp = rlTemp;
    this.rlTime = rlTime;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvCancel = tvCancel;
    this.tvConfrim = tvConfrim;
    this.tvTempValueUnit = tvTempValueUnit;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCookTimeTempPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_* attributes on the layout's root are not turned into
    // LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCookTimeTempPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given attachToRoot false, even when attachToParent is true. The
    // parent is passed only so the layout params suit it, and the view is added by hand below. A
    // true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_cook_time_temp_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCookTimeTempPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the one that failed. For example, if ll_select is found but npv_start_temp is
    // not, the break happens with id equal to R.id.npv_start_temp, and that name is reported.
    missingId: {
      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.npv_start_temp;
      CustomizeNumberPickerView npvStartTemp = ViewBindings.findChildViewById(rootView, id);
      if (npvStartTemp == null) {
        break missingId;
      }

      id = R.id.npv_start_time;
      CustomizeNumberPickerView npvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (npvStartTime == null) {
        break missingId;
      }

      id = R.id.rl_temp;
      RelativeLayout rlTemp = ViewBindings.findChildViewById(rootView, id);
      if (rlTemp == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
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

      id = R.id.tv_temp_value_unit;
      TextView tvTempValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTempValueUnit == null) {
        break missingId;
      }

      return new DialogCookTimeTempPickerBinding((CommonBottomDialogParentViewGroup) rootView,
          llSelect, npvStartTemp, npvStartTime, rlTemp, rlTime, textView4, textView5, tvCancel,
          tvConfrim, tvTempValueUnit);
    }
    // Reached only by a break. getResourceName turns the failing id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
