/*
 * Holds typed references to the views of the activity_laser_setting layout, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which resolves 31 child ids in a fixed order and passes the results to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Every field is final
 * and assigned once, so one instance stays tied to one inflated tree. A missing id stops
 * construction with an exception naming that id, so a built instance never holds a null view.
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

public final class ActivityLaserSettingBinding implements ViewBinding {
  /**
   * The inflated tree's top view, kept private and exposed only through getRoot; bind casts the
   * root to RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final RelativeLayout rlNoDisturb;

  @NonNull
  public final RelativeLayout rlVoiceVolume;

  /**
   * This field and tglBatteryPercentage use the com.zcw.togglebutton ToggleButton imported above,
   * not android.widget.ToggleButton, so their methods come from that library.
   */
  @NonNull
  public final ToggleButton tglAutoMaxSuction;

  @NonNull
  public final ToggleButton tglBatteryPercentage;

  @NonNull
  public final TextView tvDeviceDelete;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Private, so instances come only from bind, which passes each argument after checking it is
   * non-null. The parameter order must match the argument order in bind's final call, because many
   * neighbouring parameters share the type RelativeLayout, and a swap would still compile.
   */
  private ActivityLaserSettingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDeviceFind,
      @NonNull Button btnDeviceReset, @NonNull TextView deviceNameTip, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrowDetail, @NonNull ImageView ivArrowHaocai,
      @NonNull ImageView ivArrowName, @NonNull ImageView ivArrowRecord,
      @NonNull ImageView ivArrowUpdate, @NonNull ImageView ivNewVersionDot,
      @NonNull LinearLayout lItem, @NonNull RelativeLayout rBatteryPercentage,
      @NonNull RelativeLayout rCleanRecord, @NonNull RelativeLayout rDeviceControl,
      @NonNull RelativeLayout rDeviceDetail, @NonNull RelativeLayout rDeviceMymaps,
      @NonNull RelativeLayout rDeviceName, @NonNull RelativeLayout rDeviceSchedule,
      @NonNull RelativeLayout rForbidSettting, @NonNull RelativeLayout rHaocai,
      @NonNull RelativeLayout rJicheng, @NonNull RelativeLayout rResetMap,
      @NonNull RelativeLayout rShare, @NonNull RelativeLayout rUpdate,
      @NonNull RelativeLayout rlAutoMaxSuction, @NonNull RelativeLayout rlNoDisturb,
      @NonNull RelativeLayout rlVoiceVolume, @NonNull ToggleButton tglAutoMaxSuction,
      @NonNull ToggleButton tglBatteryPercentage, @NonNull TextView tvDeviceDelete,
      @NonNull TextView tvDeviceName) {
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
    this.rlNoDisturb = rlNoDisturb;
    this.rlVoiceVolume = rlVoiceVolume;
    this.tglAutoMaxSuction = tglAutoMaxSuction;
    this.tglBatteryPercentage = tglBatteryPercentage;
    this.tvDeviceDelete = tvDeviceDelete;
    this.tvDeviceName = tvDeviceName;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; this is the same
   * as calling the three-argument form with null and false.
   */
  @NonNull
  public static ActivityLaserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and added by hand only when asked,
   * because inflating attached would make LayoutInflater return parent instead of the new root,
   * and bind would then search and cast the wrong view. Passing parent still lets it supply layout
   * params during inflation. With attachToParent true, parent must be non-null, since addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityLaserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_laser_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, not only one made by inflate. Each id is stored
   * before its lookup, so the code after the block can turn it into a resource name for the
   * exception. Lookups run in field order and stop at the first miss; for example, if both
   * tv_device_delete and tv_device_name are absent, only tv_device_delete is reported.
   */
  @NonNull
  public static ActivityLaserSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block stands in for a chain of nested ifs. Control reaches the code after it
    // only through a break, because the block's last statement returns.
    missingId: {
      id = R.id.btn_device_find;
      // The generic result is cast to Button on assignment, so a view of another type at this id
      // fails with ClassCastException here rather than with the missing-view message.
      Button btnDeviceFind = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.r_battery_percentage;
      RelativeLayout rBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rBatteryPercentage == null) {
        break missingId;
      }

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

      id = R.id.rl_no_disturb;
      RelativeLayout rlNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rlNoDisturb == null) {
        break missingId;
      }

      id = R.id.rl_voice_volume;
      RelativeLayout rlVoiceVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceVolume == null) {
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

      // The cast of rootView runs only after all 31 lookups succeed, so a tree whose root is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view message.
      return new ActivityLaserSettingBinding((RelativeLayout) rootView, btnDeviceFind,
          btnDeviceReset, deviceNameTip, ivArrow, ivArrowDetail, ivArrowHaocai, ivArrowName,
          ivArrowRecord, ivArrowUpdate, ivNewVersionDot, lItem, rBatteryPercentage, rCleanRecord,
          rDeviceControl, rDeviceDetail, rDeviceMymaps, rDeviceName, rDeviceSchedule,
          rForbidSettting, rHaocai, rJicheng, rResetMap, rShare, rUpdate, rlAutoMaxSuction,
          rlNoDisturb, rlVoiceVolume, tglAutoMaxSuction, tglBatteryPercentage, tvDeviceDelete,
          tvDeviceName);
    }
    // getResourceName gives the qualified name of the form package:type/entry, which is readable
    // where the raw integer id is not.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise, so callers see the failure
    // when binding rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
