/*
 * Inflates the fryer settings screen layout and resolves its seventeen child views by ID into
 * final public fields, so callers reach each view through a typed reference. Both inflate
 * overloads end in bind. bind checks every ID in a fixed order and only then calls the private
 * constructor. A binding therefore exists only when all seventeen views were found. The first
 * absent ID aborts with a NullPointerException that names the resource.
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

public final class ActivityFryerDbSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeviceReset;

  @NonNull
  public final ImageView ivNewVersionDot;

  @NonNull
  public final LinearLayout llCloudRecipe;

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
   * Typed as the ToggleButton from com.zcw.togglebutton rather than android.widget.ToggleButton,
   * so its methods are that library's.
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

  /**
   * Only bind calls this, after every lookup succeeded, so each field is assigned once and stays
   * non-null for the life of the binding.
   */
  private ActivityFryerDbSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeviceReset,
      @NonNull ImageView ivNewVersionDot, @NonNull LinearLayout llCloudRecipe,
      @NonNull LinearLayout llCookHistory, @NonNull LinearLayout llDeviceDetail,
      @NonNull LinearLayout llDeviceName, @NonNull LinearLayout llOneStepRecipe,
      @NonNull LinearLayout llShareDevice, @NonNull LinearLayout llUpdate,
      @NonNull RelativeLayout rlDeviceSound, @NonNull ToggleButton tgbDeviceSound,
      @NonNull TextView tvDeleteDevice, @NonNull TextView tvDeviceName,
      @NonNull TextView tvRecipeName, @NonNull View vOta, @NonNull View vRecipe,
      @NonNull View vShare) {
    this.rootView = rootView;
    this.btnDeviceReset = btnDeviceReset;
    this.ivNewVersionDot = ivNewVersionDot;
    this.llCloudRecipe = llCloudRecipe;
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

  /**
   * Narrows the ViewBinding return type to LinearLayout, the root of this layout, which is the
   * view to attach, for example with setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes are not turned into LayoutParams until
   * something adds the view to a container.
   */
  @NonNull
  public static ActivityFryerDbSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFryerDbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when the caller asks to attach. With true, inflate would
    // return the parent instead of the layout root, and bind would then search the wrong view. The
    // parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_fryer_db_setting, parent, false);
    // Attaching by hand keeps the layout root as the value handed to bind. A true flag with a null
    // parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the root of this exact layout. The lookups search beneath rootView, and
   * the final cast throws ClassCastException if that root is not a LinearLayout.
   */
  @NonNull
  public static ActivityFryerDbSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // The labeled block acts as a single exit: any missing view breaks past the return straight to
    // the error path, so no partial binding is ever built.
    missingId: {
      // The ID is stored before each lookup and the checks run in field order. If both
      // iv_new_version_dot and ll_update are absent, id is left at iv_new_version_dot, and that is
      // the one reported.
      id = R.id.btn_device_reset;
      Button btnDeviceReset = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceReset == null) {
        break missingId;
      }

      id = R.id.iv_new_version_dot;
      ImageView ivNewVersionDot = ViewBindings.findChildViewById(rootView, id);
      if (ivNewVersionDot == null) {
        break missingId;
      }

      id = R.id.ll_cloud_recipe;
      LinearLayout llCloudRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llCloudRecipe == null) {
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

      return new ActivityFryerDbSettingBinding((LinearLayout) rootView, btnDeviceReset,
          ivNewVersionDot, llCloudRecipe, llCookHistory, llDeviceDetail, llDeviceName,
          llOneStepRecipe, llShareDevice, llUpdate, rlDeviceSound, tgbDeviceSound,
          tvDeleteDevice, tvDeviceName, tvRecipeName, vOta, vRecipe, vShare);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, ending for example in
    // :id/tv_device_name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
