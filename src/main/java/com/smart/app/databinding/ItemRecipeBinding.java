/*
 * Holds typed references to the views of one item_recipe layout: the image card and image, the
 * recipe name, and two further text views. Instances exist only through bind, called directly or
 * through inflate, so every public field is non-null once an object is returned. The lookups run
 * in a fixed order, and the first missing view stops construction with an exception.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ItemRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRecipeImg;

  @NonNull
  public final ImageView ivRecipeImg;

  @NonNull
  public final TextView tvCookConsumeTime;

  @NonNull
  public final TextView tvCookNumber;

  @NonNull
  public final TextView tvRecipeName;

  private ItemRecipeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvRecipeImg,
      @NonNull ImageView ivRecipeImg, @NonNull TextView tvCookConsumeTime,
      @NonNull TextView tvCookNumber, @NonNull TextView tvRecipeName) {
    this.rootView = rootView;
    this.cvRecipeImg = cvRecipeImg;
    this.ivRecipeImg = ivRecipeImg;
    this.tvCookConsumeTime = tvCookConsumeTime;
    this.tvCookNumber = tvCookNumber;
    this.tvRecipeName = tvRecipeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; the view is not attached here.
    View root = inflater.inflate(R.layout.item_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, and a null result breaks out of the block. For
    // example, if cv_recipe_img exists but iv_recipe_img is absent, id equals R.id.iv_recipe_img
    // on exit and the three text views are never looked up.
    missingId: {
      id = R.id.cv_recipe_img;
      CardView cvRecipeImg = ViewBindings.findChildViewById(rootView, id);
      if (cvRecipeImg == null) {
        break missingId;
      }

      id = R.id.iv_recipe_img;
      ImageView ivRecipeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeImg == null) {
        break missingId;
      }

      id = R.id.tv_cook_consume_time;
      TextView tvCookConsumeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCookConsumeTime == null) {
        break missingId;
      }

      id = R.id.tv_cook_number;
      TextView tvCookNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCookNumber == null) {
        break missingId;
      }

      id = R.id.tv_recipe_name;
      TextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type makes
      // this a ClassCastException rather than the missing-view exception below.
      return new ItemRecipeBinding((ConstraintLayout) rootView, cvRecipeImg, ivRecipeImg,
          tvCookConsumeTime, tvCookNumber, tvRecipeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
