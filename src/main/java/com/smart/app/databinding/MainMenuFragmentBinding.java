/*
 * Binds the main_menu_fragment layout and exposes its views as final fields: the schedule button,
 * tab layout, recipe pager, two bake readouts, temperature unit label and two unnamed text views.
 * inflate creates the view tree and hands its root to bind, and bind can also take a root that was
 * inflated elsewhere. bind checks eight IDs in declaration order and either builds the binding
 * with all of them or throws, so a half-filled instance never exists.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.smart.app.R;
import com.smart.fryer.view.TypefaceNumberTextView;

public final class MainMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSchedule;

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

  private MainMenuFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSchedule, @NonNull TabLayout tabLayout, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TypefaceNumberTextView tvBakeTemperature,
      @NonNull TypefaceNumberTextView tvBakeTime, @NonNull TextView tvTemperatureUnit,
      @NonNull ViewPager2 vp2Recipe) {
    this.rootView = rootView;
    this.btnSchedule = btnSchedule;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvBakeTemperature = tvBakeTemperature;
    this.tvBakeTime = tvBakeTime;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.vp2Recipe = vp2Recipe;
  }

  /**
   * Returns the LinearLayout that bind received; the narrowed return type still satisfies
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_menu_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs such as tab_layout and textView are shared with other bindings, because R.id values are
    // shared across layouts. Only the fact that the views sit under rootView ties them to this
    // layout.
    missingId: {
      id = R.id.btn_schedule;
      AppCompatButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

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

      return new MainMenuFragmentBinding((LinearLayout) rootView, btnSchedule, tabLayout, textView,
          textView2, tvBakeTemperature, tvBakeTime, tvTemperatureUnit, vp2Recipe);
    }
    // This line is reached only after a break, so id holds the ID whose lookup returned null, e.g.
    // R.id.vp2_recipe if every other view exists. getResourceName turns it into its
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
