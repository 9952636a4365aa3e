/*
 * Ties the activity_upgrade layout to typed fields for twelve views under a RelativeLayout root: a
 * ProgressButton, three RelativeLayouts and eight TextViews. inflate builds the view tree and
 * passes its root to bind, which looks up each of the twelve IDs in turn. Only when all are found
 * does it construct the holder, whose final fields keep every view alongside the root. Otherwise
 * it throws NullPointerException naming the first missing ID.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.ProgressButton;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so a holder keeps the same views
   * for its whole life.
   */
  @NonNull
  public final TextView centerView;

  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final RelativeLayout rvUpdateView;

  @NonNull
  public final RelativeLayout splitLine1;

  @NonNull
  public final RelativeLayout splitLine2;

  @NonNull
  public final TextView tvBaseNewVer;

  @NonNull
  public final TextView tvBaseStationVer;

  @NonNull
  public final TextView tvFirmwareStatus;

  @NonNull
  public final TextView tvMcuNewVer;

  @NonNull
  public final TextView tvMcuVer;

  @NonNull
  public final TextView tvWifiNewVer;

  @NonNull
  public final TextView tvWifiVer;

  /**
   * Private so that instances come only from bind, after every view was checked for null.
   */
  private ActivityUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerView,
      @NonNull ProgressButton progressButton, @NonNull RelativeLayout rvUpdateView,
      @NonNull RelativeLayout splitLine1, @NonNull RelativeLayout splitLine2,
      @NonNull TextView tvBaseNewVer, @NonNull TextView tvBaseStationVer,
      @NonNull TextView tvFirmwareStatus, @NonNull TextView tvMcuNewVer,
      @NonNull TextView tvMcuVer, @NonNull TextView tvWifiNewVer, @NonNull TextView tvWifiVer) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.progressButton = progressButton;
    this.rvUpdateView = rvUpdateView;
    this.splitLine1 = splitLine1;
    this.splitLine2 = splitLine2;
    this.tvBaseNewVer = tvBaseNewVer;
    this.tvBaseStationVer = tvBaseStationVer;
    this.tvFirmwareStatus = tvFirmwareStatus;
    this.tvMcuNewVer = tvMcuNewVer;
    this.tvMcuVer = tvMcuVer;
    this.tvWifiNewVer = tvWifiNewVer;
    this.tvWifiVer = tvWifiVer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    // parent is assumed non-null here; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from center_view to tv_wifi_ver, and each failure breaks out
    // with id set to the ID just tried. Example: if only split_line_2 and tv_mcu_ver are absent,
    // four lookups succeed, the fifth fails and the rest are skipped. The message names
    // split_line_2.
    missingId: {
      id = R.id.center_view;
      TextView centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.progress_button;
      // The assignment casts to ProgressButton; a view with this ID but of another type throws
      // ClassCastException rather than taking the break.
      ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.rv_update_view;
      RelativeLayout rvUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (rvUpdateView == null) {
        break missingId;
      }

      id = R.id.split_line_1;
      RelativeLayout splitLine1 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine1 == null) {
        break missingId;
      }

      id = R.id.split_line_2;
      RelativeLayout splitLine2 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine2 == null) {
        break missingId;
      }

      id = R.id.tv_base_new_ver;
      TextView tvBaseNewVer = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseNewVer == null) {
        break missingId;
      }

      id = R.id.tv_base_station_ver;
      TextView tvBaseStationVer = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseStationVer == null) {
        break missingId;
      }

      id = R.id.tv_firmware_status;
      TextView tvFirmwareStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareStatus == null) {
        break missingId;
      }

      id = R.id.tv_mcu_new_ver;
      TextView tvMcuNewVer = ViewBindings.findChildViewById(rootView, id);
      if (tvMcuNewVer == null) {
        break missingId;
      }

      id = R.id.tv_mcu_ver;
      TextView tvMcuVer = ViewBindings.findChildViewById(rootView, id);
      if (tvMcuVer == null) {
        break missingId;
      }

      id = R.id.tv_wifi_new_ver;
      TextView tvWifiNewVer = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiNewVer == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ver;
      TextView tvWifiVer = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiVer == null) {
        break missingId;
      }

      // All twelve children are non-null here; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ActivityUpgradeBinding((RelativeLayout) rootView, centerView, progressButton,
          rvUpdateView, splitLine1, splitLine2, tvBaseNewVer, tvBaseStationVer, tvFirmwareStatus,
          tvMcuNewVer, tvMcuVer, tvWifiNewVer, tvWifiVer);
    }
    // The message uses the resource name from rootView's Resources, in package:type/name form,
    // rather than the raw int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
