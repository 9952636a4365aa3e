/*
 * Turns the activity_recipe layout into a holder of typed view references. Both inflate overloads
 * build the view tree from the layout resource and pass its root to bind, and bind can also wrap a
 * tree built elsewhere. bind constructs the holder only once all five required children are found,
 * so a returned holder never carries a null view.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.R;
import com.smart.fryer.view.CustomTabLayout;

public final class ActivityRecipeBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareEmpty;

  @NonNull
  public final LinearLayout llNoRecipe;

  @NonNull
  public final RecyclerView rvRecipe;

  @NonNull
  public final SmartRefreshLayout smfRecipe;

  @NonNull
  public final CustomTabLayout tabLayoutRecipe;

  private ActivityRecipeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareEmpty,
      @NonNull LinearLayout llNoRecipe, @NonNull RecyclerView rvRecipe,
      @NonNull SmartRefreshLayout smfRecipe, @NonNull CustomTabLayout tabLayoutRecipe) {
    this.rootView = rootView;
    this.ivShareEmpty = ivShareEmpty;
    this.llNoRecipe = llNoRecipe;
    this.rvRecipe = rvRecipe;
    this.smfRecipe = smfRecipe;
    this.tabLayoutRecipe = tabLayoutRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies the root's layout params
    // and addView below does the attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first lookup that misses ends the block; e.g. with iv_share_empty present and
    // ll_no_recipe absent, id still holds R.id.ll_no_recipe, so that name goes into the message.
    missingId: {
      id = R.id.iv_share_empty;
      ImageView ivShareEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivShareEmpty == null) {
        break missingId;
      }

      id = R.id.ll_no_recipe;
      LinearLayout llNoRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecipe == null) {
        break missingId;
      }

      id = R.id.rv_recipe;
      RecyclerView rvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipe == null) {
        break missingId;
      }

      id = R.id.smf_recipe;
      SmartRefreshLayout smfRecipe = ViewBindings.findChildViewById(rootView, id);
      if (smfRecipe == null) {
        break missingId;
      }

      id = R.id.tab_layout_recipe;
      CustomTabLayout tabLayoutRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRecipe == null) {
        break missingId;
      }

      // The root cast runs only after every lookup passes, so a missing child is reported before a
      // root of the wrong type could raise ClassCastException.
      return new ActivityRecipeBinding((LinearLayout) rootView, ivShareEmpty, llNoRecipe, rvRecipe,
          smfRecipe, tabLayoutRecipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
