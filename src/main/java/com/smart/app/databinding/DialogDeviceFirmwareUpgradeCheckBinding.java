/*
 * Binds the dialog_device_firmware_upgrade_check layout to typed fields: a ProgressButton, an
 * image, a LinearLayout, a cancel text and four further text views. inflate inflates the layout
 * and passes the root to bind, and bind can also wrap a view inflated elsewhere. bind resolves all
 * eight children in a fixed order. It either returns an instance with every field set or throws
 * for the first id it misses.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.ProgressButton;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogDeviceFirmwareUpgradeCheckBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot. Its type is fixed by the cast in bind.
   */
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final ProgressButton btnOk;

  @NonNull
  public final ImageView ivUpgrade;

  @NonNull
  public final LinearLayout lTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUpgradeinfo;

  @NonNull
  public final TextView tvVerCurrent;

  @NonNull
  public final TextView tvVerNew;

  @NonNull
  public final TextView tvWifiVerCurrent;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private DialogDeviceFirmwareUpgradeCheckBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull ProgressButton btnOk, @NonNull ImageView ivUpgrade, @NonNull LinearLayout lTips,
      @NonNull TextView tvCancel, @NonNull TextView tvUpgradeinfo, @NonNull TextView tvVerCurrent,
      @NonNull TextView tvVerNew, @NonNull TextView tvWifiVerCurrent) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivUpgrade = ivUpgrade;
    this.lTips = lTips;
    this.tvCancel = tvCancel;
    this.tvUpgradeinfo = tvUpgradeinfo;
    this.tvVerCurrent = tvVerCurrent;
    this.tvVerNew = tvVerNew;
    this.tvWifiVerCurrent = tvWifiVerCurrent;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceFirmwareUpgradeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, which leaves the caller to place
    // getRoot() in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceFirmwareUpgradeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the root is added with
    // addView afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_device_firmware_upgrade_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceFirmwareUpgradeCheckBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block in which every failed lookup breaks out with id left at the id just tried. For
    // example, if btn_ok through tv_verCurrent exist but tv_verNew does not, id is R.id.tv_verNew
    // at the break, and tv_wifi_verCurrent is never looked up.
    missingId: {
      id = R.id.btn_ok;
      ProgressButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_upgrade;
      ImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      id = R.id.l_tips;
      LinearLayout lTips = ViewBindings.findChildViewById(rootView, id);
      if (lTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_upgradeinfo;
      TextView tvUpgradeinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeinfo == null) {
        break missingId;
      }

      id = R.id.tv_verCurrent;
      TextView tvVerCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvVerCurrent == null) {
        break missingId;
      }

      id = R.id.tv_verNew;
      TextView tvVerNew = ViewBindings.findChildViewById(rootView, id);
      if (tvVerNew == null) {
        break missingId;
      }

      id = R.id.tv_wifi_verCurrent;
      TextView tvWifiVerCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiVerCurrent == null) {
        break missingId;
      }

      return new DialogDeviceFirmwareUpgradeCheckBinding((CommonBottomDialogParentViewGroup) rootView,
          btnOk, ivUpgrade, lTips, tvCancel, tvUpgradeinfo, tvVerCurrent, tvVerNew,
          tvWifiVerCurrent);
    }
    // Only a break reaches here. The id is converted to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
