/*
 * Gives typed access to the views of the cook_done_fragment layout: a start-new-cook button, a
 * CircleProgressView, two TypefaceNumberTextView fields, two inner ConstraintLayout containers and
 * several text views. Both inflate overloads end in bind. bind looks up thirteen required children
 * by id in a fixed order and either builds the binding or throws naming the first id not found.
 * The object only holds these references and never changes them.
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
 * All view fields are final and public, and the constructor is private, so any instance came from
 * bind with every view already found under the same root.
 */
public final class CookDoneFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStartNewCook;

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
  public final TextView textView7;

  @NonNull
  public final TypefaceNumberTextView tvBakeTemperature;

  @NonNull
  public final TypefaceNumberTextView tvBakeUsedTime;

  @NonNull
  public final TextView tvCookDone;

  @NonNull
  public final TextView tvCookMode;

  @NonNull
  public final TextView tvCookRecipe;

  @NonNull
  public final TextView tvCookingTemperatureUnit;

  /**
   * Only bind calls this, after every lookup has succeeded; it assigns the references and does no
   * checks of its own.
   */
  private CookDoneFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStartNewCook, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView, @NonNull CircleProgressView progressCircular,
      @NonNull ConstraintLayout relativelayout, @NonNull TextView textView,
      @NonNull TextView textView7, @NonNull TypefaceNumberTextView tvBakeTemperature,
      @NonNull TypefaceNumberTextView tvBakeUsedTime, @NonNull TextView tvCookDone,
      @NonNull TextView tvCookMode, @NonNull TextView tvCookRecipe,
      @NonNull TextView tvCookingTemperatureUnit) {
    this.rootView = rootView;
    this.btnStartNewCook = btnStartNewCook;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.progressCircular = progressCircular;
    this.relativelayout = relativelayout;
    this.textView = textView;
    this.textView7 = textView7;
    this.tvBakeTemperature = tvBakeTemperature;
    this.tvBakeUsedTime = tvBakeUsedTime;
    this.tvCookDone = tvCookDone;
    this.tvCookMode = tvCookMode;
    this.tvCookRecipe = tvCookRecipe;
    this.tvCookingTemperatureUnit = tvCookingTemperatureUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookDoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent is still passed so the root gets
    // layout params that match it; attaching, if wanted, is done on the next lines.
    View root = inflater.inflate(R.layout.cook_done_fragment, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView, so the
    // two arguments must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws only after the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Requires thirteen ids; for example, if tv_cook_done is missing, nine lookups succeed, the
   * tenth breaks out with id equal to R.id.tv_cook_done, and that name appears in the thrown
   * message.
   */
  @NonNull
  public static CookDoneFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing, because the
      // first null ends the search.
      id = R.id.btn_start_new_cook;
      AppCompatButton btnStartNewCook = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNewCook == null) {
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

      id = R.id.tv_cook_done;
      TextView tvCookDone = ViewBindings.findChildViewById(rootView, id);
      if (tvCookDone == null) {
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

      id = R.id.tv_cooking_temperature_unit;
      TextView tvCookingTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingTemperatureUnit == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeeded; the root must itself be a
      // ConstraintLayout, or this cast throws a ClassCastException rather than the
      // NullPointerException below.
      return new CookDoneFragmentBinding((ConstraintLayout) rootView, btnStartNewCook,
          constraintLayout, imageView, progressCircular, relativelayout, textView, textView7,
          tvBakeTemperature, tvBakeUsedTime, tvCookDone, tvCookMode, tvCookRecipe,
          tvCookingTemperatureUnit);
    }
    // id is left at the lookup that failed, and getResourceName turns it into the readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
