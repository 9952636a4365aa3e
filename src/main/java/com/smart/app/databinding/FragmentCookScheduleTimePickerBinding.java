/*
 * Gives typed access to the fragment_cook_schedule_time_picker layout: hour and minute
 * NumberPickerView fields, a cancel TextView, a confirm AppCompatButton and several labels, all
 * under a CommonBottomDialogParentViewGroup root. Both inflate overloads end in bind. bind looks
 * up twelve required children by id in a fixed order and either builds the binding or throws
 * naming the first id not found. The fields are final and set once.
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

/**
 * Instances come only from bind through the private constructor, so every public view field is
 * non-null and found under the same root.
 */
public final class FragmentCookScheduleTimePickerBinding implements ViewBinding {
  /**
   * getRoot returns this field with its own type, so callers can reach
   * CommonBottomDialogParentViewGroup methods without a cast.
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

  @NonNull
  public final TextView tvCookScheduleMode;

  @NonNull
  public final TextView tvScheduleCookTime;

  @NonNull
  public final TextView tvScheduleTips;

  private FragmentCookScheduleTimePickerBinding(
      @NonNull CommonBottomDialogParentViewGroup rootView, @NonNull FrameLayout flCnp,
      @NonNull NumberPickerView npCookTimeHour, @NonNull NumberPickerView npCookTimeMinute,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView8, @NonNull TextView tvCancel, @NonNull AppCompatButton tvConfrim,
      @NonNull TextView tvCookScheduleMode, @NonNull TextView tvScheduleCookTime,
      @NonNull TextView tvScheduleTips) {
    // Stores the references found by bind; no lookup or check happens here.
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
    this.tvCookScheduleMode = tvCookScheduleMode;
    this.tvScheduleCookTime = tvScheduleCookTime;
    this.tvScheduleTips = tvScheduleTips;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookScheduleTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookScheduleTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, but it still receives parent so the root's layout attributes
    // become params that suit it.
    View root = inflater.inflate(R.layout.fragment_cook_schedule_time_picker, parent, false);
    // A true attachToParent with a null parent throws from addView, so the two arguments must be
    // given together.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after any attach, so a missing child throws only after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Needs all twelve ids; for example, if np_cook_time_minute is missing, the first two lookups
   * succeed, the third breaks out with id set to R.id.np_cook_time_minute, and the message names
   * it.
   */
  @NonNull
  public static FragmentCookScheduleTimePickerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The first null ends the search, so this order decides which id is reported when more than
      // one is absent.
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
      // The declared type sets the generic return, so a view with this id that is not an
      // AppCompatButton fails the cast here and does not give null.
      AppCompatButton tvConfrim = ViewBindings.findChildViewById(rootView, id);
      if (tvConfrim == null) {
        break missingId;
      }

      id = R.id.tv_cook_schedule_mode;
      TextView tvCookScheduleMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCookScheduleMode == null) {
        break missingId;
      }

      id = R.id.tv_schedule_cook_time;
      TextView tvScheduleCookTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCookTime == null) {
        break missingId;
      }

      id = R.id.tv_schedule_tips;
      TextView tvScheduleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTips == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must itself be a
      // CommonBottomDialogParentViewGroup, or this cast throws a ClassCastException.
      return new FragmentCookScheduleTimePickerBinding((CommonBottomDialogParentViewGroup) rootView,
          flCnp, npCookTimeHour, npCookTimeMinute, textView4, textView5, textView6, textView8,
          tvCancel, tvConfrim, tvCookScheduleMode, tvScheduleCookTime, tvScheduleTips);
    }
    // id is left at the failed lookup, and getResourceName turns it into the package:type/entry
    // name shown in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
