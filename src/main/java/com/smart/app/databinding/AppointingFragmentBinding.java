/*
 * Gives typed access to the views of the appointing_fragment layout: a cancel-schedule button, a
 * CircleProgressView, three TypefaceNumberTextView fields, several plain TextView fields and two
 * inner ConstraintLayout containers. Both inflate overloads end in bind. bind looks up every
 * required child by id in a fixed order. It either returns a filled binding or throws with the
 * name of the first id it could not find. After construction nothing in the object changes.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CircleProgressView;
import com.smart.fryer.view.TypefaceNumberTextView;

/**
 * Every public field is final and set once by the private constructor, so an instance exists only
 * through bind and always holds non-null views found under one root.
 */
public final class AppointingFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelSchedule;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircleProgressView progressCircular;

  @NonNull
  public final ConstraintLayout relativelayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TypefaceNumberTextView tvBakeTemperature;

  @NonNull
  public final TypefaceNumberTextView tvBakeUsedTime;

  @NonNull
  public final TextView tvCookMode;

  @NonNull
  public final TextView tvCookRecipe;

  @NonNull
  public final TypefaceNumberTextView tvRemainTime;

  @NonNull
  public final TextView tvTemperatureUnitAppointment;

  /**
   * Private so that bind is the only way in, which means every argument has already been found by
   * id; the references are stored as given.
   */
  private AppointingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancelSchedule, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView, @NonNull CircleProgressView progressCircular,
      @NonNull ConstraintLayout relativelayout, @NonNull TextView textView,
      @NonNull TextView textView3, @NonNull TextView textView7,
      @NonNull TypefaceNumberTextView tvBakeTemperature,
      @NonNull TypefaceNumberTextView tvBakeUsedTime, @NonNull TextView tvCookMode,
      @NonNull TextView tvCookRecipe, @NonNull TypefaceNumberTextView tvRemainTime,
      @NonNull TextView tvTemperatureUnitAppointment) {
    this.rootView = rootView;
    this.btnCancelSchedule = btnCancelSchedule;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.progressCircular = progressCircular;
    this.relativelayout = relativelayout;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView7 = textView7;
    this.tvBakeTemperature = tvBakeTemperature;
    this.tvBakeUsedTime = tvBakeUsedTime;
    this.tvCookMode = tvCookMode;
    this.tvCookRecipe = tvCookRecipe;
    this.tvRemainTime = tvRemainTime;
    this.tvTemperatureUnitAppointment = tvTemperatureUnitAppointment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's XML layout attributes are not turned into
    // layout params for any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching can happen by hand below; passing
    // parent still lets the root's layout attributes be read into params that suit that parent.
    View root = inflater.inflate(R.layout.appointing_fragment, parent, false);
    // If attachToParent is true the caller must pass a non-null parent, because addView is then
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Fails unless all fourteen required ids are found; for example, if tv_cook_mode is absent, the
   * first ten lookups succeed, the eleventh breaks out with id set to R.id.tv_cook_mode, and the
   * message names that resource.
   */
  @NonNull
  public static AppointingFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first null, so only one missing id is ever
      // reported, even when several are absent.
      id = R.id.btn_cancel_schedule;
      AppCompatButton btnCancelSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSchedule == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircleProgressView progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      ConstraintLayout relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_bake_temperature;
      TypefaceNumberTextView tvBakeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvBakeTemperature == null) {
        break missingId;
      }

      id = R.id.tv_bake_used_time;
      TypefaceNumberTextView tvBakeUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBakeUsedTime == null) {
        break missingId;
      }

      id = R.id.tv_cook_mode;
      TextView tvCookMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCookMode == null) {
        break missingId;
      }

      id = R.id.tv_cook_recipe;
      TextView tvCookRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvCookRecipe == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TypefaceNumberTextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit_appointment;
      TextView tvTemperatureUnitAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnitAppointment == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the cast also requires the root
      // itself to be a ConstraintLayout, otherwise a ClassCastException is thrown instead of the
      // NullPointerException below.
      return new AppointingFragmentBinding((ConstraintLayout) rootView, btnCancelSchedule,
          constraintLayout, imageView, progressCircular, relativelayout, textView, textView3,
          textView7, tvBakeTemperature, tvBakeUsedTime, tvCookMode, tvCookRecipe, tvRemainTime,
          tvTemperatureUnitAppointment);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
