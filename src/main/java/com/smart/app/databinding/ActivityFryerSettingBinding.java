/*
 * Holds typed references to the views of the activity_fryer_setting layout, so callers can reach
 * them without their own findViewById calls. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by ID and hands them all to the private
 * constructor, after which the fields stay fixed. Every listed view is required, so removing or
 * renaming one in the layout fails at bind time with an exception naming the ID.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.zcw.togglebutton.ToggleButton;

public final class ActivityFryerSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeviceReset;

  @NonNull
  public final ImageView ivNewVersionDot;

  @NonNull
  public final LinearLayout llCookHistory;

  @NonNull
  public final LinearLayout llDeviceDetail;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final LinearLayout llOneStepRecipe;

  @NonNull
  public final LinearLayout llShareDevice;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final RelativeLayout rlDeviceSound;

  /**
   * This is the ToggleButton from com.zcw.togglebutton, not android.widget.ToggleButton, so the
   * view at tgb_device_sound must be that library's class.
   */
  @NonNull
  public final ToggleButton tgbDeviceSound;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRecipeName;

  @NonNull
  public final View vOta;

  @NonNull
  public final View vRecipe;

  @NonNull
  public final View vShare;

  private ActivityFryerSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeviceReset,
      @NonNull ImageView ivNewVersionDot, @NonNull LinearLayout llCookHistory,
      @NonNull LinearLayout llDeviceDetail, @NonNull LinearLayout llDeviceName,
      @NonNull LinearLayout llOneStepRecipe, @NonNull LinearLayout llShareDevice,
      @NonNull LinearLayout llUpdate, @NonNull RelativeLayout rlDeviceSound,
      @NonNull ToggleButton tgbDeviceSound, @NonNull TextView tvDeleteDevice,
      @NonNull TextView tvDeviceName, @NonNull TextView tvRecipeName, @NonNull View vOta,
      @NonNull View vRecipe, @NonNull View vShare) {
    this.rootView = rootView;
    this.btnDeviceReset = btnDeviceReset;
    this.ivNewVersionDot = ivNewVersionDot;
    this.llCookHistory = llCookHistory;
    this.llDeviceDetail = llDeviceDetail;
    this.llDeviceName = llDeviceName;
    this.llOneStepRecipe = llOneStepRecipe;
    this.llShareDevice = llShareDevice;
    this.llUpdate = llUpdate;
    this.rlDeviceSound = rlDeviceSound;
    this.tgbDeviceSound = tgbDeviceSound;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvRecipeName = tvRecipeName;
    this.vOta = vOta;
    this.vRecipe = vRecipe;
    this.vShare = vShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, typed as LinearLayout because bind cast it to that class.
    return rootView;
  }

  @NonNull
  public static ActivityFryerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFryerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and attaching is
    // done explicitly below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_fryer_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFryerSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each lookup sets id first, then leaves this block on null. The checks run in this fixed
    // order, so when several views are absent only the first is reported: if both ll_update and
    // v_ota are missing, the message names ll_update.
    missingId: {
      id = R.id.btn_device_reset;
      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // ID but another class throws ClassCastException here instead of yielding null.
      Button btnDeviceReset = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceReset == null) {
        break missingId;
      }

      id = R.id.iv_new_version_dot;
      ImageView ivNewVersionDot = ViewBindings.findChildViewById(rootView, id);
      if (ivNewVersionDot == null) {
        break missingId;
      }

      id = R.id.ll_cook_history;
      LinearLayout llCookHistory = ViewBindings.findChildViewById(rootView, id);
      if (llCookHistory == null) {
        break missingId;
      }

      id = R.id.ll_device_detail;
      LinearLayout llDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceDetail == null) {
        break missingId;
      }

      id = R.id.ll_device_name;
      LinearLayout llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.ll_one_step_recipe;
      LinearLayout llOneStepRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llOneStepRecipe == null) {
        break missingId;
      }

      id = R.id.ll_share_device;
      LinearLayout llShareDevice = ViewBindings.findChildViewById(rootView, id);
      if (llShareDevice == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.rl_device_sound;
      RelativeLayout rlDeviceSound = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceSound == null) {
        break missingId;
      }

      id = R.id.tgb_device_sound;
      ToggleButton tgbDeviceSound = ViewBindings.findChildViewById(rootView, id);
      if (tgbDeviceSound == null) {
        break missingId;
      }

      id = R.id.tv_delete_device;
      TextView tvDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_recipe_name;
      TextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeName == null) {
        break missingId;
      }

      id = R.id.v_ota;
      View vOta = ViewBindings.findChildViewById(rootView, id);
      if (vOta == null) {
        break missingId;
      }

      id = R.id.v_recipe;
      View vRecipe = ViewBindings.findChildViewById(rootView, id);
      if (vRecipe == null) {
        break missingId;
      }

      id = R.id.v_share;
      View vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout's root to be
      // a LinearLayout, so binding a root of any other class throws ClassCastException.
      return new ActivityFryerSettingBinding((LinearLayout) rootView, btnDeviceReset,
          ivNewVersionDot, llCookHistory, llDeviceDetail, llDeviceName, llOneStepRecipe, llShareDevice,
          llUpdate, rlDeviceSound, tgbDeviceSound, tvDeleteDevice, tvDeviceName, tvRecipeName, vOta,
          vRecipe, vShare);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the view. This local shares its name with the label, which Java allows because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
