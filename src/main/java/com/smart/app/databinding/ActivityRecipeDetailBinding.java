/*
 * Wraps the activity_recipe_detail layout, whose root is a ScrollView, in a holder of eleven typed
 * child references. inflate builds the tree from the layout resource and always ends in bind,
 * which resolves each child by id in a fixed order and throws at the first one it cannot find.
 * Because the constructor is private and reached only from bind, every field of a returned holder
 * refers to a view that was found.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.InterruptFrameLayout;

public final class ActivityRecipeDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView, so callers get that type without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cookCopies;

  @NonNull
  public final InterruptFrameLayout flIngredients;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivRecipeMainImg;

  @NonNull
  public final RecyclerView rcIngredients;

  @NonNull
  public final RecyclerView rvCookStep;

  @NonNull
  public final TextView tCookStep;

  @NonNull
  public final TextView tvCookTempreture;

  @NonNull
  public final TextView tvCookTime;

  @NonNull
  public final TextView tvFoodMaterial;

  @NonNull
  public final TextView tvPretime;

  private ActivityRecipeDetailBinding(@NonNull ScrollView rootView, @NonNull TextView cookCopies,
      @NonNull InterruptFrameLayout flIngredients, @NonNull Guideline guideline2,
      @NonNull ImageView ivRecipeMainImg, @NonNull RecyclerView rcIngredients,
      @NonNull RecyclerView rvCookStep, @NonNull TextView tCookStep,
      @NonNull TextView tvCookTempreture, @NonNull TextView tvCookTime,
      @NonNull TextView tvFoodMaterial, @NonNull TextView tvPretime) {
    this.rootView = rootView;
    this.cookCopies = cookCopies;
    this.flIngredients = flIngredients;
    this.guideline2 = guideline2;
    this.ivRecipeMainImg = ivRecipeMainImg;
    this.rcIngredients = rcIngredients;
    this.rvCookStep = rvCookStep;
    this.tCookStep = tCookStep;
    this.tvCookTempreture = tvCookTempreture;
    this.tvCookTime = tvCookTime;
    this.tvFoodMaterial = tvFoodMaterial;
    this.tvPretime = tvPretime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params because attachToRoot is false;
    // addView below then attaches it, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before its lookup so that, on a miss, id names the failing view;
    // e.g. if only tv_pretime is absent, the ten earlier lookups succeed and the message reports
    // tv_pretime.
    missingId: {
      id = R.id.cook_copies;
      // findChildViewById returns the view cast to the declared type, so a view that exists under
      // this id but is not a TextView raises ClassCastException here instead of the missing-view
      // message.
      TextView cookCopies = ViewBindings.findChildViewById(rootView, id);
      if (cookCopies == null) {
        break missingId;
      }

      id = R.id.fl_ingredients;
      InterruptFrameLayout flIngredients = ViewBindings.findChildViewById(rootView, id);
      if (flIngredients == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_recipe_main_img;
      ImageView ivRecipeMainImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeMainImg == null) {
        break missingId;
      }

      id = R.id.rc_ingredients;
      RecyclerView rcIngredients = ViewBindings.findChildViewById(rootView, id);
      if (rcIngredients == null) {
        break missingId;
      }

      id = R.id.rv_cook_step;
      RecyclerView rvCookStep = ViewBindings.findChildViewById(rootView, id);
      if (rvCookStep == null) {
        break missingId;
      }

      id = R.id.t_cook_step;
      TextView tCookStep = ViewBindings.findChildViewById(rootView, id);
      if (tCookStep == null) {
        break missingId;
      }

      id = R.id.tv_cook_tempreture;
      TextView tvCookTempreture = ViewBindings.findChildViewById(rootView, id);
      if (tvCookTempreture == null) {
        break missingId;
      }

      id = R.id.tv_cook_time;
      TextView tvCookTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCookTime == null) {
        break missingId;
      }

      id = R.id.tv_food_material;
      TextView tvFoodMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodMaterial == null) {
        break missingId;
      }

      id = R.id.tv_pretime;
      TextView tvPretime = ViewBindings.findChildViewById(rootView, id);
      if (tvPretime == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all eleven lookups pass.
      return new ActivityRecipeDetailBinding((ScrollView) rootView, cookCopies, flIngredients,
          guideline2, ivRecipeMainImg, rcIngredients, rvCookStep, tCookStep, tvCookTempreture,
          tvCookTime, tvFoodMaterial, tvPretime);
    }
    // getResourceName yields the full name in package:type/entry form, so for the example above
    // the message ends in id/tv_pretime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
