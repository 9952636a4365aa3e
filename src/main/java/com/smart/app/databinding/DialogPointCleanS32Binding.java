/*
 * Turns the dialog_point_clean_s32 layout into typed references: inflate builds the tree and bind
 * resolves seven views by id before storing them with the root. The ids and field types are a
 * subset of those in DialogPointCleanBinding, without the title, second icon, second option row
 * and second spacer. bind never looks for those four ids, so their absence does not stop it, and
 * any extra views in the layout are ignored.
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

public final class DialogPointCleanS32Binding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final TextView pointWhere;

  @NonNull
  public final RelativeLayout rPointCleanType1;

  @NonNull
  public final TextView tvCleanTip;

  @NonNull
  public final MyTextView tvLevelTitle;

  @NonNull
  public final View vCenter;

  private DialogPointCleanS32Binding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon1, @NonNull TextView pointWhere,
      @NonNull RelativeLayout rPointCleanType1, @NonNull TextView tvCleanTip,
      @NonNull MyTextView tvLevelTitle, @NonNull View vCenter) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon1 = ivIcon1;
    this.pointWhere = pointWhere;
    this.rPointCleanType1 = rPointCleanType1;
    this.tvCleanTip = tvCleanTip;
    this.tvLevelTitle = tvLevelTitle;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointCleanS32Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointCleanS32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at this step; when attachToParent is true the addView
    // below needs it to be non-null.
    View root = inflater.inflate(R.layout.dialog_point_clean_s32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointCleanS32Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then holds the one that failed.
    int id;
    missingId: {
      // Lookups stop at the first gap in this order: with point_where and v_center both absent,
      // the exception names point_where.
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

      id = R.id.point_where;
      TextView pointWhere = ViewBindings.findChildViewById(rootView, id);
      if (pointWhere == null) {
        break missingId;
      }

      id = R.id.r_pointCleanType1;
      // The result is cast to RelativeLayout on assignment, so a different view class under this
      // id throws ClassCastException instead of a missing-view error.
      RelativeLayout rPointCleanType1 = ViewBindings.findChildViewById(rootView, id);
      if (rPointCleanType1 == null) {
        break missingId;
      }

      id = R.id.tv_clean_tip;
      TextView tvCleanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanTip == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      MyTextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // Built only when all seven views are present; a root that is not a
      // CommonBottomDialogParentViewGroup fails the cast.
      return new DialogPointCleanS32Binding((CommonBottomDialogParentViewGroup) rootView, ivClose,
          ivIcon1, pointWhere, rPointCleanType1, tvCleanTip, tvLevelTitle, vCenter);
    }
    // The failed id is resolved to its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
