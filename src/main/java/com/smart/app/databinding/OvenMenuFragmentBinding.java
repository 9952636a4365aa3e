/*
 * Binds the oven_menu_fragment layout. It has the same tab layout, bake readouts, unit label and
 * recipe pager as the main menu binding, but no schedule button and a second pager,
 * vpBottomRecipe. inflate only produces the root view; bind resolves all eight children before the
 * private constructor stores them. No field is ever null on a returned instance, because any
 * missing child stops construction.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.smart.app.R;
import com.smart.fryer.view.TypefaceNumberTextView;

public final class OvenMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TypefaceNumberTextView tvBakeTemperature;

  @NonNull
  public final TypefaceNumberTextView tvBakeTime;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final ViewPager2 vp2Recipe;

  /**
   * Both pagers are required: a layout holding only vp2_recipe still fails in bind, with
   * vp_bottom_recipe named.
   */
  @NonNull
  public final ViewPager2 vpBottomRecipe;

  private OvenMenuFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TypefaceNumberTextView tvBakeTemperature,
      @NonNull TypefaceNumberTextView tvBakeTime, @NonNull TextView tvTemperatureUnit,
      @NonNull ViewPager2 vp2Recipe, @NonNull ViewPager2 vpBottomRecipe) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvBakeTemperature = tvBakeTemperature;
    this.tvBakeTime = tvBakeTime;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.vp2Recipe = vp2Recipe;
    this.vpBottomRecipe = vpBottomRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OvenMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OvenMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false so that the returned view is this layout's root,
    // which bind needs; the optional attach happens afterwards.
    View root = inflater.inflate(R.layout.oven_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvenMenuFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from tab_layout to vp_bottom_recipe. A break on the third,
    // textView2, leaves id at R.id.textView2 and skips the remaining five lookups.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_bake_temperature;
      TypefaceNumberTextView tvBakeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvBakeTemperature == null) {
        break missingId;
      }

      id = R.id.tv_bake_time;
      TypefaceNumberTextView tvBakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBakeTime == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      TextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.vp2_recipe;
      ViewPager2 vp2Recipe = ViewBindings.findChildViewById(rootView, id);
      if (vp2Recipe == null) {
        break missingId;
      }

      id = R.id.vp_bottom_recipe;
      ViewPager2 vpBottomRecipe = ViewBindings.findChildViewById(rootView, id);
      if (vpBottomRecipe == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must receive the top view of oven_menu_fragment,
      // not one of its children or another layout's root.
      return new OvenMenuFragmentBinding((LinearLayout) rootView, tabLayout, textView, textView2,
          tvBakeTemperature, tvBakeTime, tvTemperatureUnit, vp2Recipe, vpBottomRecipe);
    }
    // The exception carries the readable resource name rather than the integer ID, ending in an
    // entry name such as vp_bottom_recipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
