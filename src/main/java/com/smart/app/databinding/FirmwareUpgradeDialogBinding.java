/*
 * Binds the firmware_upgrade_dialog layout, rooted at a CommonBottomDialogParentViewGroup, to a
 * Button btnSure and a TextView tvTitle. Both inflate overloads go through bind. bind builds the
 * binding only after both ids resolve, and otherwise throws NullPointerException with the resource
 * name of the missing id.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class FirmwareUpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView tvTitle;

  private FirmwareUpgradeDialogBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull Button btnSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmwareUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmwareUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false guarantees the returned view is the layout root; the
    // optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.firmware_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareUpgradeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_sure is checked before tv_title, so if both are absent only btn_sure appears in the
      // exception message.
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a CommonBottomDialogParentViewGroup, or this cast throws
      // ClassCastException.
      return new FirmwareUpgradeDialogBinding((CommonBottomDialogParentViewGroup) rootView, btnSure,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
