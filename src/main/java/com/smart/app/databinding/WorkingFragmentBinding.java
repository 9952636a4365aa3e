/*
 * Binds the working_fragment layout, the largest here. Its ConstraintLayout root holds an end
 * button, a circular progress view, an image, two nested ConstraintLayouts and ten text views for
 * bake temperature, used and remaining time, cook mode, recipe and unit. inflate builds the tree
 * and passes its root to bind, which resolves fourteen children in a fixed order. The binding is
 * either complete or never created, so code reading any field after bind can rely on it being
 * non-null.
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

public final class WorkingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEndImmediately;

  /**
   * This is a nested ConstraintLayout inside the root, looked up by R.id.constraintLayout. It is a
   * separate view from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircleProgressView progressCircular;

  /**
   * The field is typed as ConstraintLayout, and bind assigns the found view to that type. A
   * different widget under R.id.relativelayout therefore throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativelayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TypefaceNumberTextView tvBakeTemperature;

  @NonNull
  public final TypefaceNumberTextView tvBakeUsedTime;

  @NonNull
  public final TextView tvCookMode;

  @NonNull
  public final TextView tvCookRecipe;

  @NonNull
  public final TypefaceNumberTextView tvRemainTime;

  @NonNull
  public final TextView tvUnit;

  private WorkingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEndImmediately, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView, @NonNull CircleProgressView progressCircular,
      @NonNull ConstraintLayout relativelayout, @NonNull TextView textView,
      @NonNull TextView textView12, @NonNull TextView textView3,
      @NonNull TypefaceNumberTextView tvBakeTemperature,
      @NonNull TypefaceNumberTextView tvBakeUsedTime, @NonNull TextView tvCookMode,
      @NonNull TextView tvCookRecipe, @NonNull TypefaceNumberTextView tvRemainTime,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnEndImmediately = btnEndImmediately;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.progressCircular = progressCircular;
    this.relativelayout = relativelayout;
    this.textView = textView;
    this.textView12 = textView12;
    this.textView3 = textView3;
    this.tvBakeTemperature = tvBakeTemperature;
    this.tvBakeUsedTime = tvBakeUsedTime;
    this.tvCookMode = tvCookMode;
    this.tvCookRecipe = tvCookRecipe;
    this.tvRemainTime = tvRemainTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root that bind casts.
    // Attaching, when asked for, uses parent.addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.working_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkingFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All fourteen lookups share the single id variable; each overwrites it before searching, so
    // on a break it names the one that failed. For example, a layout lacking both tv_cook_mode and
    // tv_unit reports only tv_cook_mode, the earlier of the two.
    missingId: {
      id = R.id.btn_end_immediately;
      AppCompatButton btnEndImmediately = ViewBindings.findChildViewById(rootView, id);
      if (btnEndImmediately == null) {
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

      // textView, textView12 and textView3 are bound under those exact IDs; the field names come
      // straight from the IDs.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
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

      id = R.id.tv_remain_time;
      TypefaceNumberTextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeed. The root cast needs
      // working_fragment's top view to be a ConstraintLayout.
      return new WorkingFragmentBinding((ConstraintLayout) rootView, btnEndImmediately,
          constraintLayout, imageView, progressCircular, relativelayout, textView, textView12,
          textView3, tvBakeTemperature, tvBakeUsedTime, tvCookMode, tvCookRecipe, tvRemainTime,
          tvUnit);
    }
    // Converts the failed integer ID to its resource name for the message. The exception type is
    // NullPointerException, so code that handles a missing-view failure must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
