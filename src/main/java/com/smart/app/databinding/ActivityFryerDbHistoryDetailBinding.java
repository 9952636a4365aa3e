/*
 * Gives a history detail screen typed access to the views of its layout, one final field per
 * required widget. The inflate overloads create the view tree and delegate to bind, which looks up
 * each child by id in a fixed order and returns a fully populated instance or throws on the first
 * missing view. Unlike the boiler screen binding it has no included sub-layouts, so every field
 * refers to a view directly.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.smart.common.widget.InterruptFrameLayout;

/**
 * An instance can only come from bind, so holding one guarantees that every listed view was
 * present and of the declared type when it was bound.
 */
public final class ActivityFryerDbHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InterruptFrameLayout flExtractionCover;

  @NonNull
  public final CardView flReCook;

  /**
   * A Guideline is a layout-only helper of ConstraintLayout; it is still required by bind, so
   * removing it from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivExtractionFryer;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llExtractionFryer;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvBoiler;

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

  @NonNull
  public final TextView tvExtractionKnow;

  @NonNull
  public final View vExtractionKnow;

  /**
   * Private; bind supplies the views in the declared order and is the only caller.
   */
  private ActivityFryerDbHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull InterruptFrameLayout flExtractionCover, @NonNull CardView flReCook,
      @NonNull Guideline guideline3, @NonNull ImageView ivExtractionFryer,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llExtractionFryer,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView tvBoiler,
      @NonNull TextView tvCF, @NonNull TextView tvCookDate, @NonNull TextView tvCookFinishMsg,
      @NonNull TextView tvCookRecipeName, @NonNull TextView tvCookScheduleMsg,
      @NonNull TextView tvCookTemperature, @NonNull TextView tvCookTime,
      @NonNull TextView tvExtractionKnow, @NonNull View vExtractionKnow) {
    this.rootView = rootView;
    this.flExtractionCover = flExtractionCover;
    this.flReCook = flReCook;
    this.guideline3 = guideline3;
    this.ivExtractionFryer = ivExtractionFryer;
    this.linearLayout2 = linearLayout2;
    this.llExtractionFryer = llExtractionFryer;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.tvBoiler = tvBoiler;
    this.tvCF = tvCF;
    this.tvCookDate = tvCookDate;
    this.tvCookFinishMsg = tvCookFinishMsg;
    this.tvCookRecipeName = tvCookRecipeName;
    this.tvCookScheduleMsg = tvCookScheduleMsg;
    this.tvCookTemperature = tvCookTemperature;
    this.tvCookTime = tvCookTime;
    this.tvExtractionKnow = tvExtractionKnow;
    this.vExtractionKnow = vExtractionKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFryerDbHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no layout parameters from a container are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFryerDbHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself; the parent only shapes layout parameters
    // here, and addView below attaches when requested.
    View root = inflater.inflate(R.layout.activity_fryer_db_history_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFryerDbHistoryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this block with id set to the missing view, so one shared
    // error path can report it.
    missingId: {
      // Setting id before each lookup is what lets the error path name the failing view; the order
      // here decides which missing view is reported when several are absent.
      id = R.id.fl_extraction_cover;
      InterruptFrameLayout flExtractionCover = ViewBindings.findChildViewById(rootView, id);
      if (flExtractionCover == null) {
        break missingId;
      }

      id = R.id.fl_re_cook;
      // The result is cast to CardView at assignment, so a view with this id of another class
      // throws ClassCastException instead of being treated as missing.
      CardView flReCook = ViewBindings.findChildViewById(rootView, id);
      if (flReCook == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_extraction_fryer;
      ImageView ivExtractionFryer = ViewBindings.findChildViewById(rootView, id);
      if (ivExtractionFryer == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_extraction_fryer;
      LinearLayout llExtractionFryer = ViewBindings.findChildViewById(rootView, id);
      if (llExtractionFryer == null) {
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

      id = R.id.tv_boiler;
      TextView tvBoiler = ViewBindings.findChildViewById(rootView, id);
      if (tvBoiler == null) {
        break missingId;
      }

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

      id = R.id.tv_extraction_know;
      TextView tvExtractionKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvExtractionKnow == null) {
        break missingId;
      }

      id = R.id.v_extraction_know;
      View vExtractionKnow = ViewBindings.findChildViewById(rootView, id);
      if (vExtractionKnow == null) {
        break missingId;
      }

      // Only reached after all eighteen child lookups returned non-null; the root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new ActivityFryerDbHistoryDetailBinding((ConstraintLayout) rootView,
          flExtractionCover, flReCook, guideline3, ivExtractionFryer, linearLayout2,
          llExtractionFryer, textView10, textView11, tvBoiler, tvCF, tvCookDate, tvCookFinishMsg,
          tvCookRecipeName, tvCookScheduleMsg, tvCookTemperature, tvCookTime, tvExtractionKnow,
          vExtractionKnow);
    }
    // Resolves the numeric id left over from the failing lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing required view fails immediately at bind time
    // rather than later on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
