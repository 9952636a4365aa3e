/*
 * Connects a view tree to typed references for its twelve required children: a ConstraintLayout
 * container, three ImageViews, a LinearLayout, a CircleProgressView, four text views (two of them
 * TypefaceNumberTextView) and a ViewPager2. Control runs from either inflate overload, which
 * builds the tree from R.layout.widget_fryer_db_boiler_standby, into bind. bind looks each child
 * up by id under the given root and either returns a fully populated binding or throws. The only
 * state is the final fields set once in the private constructor, and getRoot hands back the
 * top-level ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.app.R;
import com.smart.common.widget.CircleProgressView;
import com.smart.fryer.view.TypefaceNumberTextView;

public final class WidgetFryerDbBoilerStandbyBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; its ConstraintLayout type comes from the
   * cast in bind, not from a check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ImageView ivBoiler;

  @NonNull
  public final ImageView ivHomeTime;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final LinearLayout llTempLayout;

  @NonNull
  public final CircleProgressView progressCircular;

  @NonNull
  public final TextView tvModeName;

  @NonNull
  public final TypefaceNumberTextView tvRemainTime;

  @NonNull
  public final TextView tvStandbyText;

  @NonNull
  public final TypefaceNumberTextView tvTempValue;

  @NonNull
  public final TextView tvTempValueUnit;

  @NonNull
  public final ViewPager2 vpMode;

  /**
   * Private, so every instance comes from bind after all twelve lookups succeed; none of the final
   * fields is reassigned afterward.
   */
  private WidgetFryerDbBoilerStandbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStatus, @NonNull ImageView ivBoiler, @NonNull ImageView ivHomeTime,
      @NonNull ImageView ivPage, @NonNull LinearLayout llTempLayout,
      @NonNull CircleProgressView progressCircular, @NonNull TextView tvModeName,
      @NonNull TypefaceNumberTextView tvRemainTime, @NonNull TextView tvStandbyText,
      @NonNull TypefaceNumberTextView tvTempValue, @NonNull TextView tvTempValueUnit,
      @NonNull ViewPager2 vpMode) {
    this.rootView = rootView;
    this.clStatus = clStatus;
    this.ivBoiler = ivBoiler;
    this.ivHomeTime = ivHomeTime;
    this.ivPage = ivPage;
    this.llTempLayout = llTempLayout;
    this.progressCircular = progressCircular;
    this.tvModeName = tvModeName;
    this.tvRemainTime = tvRemainTime;
    this.tvStandbyText = tvStandbyText;
    this.tvTempValue = tvTempValue;
    this.tvTempValueUnit = tvTempValueUnit;
    this.vpMode = vpMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no LayoutParams from a container and the
   * caller must supply them when adding it somewhere.
   */
  @NonNull
  public static WidgetFryerDbBoilerStandbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view separately, so the value given to
   * bind is the layout root rather than the parent; a non-null parent still lets the inflater
   * build matching LayoutParams. When attachToParent is true, parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static WidgetFryerDbBoilerStandbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_fryer_db_boiler_standby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFryerDbBoilerStandbyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_status;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.iv_boiler;
      ImageView ivBoiler = ViewBindings.findChildViewById(rootView, id);
      if (ivBoiler == null) {
        break missingId;
      }

      id = R.id.iv_home_time;
      ImageView ivHomeTime = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTime == null) {
        break missingId;
      }

      id = R.id.iv_page;
      ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.ll_temp_layout;
      LinearLayout llTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTempLayout == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircleProgressView progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.tv_mode_name;
      TextView tvModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvModeName == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TypefaceNumberTextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_standby_text;
      TextView tvStandbyText = ViewBindings.findChildViewById(rootView, id);
      if (tvStandbyText == null) {
        break missingId;
      }

      id = R.id.tv_temp_value;
      TypefaceNumberTextView tvTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempValue == null) {
        break missingId;
      }

      id = R.id.tv_temp_value_unit;
      TextView tvTempValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTempValueUnit == null) {
        break missingId;
      }

      id = R.id.vp_mode;
      ViewPager2 vpMode = ViewBindings.findChildViewById(rootView, id);
      if (vpMode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new WidgetFryerDbBoilerStandbyBinding((ConstraintLayout) rootView, clStatus, ivBoiler,
          ivHomeTime, ivPage, llTempLayout, progressCircular, tvModeName, tvRemainTime,
          tvStandbyText, tvTempValue, tvTempValueUnit, vpMode);
    }
    // Reached only by a break, so id is the first absent child in lookup order; for example, if
    // tv_mode_name and vp_mode are both missing, the message names tv_mode_name, since it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
