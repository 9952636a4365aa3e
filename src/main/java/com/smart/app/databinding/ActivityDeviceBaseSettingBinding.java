/*
 * Holds typed references to the views of the activity_device_base_setting layout, so callers read
 * fields instead of calling findViewById. Both inflate methods load the layout and pass the root
 * to bind. bind looks up all ten required child views by id, then either builds the binding or
 * throws, naming the first id it could not find. The root must be a LinearLayout because bind
 * casts it. The binding keeps no state beyond final view fields, which are set once in the private
 * constructor.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyButton;

public final class ActivityDeviceBaseSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btnDustEmpty;

  @NonNull
  public final ImageView ivCleanTimeArrow;

  @NonNull
  public final ImageView ivDustFrequencyArrow;

  @NonNull
  public final ImageView ivMopDryingArrow;

  @NonNull
  public final RelativeLayout rlDustFrequency;

  @NonNull
  public final RelativeLayout rlMopCleaningTime;

  @NonNull
  public final RelativeLayout rlMopDrying;

  @NonNull
  public final TextView tvDustFrequency;

  @NonNull
  public final TextView tvMopCleaningTime;

  @NonNull
  public final TextView tvMopDrying;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityDeviceBaseSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MyButton btnDustEmpty, @NonNull ImageView ivCleanTimeArrow,
      @NonNull ImageView ivDustFrequencyArrow, @NonNull ImageView ivMopDryingArrow,
      @NonNull RelativeLayout rlDustFrequency, @NonNull RelativeLayout rlMopCleaningTime,
      @NonNull RelativeLayout rlMopDrying, @NonNull TextView tvDustFrequency,
      @NonNull TextView tvMopCleaningTime, @NonNull TextView tvMopDrying) {
    this.rootView = rootView;
    this.btnDustEmpty = btnDustEmpty;
    this.ivCleanTimeArrow = ivCleanTimeArrow;
    this.ivDustFrequencyArrow = ivDustFrequencyArrow;
    this.ivMopDryingArrow = ivMopDryingArrow;
    this.rlDustFrequency = rlDustFrequency;
    this.rlMopCleaningTime = rlMopCleaningTime;
    this.rlMopDrying = rlMopDrying;
    this.tvDustFrequency = tvDustFrequency;
    this.tvMopCleaningTime = tvMopCleaningTime;
    this.tvMopDrying = tvMopDrying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBaseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBaseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, LayoutInflater would return the parent rather
    // than the inflated root, and bind would search the wrong view. The parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_device_base_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBaseSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and reaching the
    // throw below with id still set to the failing id; later lookups are not tried.
    missingId: {
      id = R.id.btn_dust_empty;
      // findChildViewById is generic, so its result takes the declared type here; a view of
      // another class under this id throws ClassCastException.
      MyButton btnDustEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnDustEmpty == null) {
        break missingId;
      }

      id = R.id.iv_clean_time_arrow;
      ImageView ivCleanTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanTimeArrow == null) {
        break missingId;
      }

      id = R.id.iv_dust_frequency_arrow;
      ImageView ivDustFrequencyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDustFrequencyArrow == null) {
        break missingId;
      }

      id = R.id.iv_mop_drying_arrow;
      ImageView ivMopDryingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMopDryingArrow == null) {
        break missingId;
      }

      id = R.id.rl_dust_frequency;
      RelativeLayout rlDustFrequency = ViewBindings.findChildViewById(rootView, id);
      if (rlDustFrequency == null) {
        break missingId;
      }

      id = R.id.rl_mop_cleaning_time;
      RelativeLayout rlMopCleaningTime = ViewBindings.findChildViewById(rootView, id);
      if (rlMopCleaningTime == null) {
        break missingId;
      }

      id = R.id.rl_mop_drying;
      RelativeLayout rlMopDrying = ViewBindings.findChildViewById(rootView, id);
      if (rlMopDrying == null) {
        break missingId;
      }

      id = R.id.tv_dust_frequency;
      TextView tvDustFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvDustFrequency == null) {
        break missingId;
      }

      id = R.id.tv_mop_cleaning_time;
      TextView tvMopCleaningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMopCleaningTime == null) {
        break missingId;
      }

      id = R.id.tv_mop_drying;
      TextView tvMopDrying = ViewBindings.findChildViewById(rootView, id);
      if (tvMopDrying == null) {
        break missingId;
      }

      return new ActivityDeviceBaseSettingBinding((LinearLayout) rootView, btnDustEmpty,
          ivCleanTimeArrow, ivDustFrequencyArrow, ivMopDryingArrow, rlDustFrequency,
          rlMopCleaningTime, rlMopDrying, tvDustFrequency, tvMopCleaningTime, tvMopDrying);
    }
    // Example: if tv_dust_frequency and tv_mop_drying are both absent, the message gives a name of
    // the form package:id/tv_dust_frequency, because that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
