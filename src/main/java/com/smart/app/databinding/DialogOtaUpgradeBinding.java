/*
 * Turns the dialog_ota_upgrade layout into typed references: inflate builds the tree and bind
 * finds the progress button, the device image, the cancel text and five MyTextView labels by id.
 * Every lookup must succeed before the binding is constructed, so each public field is non-null
 * afterwards. The root is kept as a CommonBottomDialogParentViewGroup and returned from getRoot
 * with that type.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyTextView;
import com.smart.app.view.ProgressButton;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogOtaUpgradeBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final ProgressButton btnOk;

  @NonNull
  public final ImageView ivOtaDevice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final MyTextView tvLoaPowerTip;

  @NonNull
  public final MyTextView tvOtaTitle;

  @NonNull
  public final MyTextView tvUpgradeinfo;

  @NonNull
  public final MyTextView tvVerCurrent;

  @NonNull
  public final MyTextView tvVerNew;

  private DialogOtaUpgradeBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull ProgressButton btnOk, @NonNull ImageView ivOtaDevice, @NonNull TextView tvCancel,
      @NonNull MyTextView tvLoaPowerTip, @NonNull MyTextView tvOtaTitle,
      @NonNull MyTextView tvUpgradeinfo, @NonNull MyTextView tvVerCurrent,
      @NonNull MyTextView tvVerNew) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivOtaDevice = ivOtaDevice;
    this.tvCancel = tvCancel;
    this.tvLoaPowerTip = tvLoaPowerTip;
    this.tvOtaTitle = tvOtaTitle;
    this.tvUpgradeinfo = tvUpgradeinfo;
    this.tvVerCurrent = tvVerCurrent;
    this.tvVerNew = tvVerNew;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ota_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtaUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then holds the one that failed.
    int id;
    missingId: {
      // Lookups proceed in this order and stop at the first gap: if tv_cancel and tv_verNew are
      // both absent, only tv_cancel is named.
      id = R.id.btn_ok;
      ProgressButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_ota_device;
      ImageView ivOtaDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivOtaDevice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_loa_power_tip;
      MyTextView tvLoaPowerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaPowerTip == null) {
        break missingId;
      }

      id = R.id.tv_ota_title;
      MyTextView tvOtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgradeinfo;
      MyTextView tvUpgradeinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeinfo == null) {
        break missingId;
      }

      // The ids mix casing, as in tv_verCurrent and tv_verNew, and must match the layout exactly
      // or the lookup returns null.
      id = R.id.tv_verCurrent;
      MyTextView tvVerCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvVerCurrent == null) {
        break missingId;
      }

      id = R.id.tv_verNew;
      MyTextView tvVerNew = ViewBindings.findChildViewById(rootView, id);
      if (tvVerNew == null) {
        break missingId;
      }

      // Runs only after all eight views are found; the cast assumes the layout's root is a
      // CommonBottomDialogParentViewGroup.
      return new DialogOtaUpgradeBinding((CommonBottomDialogParentViewGroup) rootView, btnOk,
          ivOtaDevice, tvCancel, tvLoaPowerTip, tvOtaTitle, tvUpgradeinfo, tvVerCurrent, tvVerNew);
    }
    // The failed id is turned into its package:type/entry name so the exception identifies the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
