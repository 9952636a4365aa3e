/*
 * Turns the activity_device_setting layout into one object whose final fields hold typed
 * references to its buttons, arrow images, setting rows, toggle switches and text labels, so
 * callers reach views without their own id lookups. Both inflate overloads build the view tree and
 * hand it to bind. bind looks each id up in a fixed order and only then calls the private
 * constructor, so a binding exists only when every required view was found. The object keeps no
 * state beyond these references, and getRoot returns the RelativeLayout at the top of the bound
 * tree.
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

/**
 * Holds one reference per view that bind looks up; each field is assigned once in the constructor
 * and never reassigned, so a reference stays tied to the tree it was bound from.
 */
public final class ActivityDeviceSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view fields are public and final so callers read them directly; their NonNull marks hold
   * because bind throws before any null could reach the constructor.
   */
  @NonNull
  public final Button btnDeviceFind;

  @NonNull
  public final Button btnDeviceReset;

  @NonNull
  public final TextView deviceNameTip;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowDetail;

  @NonNull
  public final ImageView ivArrowHaocai;

  @NonNull
  public final ImageView ivArrowName;

  @NonNull
  public final ImageView ivArrowRecord;

  @NonNull
  public final ImageView ivArrowUpdate;

  @NonNull
  public final ImageView ivNewVersionDot;

  @NonNull
  public final LinearLayout lItem;

  @NonNull
  public final RelativeLayout rBaseSetting;

  @NonNull
  public final RelativeLayout rBatteryPercentage;

  @NonNull
  public final RelativeLayout rCleanRecord;

  @NonNull
  public final RelativeLayout rDeviceControl;

  @NonNull
  public final RelativeLayout rDeviceDetail;

  @NonNull
  public final RelativeLayout rDeviceMymaps;

  @NonNull
  public final RelativeLayout rDeviceName;

  @NonNull
  public final RelativeLayout rDeviceSchedule;

  @NonNull
  public final RelativeLayout rForbidSettting;

  @NonNull
  public final RelativeLayout rHaocai;

  @NonNull
  public final RelativeLayout rJicheng;

  @NonNull
  public final RelativeLayout rResetMap;

  @NonNull
  public final RelativeLayout rShare;

  @NonNull
  public final RelativeLayout rUpdate;

  @NonNull
  public final RelativeLayout rlAutoMaxSuction;

  @NonNull
  public final RelativeLayout rlAvoidCarpet;

  @NonNull
  public final RelativeLayout rlCleanDeep;

  @NonNull
  public final RelativeLayout rlCleanEdge;

  @NonNull
  public final RelativeLayout rlNoDisturb;

  @NonNull
  public final RelativeLayout rlOnlyMop;

  @NonNull
  public final RelativeLayout rlVoiceVolume;

  /**
   * These toggle fields use the ToggleButton type from the com.zcw.togglebutton library, not the
   * platform android.widget.ToggleButton, so that library's API applies to them.
   */
  @NonNull
  public final ToggleButton tgbAvoidCarpet;

  @NonNull
  public final ToggleButton tgbCleanDeep;

  @NonNull
  public final ToggleButton tgbCleanEdge;

  @NonNull
  public final ToggleButton tgbOnlyMop;

  @NonNull
  public final ToggleButton tglAutoMaxSuction;

  @NonNull
  public final ToggleButton tglBatteryPercentage;

  @NonNull
  public final TextView tvAlongOnceClean;

  @NonNull
  public final TextView tvAvoidCarpet;

  @NonNull
  public final TextView tvDepthOnceClean;

  @NonNull
  public final TextView tvDeviceDelete;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvOnlyMop;

  /**
   * Private so instances come only from bind, which has checked every argument first. The
   * parameter order must match the argument list in bind's return statement: many neighbouring
   * parameters share a type, so a swap would still compile yet wire the wrong views.
   */
  private ActivityDeviceSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDeviceFind, @NonNull Button btnDeviceReset,
      @NonNull TextView deviceNameTip, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrowDetail, @NonNull ImageView ivArrowHaocai,
      @NonNull ImageView ivArrowName, @NonNull ImageView ivArrowRecord,
      @NonNull ImageView ivArrowUpdate, @NonNull ImageView ivNewVersionDot,
      @NonNull LinearLayout lItem, @NonNull RelativeLayout rBaseSetting,
      @NonNull RelativeLayout rBatteryPercentage, @NonNull RelativeLayout rCleanRecord,
      @NonNull RelativeLayout rDeviceControl, @NonNull RelativeLayout rDeviceDetail,
      @NonNull RelativeLayout rDeviceMymaps, @NonNull RelativeLayout rDeviceName,
      @NonNull RelativeLayout rDeviceSchedule, @NonNull RelativeLayout rForbidSettting,
      @NonNull RelativeLayout rHaocai, @NonNull RelativeLayout rJicheng,
      @NonNull RelativeLayout rResetMap, @NonNull RelativeLayout rShare,
      @NonNull RelativeLayout rUpdate, @NonNull RelativeLayout rlAutoMaxSuction,
      @NonNull RelativeLayout rlAvoidCarpet, @NonNull RelativeLayout rlCleanDeep,
      @NonNull RelativeLayout rlCleanEdge, @NonNull RelativeLayout rlNoDisturb,
      @NonNull RelativeLayout rlOnlyMop, @NonNull RelativeLayout rlVoiceVolume,
      @NonNull ToggleButton tgbAvoidCarpet, @NonNull ToggleButton tgbCleanDeep,
      @NonNull ToggleButton tgbCleanEdge, @NonNull ToggleButton tgbOnlyMop,
      @NonNull ToggleButton tglAutoMaxSuction, @NonNull ToggleButton tglBatteryPercentage,
      @NonNull TextView tvAlongOnceClean, @NonNull TextView tvAvoidCarpet,
      @NonNull TextView tvDepthOnceClean, @NonNull TextView tvDeviceDelete,
      @NonNull TextView tvDeviceName, @NonNull TextView tvOnlyMop) {
    // Plain assignments with no checks of their own; validity of every reference rests on bind.
    this.rootView = rootView;
    this.btnDeviceFind = btnDeviceFind;
    this.btnDeviceReset = btnDeviceReset;
    this.deviceNameTip = deviceNameTip;
    this.ivArrow = ivArrow;
    this.ivArrowDetail = ivArrowDetail;
    this.ivArrowHaocai = ivArrowHaocai;
    this.ivArrowName = ivArrowName;
    this.ivArrowRecord = ivArrowRecord;
    this.ivArrowUpdate = ivArrowUpdate;
    this.ivNewVersionDot = ivNewVersionDot;
    this.lItem = lItem;
    this.rBaseSetting = rBaseSetting;
    this.rBatteryPercentage = rBatteryPercentage;
    this.rCleanRecord = rCleanRecord;
    this.rDeviceControl = rDeviceControl;
    this.rDeviceDetail = rDeviceDetail;
    this.rDeviceMymaps = rDeviceMymaps;
    this.rDeviceName = rDeviceName;
    this.rDeviceSchedule = rDeviceSchedule;
    this.rForbidSettting = rForbidSettting;
    this.rHaocai = rHaocai;
    this.rJicheng = rJicheng;
    this.rResetMap = rResetMap;
    this.rShare = rShare;
    this.rUpdate = rUpdate;
    this.rlAutoMaxSuction = rlAutoMaxSuction;
    this.rlAvoidCarpet = rlAvoidCarpet;
    this.rlCleanDeep = rlCleanDeep;
    this.rlCleanEdge = rlCleanEdge;
    this.rlNoDisturb = rlNoDisturb;
    this.rlOnlyMop = rlOnlyMop;
    this.rlVoiceVolume = rlVoiceVolume;
    this.tgbAvoidCarpet = tgbAvoidCarpet;
    this.tgbCleanDeep = tgbCleanDeep;
    this.tgbCleanEdge = tgbCleanEdge;
    this.tgbOnlyMop = tgbOnlyMop;
    this.tglAutoMaxSuction = tglAutoMaxSuction;
    this.tglBatteryPercentage = tglBatteryPercentage;
    this.tvAlongOnceClean = tvAlongOnceClean;
    this.tvAvoidCarpet = tvAvoidCarpet;
    this.tvDepthOnceClean = tvDepthOnceClean;
    this.tvDeviceDelete = tvDeviceDelete;
    this.tvDeviceName = tvDeviceName;
    this.tvOnlyMop = tvOnlyMop;
  }

  /**
   * Satisfies ViewBinding; the returned root is the same view that was passed to bind, or the one
   * created by inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: with null and false the root gets no parent layout params and
   * is not added anywhere, so the caller attaches it itself.
   */
  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build the root's layout params from
    // parent, while the decision to attach is left to the check below.
    View root = inflater.inflate(R.layout.activity_device_setting, parent, false);
    // Attaching happens before bind, so if bind then throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The resulting binding wraps the same root view that was just inflated.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be a RelativeLayout, since it is cast
   * at the end, and must contain every listed id among its descendants, or this method throws.
   */
  @NonNull
  public static ActivityDeviceSettingBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives failures a single exit: any break skips the constructor call and
    // falls through to the error reporting after the block.
    missingId: {
      // id is set before every lookup, so after a break it still holds the id that was not found;
      // lookups stop at the first gap and later ids are never checked.
      id = R.id.btn_device_find;
      Button btnDeviceFind = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view with this id lies under rootView; the same check after each
      // lookup keeps nulls out of the NonNull fields.
      if (btnDeviceFind == null) {
        break missingId;
      }

      id = R.id.btn_device_reset;
      Button btnDeviceReset = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceReset == null) {
        break missingId;
      }

      id = R.id.device_name_tip;
      TextView deviceNameTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTip == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_detail;
      ImageView ivArrowDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDetail == null) {
        break missingId;
      }

      id = R.id.iv_arrow_haocai;
      ImageView ivArrowHaocai = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowHaocai == null) {
        break missingId;
      }

      id = R.id.iv_arrow_name;
      ImageView ivArrowName = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowName == null) {
        break missingId;
      }

      id = R.id.iv_arrow_record;
      ImageView ivArrowRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRecord == null) {
        break missingId;
      }

      id = R.id.iv_arrow_update;
      ImageView ivArrowUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUpdate == null) {
        break missingId;
      }

      id = R.id.iv_new_version_dot;
      ImageView ivNewVersionDot = ViewBindings.findChildViewById(rootView, id);
      if (ivNewVersionDot == null) {
        break missingId;
      }

      id = R.id.l_item;
      LinearLayout lItem = ViewBindings.findChildViewById(rootView, id);
      if (lItem == null) {
        break missingId;
      }

      id = R.id.r_base_setting;
      RelativeLayout rBaseSetting = ViewBindings.findChildViewById(rootView, id);
      if (rBaseSetting == null) {
        break missingId;
      }

      id = R.id.r_battery_percentage;
      RelativeLayout rBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rBatteryPercentage == null) {
        break missingId;
      }

      // Resource ids are used exactly as declared in the layout, including mixed-case ones such as
      // r_cleanRecord and r_deviceName, so an id renamed in the layout must match here.
      id = R.id.r_cleanRecord;
      RelativeLayout rCleanRecord = ViewBindings.findChildViewById(rootView, id);
      if (rCleanRecord == null) {
        break missingId;
      }

      id = R.id.r_device_control;
      RelativeLayout rDeviceControl = ViewBindings.findChildViewById(rootView, id);
      if (rDeviceControl == null) {
        break missingId;
      }

      id = R.id.r_device_detail;
      RelativeLayout rDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (rDeviceDetail == null) {
        break missingId;
      }

      id = R.id.r_device_mymaps;
      RelativeLayout rDeviceMymaps = ViewBindings.findChildViewById(rootView, id);
      if (rDeviceMymaps == null) {
        break missingId;
      }

      id = R.id.r_deviceName;
      RelativeLayout rDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (rDeviceName == null) {
        break missingId;
      }

      id = R.id.r_device_schedule;
      RelativeLayout rDeviceSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rDeviceSchedule == null) {
        break missingId;
      }

      id = R.id.r_forbid_settting;
      RelativeLayout rForbidSettting = ViewBindings.findChildViewById(rootView, id);
      if (rForbidSettting == null) {
        break missingId;
      }

      id = R.id.r_haocai;
      RelativeLayout rHaocai = ViewBindings.findChildViewById(rootView, id);
      if (rHaocai == null) {
        break missingId;
      }

      id = R.id.r_jicheng;
      RelativeLayout rJicheng = ViewBindings.findChildViewById(rootView, id);
      if (rJicheng == null) {
        break missingId;
      }

      id = R.id.r_reset_map;
      RelativeLayout rResetMap = ViewBindings.findChildViewById(rootView, id);
      if (rResetMap == null) {
        break missingId;
      }

      id = R.id.r_share;
      RelativeLayout rShare = ViewBindings.findChildViewById(rootView, id);
      if (rShare == null) {
        break missingId;
      }

      id = R.id.r_update;
      RelativeLayout rUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rUpdate == null) {
        break missingId;
      }

      id = R.id.rl_auto_max_suction;
      RelativeLayout rlAutoMaxSuction = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoMaxSuction == null) {
        break missingId;
      }

      id = R.id.rl_avoid_carpet;
      RelativeLayout rlAvoidCarpet = ViewBindings.findChildViewById(rootView, id);
      if (rlAvoidCarpet == null) {
        break missingId;
      }

      id = R.id.rl_clean_deep;
      RelativeLayout rlCleanDeep = ViewBindings.findChildViewById(rootView, id);
      if (rlCleanDeep == null) {
        break missingId;
      }

      id = R.id.rl_clean_edge;
      RelativeLayout rlCleanEdge = ViewBindings.findChildViewById(rootView, id);
      if (rlCleanEdge == null) {
        break missingId;
      }

      id = R.id.rl_no_disturb;
      RelativeLayout rlNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rlNoDisturb == null) {
        break missingId;
      }

      id = R.id.rl_only_mop;
      RelativeLayout rlOnlyMop = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlyMop == null) {
        break missingId;
      }

      id = R.id.rl_voice_volume;
      RelativeLayout rlVoiceVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceVolume == null) {
        break missingId;
      }

      // Each lookup is typed by the variable it assigns to. If the view under this id has some
      // other class, the assignment fails with a ClassCastException instead of the missing-view
      // error.
      id = R.id.tgb_avoid_carpet;
      ToggleButton tgbAvoidCarpet = ViewBindings.findChildViewById(rootView, id);
      if (tgbAvoidCarpet == null) {
        break missingId;
      }

      id = R.id.tgb_clean_deep;
      ToggleButton tgbCleanDeep = ViewBindings.findChildViewById(rootView, id);
      if (tgbCleanDeep == null) {
        break missingId;
      }

      id = R.id.tgb_clean_edge;
      ToggleButton tgbCleanEdge = ViewBindings.findChildViewById(rootView, id);
      if (tgbCleanEdge == null) {
        break missingId;
      }

      id = R.id.tgb_only_mop;
      ToggleButton tgbOnlyMop = ViewBindings.findChildViewById(rootView, id);
      if (tgbOnlyMop == null) {
        break missingId;
      }

      id = R.id.tgl_auto_max_suction;
      ToggleButton tglAutoMaxSuction = ViewBindings.findChildViewById(rootView, id);
      if (tglAutoMaxSuction == null) {
        break missingId;
      }

      id = R.id.tgl_battery_percentage;
      ToggleButton tglBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tglBatteryPercentage == null) {
        break missingId;
      }

      id = R.id.tv_along_once_clean;
      TextView tvAlongOnceClean = ViewBindings.findChildViewById(rootView, id);
      if (tvAlongOnceClean == null) {
        break missingId;
      }

      id = R.id.tv_avoid_carpet;
      TextView tvAvoidCarpet = ViewBindings.findChildViewById(rootView, id);
      if (tvAvoidCarpet == null) {
        break missingId;
      }

      id = R.id.tv_depth_once_clean;
      TextView tvDepthOnceClean = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthOnceClean == null) {
        break missingId;
      }

      id = R.id.tv_device_delete;
      TextView tvDeviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_only_mop;
      TextView tvOnlyMop = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyMop == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to RelativeLayout happens
      // here, after the id checks, so a wrong root type surfaces only once every id was found.
      return new ActivityDeviceSettingBinding((RelativeLayout) rootView, btnDeviceFind,
          btnDeviceReset, deviceNameTip, ivArrow, ivArrowDetail, ivArrowHaocai, ivArrowName,
          ivArrowRecord, ivArrowUpdate, ivNewVersionDot, lItem, rBaseSetting, rBatteryPercentage,
          rCleanRecord, rDeviceControl, rDeviceDetail, rDeviceMymaps, rDeviceName, rDeviceSchedule,
          rForbidSettting, rHaocai, rJicheng, rResetMap, rShare, rUpdate, rlAutoMaxSuction,
          rlAvoidCarpet, rlCleanDeep, rlCleanEdge, rlNoDisturb, rlOnlyMop, rlVoiceVolume,
          tgbAvoidCarpet, tgbCleanDeep, tgbCleanEdge, tgbOnlyMop, tglAutoMaxSuction,
          tglBatteryPercentage, tvAlongOnceClean, tvAvoidCarpet, tvDepthOnceClean, tvDeviceDelete,
          tvDeviceName, tvOnlyMop);
    }
    // Example: if every view before r_share was found but r_share was not, id still holds
    // R.id.r_share, and this yields its full resource name, ending in id/r_share, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with the resource name appended, so the
    // failure points at the layout id rather than at a later null use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
