/*
 * Binds the activity_humidifier_setup layout and gives typed access to fourteen descendants: a
 * MyButton, three nested ConstraintLayouts, three ImageViews, four TextViews and three plain
 * Views. inflate produces the detached layout root and optionally adds it to a parent. bind then
 * looks up every id in a fixed order and builds the binding only when none is missing. The result
 * is immutable, and none of its fields can be null.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyButton;

public final class ActivityHumidifierSetupBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnDeleteDev;

  @NonNull
  public final ConstraintLayout clDeviceDetail;

  @NonNull
  public final ConstraintLayout clDeviceName;

  @NonNull
  public final ConstraintLayout clDeviceShare;

  /**
   * di2, di3 and view7 are typed only as View, so bind accepts any view class under those ids.
   */
  @NonNull
  public final View di2;

  @NonNull
  public final View di3;

  @NonNull
  public final ImageView ivDevDetail;

  @NonNull
  public final ImageView ivDevName;

  @NonNull
  public final ImageView ivDevShare;

  @NonNull
  public final TextView tvDevDetail;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevNameDesc;

  @NonNull
  public final TextView tvDevShare;

  @NonNull
  public final View view7;

  /**
   * The only constructor is private, so each binding comes from bind with all fourteen views
   * already verified non-null.
   */
  private ActivityHumidifierSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnDeleteDev, @NonNull ConstraintLayout clDeviceDetail,
      @NonNull ConstraintLayout clDeviceName, @NonNull ConstraintLayout clDeviceShare,
      @NonNull View di2, @NonNull View di3, @NonNull ImageView ivDevDetail,
      @NonNull ImageView ivDevName, @NonNull ImageView ivDevShare, @NonNull TextView tvDevDetail,
      @NonNull TextView tvDevName, @NonNull TextView tvDevNameDesc, @NonNull TextView tvDevShare,
      @NonNull View view7) {
    this.rootView = rootView;
    this.btnDeleteDev = btnDeleteDev;
    this.clDeviceDetail = clDeviceDetail;
    this.clDeviceName = clDeviceName;
    this.clDeviceShare = clDeviceShare;
    this.di2 = di2;
    this.di3 = di3;
    this.ivDevDetail = ivDevDetail;
    this.ivDevName = ivDevName;
    this.ivDevShare = ivDevShare;
    this.tvDevDetail = tvDevDetail;
    this.tvDevName = tvDevName;
    this.tvDevNameDesc = tvDevNameDesc;
    this.tvDevShare = tvDevShare;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHumidifierSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumidifierSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means it returns the layout root itself rather than parent, so
    // bind always searches the inflated tree. Attaching is done manually below.
    View root = inflater.inflate(R.layout.activity_humidifier_setup, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumidifierSetupBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after a break it still holds the id that returned null, which
    // the error path turns into a name.
    int id;
    // Each failed check exits this block early. Success ends in the return, so code after the
    // block runs only on failure.
    missingId: {
      id = R.id.btn_delete_dev;
      // Must be a MyButton; findChildViewById's result is cast on assignment, so another class
      // under btn_delete_dev throws ClassCastException.
      MyButton btnDeleteDev = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDev == null) {
        break missingId;
      }

      id = R.id.cl_device_detail;
      ConstraintLayout clDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceDetail == null) {
        break missingId;
      }

      id = R.id.cl_device_name;
      ConstraintLayout clDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceName == null) {
        break missingId;
      }

      id = R.id.cl_device_share;
      ConstraintLayout clDeviceShare = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceShare == null) {
        break missingId;
      }

      id = R.id.di2;
      View di2 = ViewBindings.findChildViewById(rootView, id);
      if (di2 == null) {
        break missingId;
      }

      id = R.id.di3;
      View di3 = ViewBindings.findChildViewById(rootView, id);
      if (di3 == null) {
        break missingId;
      }

      id = R.id.iv_dev_detail;
      ImageView ivDevDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDevDetail == null) {
        break missingId;
      }

      id = R.id.iv_dev_name;
      ImageView ivDevName = ViewBindings.findChildViewById(rootView, id);
      if (ivDevName == null) {
        break missingId;
      }

      id = R.id.iv_dev_share;
      ImageView ivDevShare = ViewBindings.findChildViewById(rootView, id);
      if (ivDevShare == null) {
        break missingId;
      }

      id = R.id.tv_dev_detail;
      TextView tvDevDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDevDetail == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = ViewBindings.findChildViewById(rootView, id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_dev_name_desc;
      TextView tvDevNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDevNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_dev_share;
      TextView tvDevShare = ViewBindings.findChildViewById(rootView, id);
      if (tvDevShare == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws even after all
      // fourteen lookups succeed.
      return new ActivityHumidifierSetupBinding((ConstraintLayout) rootView, btnDeleteDev,
          clDeviceDetail, clDeviceName, clDeviceShare, di2, di3, ivDevDetail, ivDevName, ivDevShare,
          tvDevDetail, tvDevName, tvDevNameDesc, tvDevShare, view7);
    }
    // With both di2 and view7 missing, the message names di2, since di2 is checked fifth and view7
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a layout without a required id; getResourceName supplies
    // the full package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
