/*
 * Turns the dialog_point_clean layout into typed references: inflate builds the tree and bind
 * resolves eleven views by id, namely a title, a close icon, two icons, two RelativeLayout
 * options, tip and level labels, and two plain View spacers. bind walks the ids in a fixed order
 * and stops at the first missing one. Only a complete set produces a binding, with every field
 * non-null. DialogPointCleanS32Binding reads a subset of the same ids.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyTextView;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogPointCleanBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final TextView importantCleanTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final TextView pointWhere;

  @NonNull
  public final RelativeLayout rPointCleanType1;

  @NonNull
  public final RelativeLayout rPointCleanType2;

  @NonNull
  public final TextView tvCleanTip;

  @NonNull
  public final MyTextView tvLevelTitle;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vCenter1;

  private DialogPointCleanBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull TextView importantCleanTitle, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull TextView pointWhere,
      @NonNull RelativeLayout rPointCleanType1, @NonNull RelativeLayout rPointCleanType2,
      @NonNull TextView tvCleanTip, @NonNull MyTextView tvLevelTitle, @NonNull View vCenter,
      @NonNull View vCenter1) {
    this.rootView = rootView;
    this.importantCleanTitle = importantCleanTitle;
    this.ivClose = ivClose;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.pointWhere = pointWhere;
    this.rPointCleanType1 = rPointCleanType1;
    this.rPointCleanType2 = rPointCleanType2;
    this.tvCleanTip = tvCleanTip;
    this.tvLevelTitle = tvLevelTitle;
    this.vCenter = vCenter;
    this.vCenter1 = vCenter1;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually means attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_point_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointCleanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then holds the one that failed.
    int id;
    missingId: {
      // The first absent id in this sequence is the one reported; if both iv_icon2 and v_center1
      // are missing, iv_icon2 is named and v_center1 is never checked.
      id = R.id.important_clean_title;
      TextView importantCleanTitle = ViewBindings.findChildViewById(rootView, id);
      if (importantCleanTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.point_where;
      TextView pointWhere = ViewBindings.findChildViewById(rootView, id);
      if (pointWhere == null) {
        break missingId;
      }

      id = R.id.r_pointCleanType1;
      // The ids r_pointCleanType1 and r_pointCleanType2 are distinct, and each must resolve to a
      // RelativeLayout or the assignment throws ClassCastException.
      RelativeLayout rPointCleanType1 = ViewBindings.findChildViewById(rootView, id);
      if (rPointCleanType1 == null) {
        break missingId;
      }

      id = R.id.r_pointCleanType2;
      RelativeLayout rPointCleanType2 = ViewBindings.findChildViewById(rootView, id);
      if (rPointCleanType2 == null) {
        break missingId;
      }

      id = R.id.tv_clean_tip;
      TextView tvCleanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanTip == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      // Typed as MyTextView, so this layout must declare that class or a subclass for
      // tv_level_title.
      MyTextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_center1;
      View vCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (vCenter1 == null) {
        break missingId;
      }

      // Reached only after all eleven views are found; the cast requires a
      // CommonBottomDialogParentViewGroup root.
      return new DialogPointCleanBinding((CommonBottomDialogParentViewGroup) rootView,
          importantCleanTitle, ivClose, ivIcon1, ivIcon2, pointWhere, rPointCleanType1,
          rPointCleanType2, tvCleanTip, tvLevelTitle, vCenter, vCenter1);
    }
    // id still holds the failed lookup and is turned into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
