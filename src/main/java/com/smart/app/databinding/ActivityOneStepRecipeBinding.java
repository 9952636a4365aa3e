/*
 * Gives typed access to the views of the activity_one_step_recipe layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind, which finds each of
 * fifteen required children by ID in a fixed order and hands them to the private constructor. The
 * first missing child aborts binding with an exception that names it. The binding only holds
 * references: it sets no text, images, adapters or listeners.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.InterruptFrameLayout;

public final class ActivityOneStepRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cookCopies;

  /**
   * flIngredients is the InterruptFrameLayout from com.smart.common.widget rather than a plain
   * FrameLayout, so the view at fl_ingredients must be that class or a subclass.
   */
  @NonNull
  public final InterruptFrameLayout flIngredients;

  @NonNull
  public final FrameLayout flOneKeyRecipe;

  /**
   * A ConstraintLayout Guideline draws nothing, yet bind still treats it as required, so deleting
   * guideline2 from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivRecipeMainImg;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * rcIngredients and rvCookStep are plain RecyclerView references, and this class sets no adapter
   * or layout manager on either.
   */
  @NonNull
  public final RecyclerView rcIngredients;

  @NonNull
  public final RecyclerView rvCookStep;

  @NonNull
  public final ScrollView svRecipeDetail;

  @NonNull
  public final TextView tCookStep;

  @NonNull
  public final TextView tvCookTempreture;

  @NonNull
  public final TextView tvCookTime;

  @NonNull
  public final TextView tvFoodMaterial;

  @NonNull
  public final TextView tvOneStepRecipe;

  @NonNull
  public final TextView tvPretime;

  private ActivityOneStepRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cookCopies, @NonNull InterruptFrameLayout flIngredients,
      @NonNull FrameLayout flOneKeyRecipe, @NonNull Guideline guideline2,
      @NonNull ImageView ivRecipeMainImg, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rcIngredients, @NonNull RecyclerView rvCookStep,
      @NonNull ScrollView svRecipeDetail, @NonNull TextView tCookStep,
      @NonNull TextView tvCookTempreture, @NonNull TextView tvCookTime,
      @NonNull TextView tvFoodMaterial, @NonNull TextView tvOneStepRecipe,
      @NonNull TextView tvPretime) {
    this.rootView = rootView;
    this.cookCopies = cookCopies;
    this.flIngredients = flIngredients;
    this.flOneKeyRecipe = flOneKeyRecipe;
    this.guideline2 = guideline2;
    this.ivRecipeMainImg = ivRecipeMainImg;
    this.llEmpty = llEmpty;
    this.rcIngredients = rcIngredients;
    this.rvCookStep = rvCookStep;
    this.svRecipeDetail = svRecipeDetail;
    this.tCookStep = tCookStep;
    this.tvCookTempreture = tvCookTempreture;
    this.tvCookTime = tvCookTime;
    this.tvFoodMaterial = tvFoodMaterial;
    this.tvOneStepRecipe = tvOneStepRecipe;
    this.tvPretime = tvPretime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneStepRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached tree with no parent to size it against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneStepRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The view is added below only when attachToParent is true, and a null parent then makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_one_step_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root may already be
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOneStepRecipeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it holds the ID that was not found.
    // With both tv_cook_time and tv_pretime absent, tv_cook_time is the one reported because it is
    // checked first.
    missingId: {
      id = R.id.cook_copies;
      TextView cookCopies = ViewBindings.findChildViewById(rootView, id);
      if (cookCopies == null) {
        break missingId;
      }

      id = R.id.fl_ingredients;
      InterruptFrameLayout flIngredients = ViewBindings.findChildViewById(rootView, id);
      if (flIngredients == null) {
        break missingId;
      }

      id = R.id.fl_one_key_recipe;
      FrameLayout flOneKeyRecipe = ViewBindings.findChildViewById(rootView, id);
      if (flOneKeyRecipe == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The declared type Guideline fixes the cast, so a different view class with this ID throws
      // ClassCastException instead of breaking to the error path.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_recipe_main_img;
      ImageView ivRecipeMainImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeMainImg == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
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

      id = R.id.sv_recipe_detail;
      ScrollView svRecipeDetail = ViewBindings.findChildViewById(rootView, id);
      if (svRecipeDetail == null) {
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

      id = R.id.tv_one_step_recipe;
      TextView tvOneStepRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvOneStepRecipe == null) {
        break missingId;
      }

      id = R.id.tv_pretime;
      TextView tvPretime = ViewBindings.findChildViewById(rootView, id);
      if (tvPretime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a view of that class even when
      // every child is present.
      return new ActivityOneStepRecipeBinding((ConstraintLayout) rootView, cookCopies, flIngredients,
          flOneKeyRecipe, guideline2, ivRecipeMainImg, llEmpty, rcIngredients, rvCookStep,
          svRecipeDetail, tCookStep, tvCookTempreture, tvCookTime, tvFoodMaterial, tvOneStepRecipe,
          tvPretime);
    }
    // getResourceName converts the numeric ID into its full resource name, which is appended to
    // the fixed message before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
