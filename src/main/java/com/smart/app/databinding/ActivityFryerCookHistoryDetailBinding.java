/*
 * Binds the cook-history detail layout to thirteen final references: the ConstraintLayout root
 * plus twelve required child views. Both inflate overloads create the view tree and delegate to
 * bind. bind walks the ids in a fixed order and builds the holder only after every lookup has
 * succeeded. On the first missing id it stops and throws a NullPointerException naming that
 * resource, so a returned binding never holds a null view.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

/**
 * The constructor is private, so bind is the single place where an instance is checked and
 * created.
 */
public final class ActivityFryerCookHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView flReCook;

  /**
   * Guideline fields are held like any other child. Having a reference here does not mean any
   * caller reads them.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvCF;

  @NonNull
  public final TextView tvCookDate;

  @NonNull
  public final TextView tvCookFinishMsg;

  @NonNull
  public final TextView tvCookRecipeName;

  @NonNull
  public final TextView tvCookScheduleMsg;

  @NonNull
  public final TextView tvCookTemperature;

  @NonNull
  public final TextView tvCookTime;

  private ActivityFryerCookHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView flReCook, @NonNull Guideline guideline3,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView tvCF, @NonNull TextView tvCookDate,
      @NonNull TextView tvCookFinishMsg, @NonNull TextView tvCookRecipeName,
      @NonNull TextView tvCookScheduleMsg, @NonNull TextView tvCookTemperature,
      @NonNull TextView tvCookTime) {
    this.rootView = rootView;
    this.flReCook = flReCook;
    this.guideline3 = guideline3;
    this.linearLayout2 = linearLayout2;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.tvCF = tvCF;
    this.tvCookDate = tvCookDate;
    this.tvCookFinishMsg = tvCookFinishMsg;
    this.tvCookRecipeName = tvCookRecipeName;
    this.tvCookScheduleMsg = tvCookScheduleMsg;
    this.tvCookTemperature = tvCookTemperature;
    this.tvCookTime = tvCookTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFryerCookHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a root view that the caller must place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFryerCookHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the layout's own root. This is the view bind
    // expects, and the parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_fryer_cook_history_detail, parent, false);
    if (attachToParent) {
      // A true flag adds the root to the parent after inflation. It requires a non-null parent, or
      // addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFryerCookHistoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // Every null result breaks out of this block. The id variable keeps the failing id because it
    // is set before each lookup and never after.
    missingId: {
      id = R.id.fl_re_cook;
      // The result is assigned to CardView, so the view found under fl_re_cook must be a CardView,
      // or a ClassCastException is thrown instead of the missing-view error.
      CardView flReCook = ViewBindings.findChildViewById(rootView, id);
      if (flReCook == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // The field name tvCF and the id tv_c_f differ only in spelling style. It is the id, not the
      // field name, that must match the layout.
      id = R.id.tv_c_f;
      TextView tvCF = ViewBindings.findChildViewById(rootView, id);
      if (tvCF == null) {
        break missingId;
      }

      id = R.id.tv_cook_date;
      TextView tvCookDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCookDate == null) {
        break missingId;
      }

      id = R.id.tv_cook_finish_msg;
      TextView tvCookFinishMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCookFinishMsg == null) {
        break missingId;
      }

      id = R.id.tv_cook_recipe_name;
      TextView tvCookRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCookRecipeName == null) {
        break missingId;
      }

      id = R.id.tv_cook_schedule_msg;
      TextView tvCookScheduleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCookScheduleMsg == null) {
        break missingId;
      }

      id = R.id.tv_cook_temperature;
      TextView tvCookTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvCookTemperature == null) {
        break missingId;
      }

      id = R.id.tv_cook_time;
      TextView tvCookTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCookTime == null) {
        break missingId;
      }

      // Runs only when all twelve children were found. It casts rootView, so bind fails for a tree
      // whose root is not a ConstraintLayout.
      return new ActivityFryerCookHistoryDetailBinding((ConstraintLayout) rootView, flReCook,
          guideline3, linearLayout2, textView10, textView11, tvCF, tvCookDate, tvCookFinishMsg,
          tvCookRecipeName, tvCookScheduleMsg, tvCookTemperature, tvCookTime);
    }
    // For example, if tv_cook_date is missing after six successful lookups, id still equals
    // R.id.tv_cook_date, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
