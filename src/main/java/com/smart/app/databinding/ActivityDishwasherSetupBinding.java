/*
 * Binds the layout activity_dishwasher_setup to typed fields: eighteen views under a
 * ConstraintLayout root, made up of a custom button, a toggle, four ConstraintLayout containers,
 * three image views, six text views and three plain View fields. The inflate methods create the
 * layout and hand its root to bind. bind can also be called on a root inflated elsewhere; it
 * resolves each id in turn, stops at the first one that is absent and throws with that id's
 * resource name. Only when all eighteen are found does it call the private constructor, so every
 * field of a returned binding is set.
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
import com.zcw.togglebutton.ToggleButton;

public final class ActivityDishwasherSetupBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it, so the root is reached only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and assigned once from views that bind found, so they stay non-null
   * and point into the tree under rootView for as long as this binding is used.
   */
  @NonNull
  public final MyButton btnDeleteDev;

  @NonNull
  public final ToggleButton btnSetupReminder;

  @NonNull
  public final ConstraintLayout clDeviceDetail;

  @NonNull
  public final ConstraintLayout clDeviceName;

  @NonNull
  public final ConstraintLayout clDeviceReminder;

  @NonNull
  public final ConstraintLayout clDeviceShare;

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
  public final TextView tvSetupReminderHint;

  @NonNull
  public final TextView tvSetupReminderTitle;

  @NonNull
  public final View view7;

  /**
   * Private, so bind is the only way in; it stores the views as given and does no lookups or
   * checks.
   */
  private ActivityDishwasherSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnDeleteDev, @NonNull ToggleButton btnSetupReminder,
      @NonNull ConstraintLayout clDeviceDetail, @NonNull ConstraintLayout clDeviceName,
      @NonNull ConstraintLayout clDeviceReminder, @NonNull ConstraintLayout clDeviceShare,
      @NonNull View di2, @NonNull View di3, @NonNull ImageView ivDevDetail,
      @NonNull ImageView ivDevName, @NonNull ImageView ivDevShare, @NonNull TextView tvDevDetail,
      @NonNull TextView tvDevName, @NonNull TextView tvDevNameDesc, @NonNull TextView tvDevShare,
      @NonNull TextView tvSetupReminderHint, @NonNull TextView tvSetupReminderTitle,
      @NonNull View view7) {
    this.rootView = rootView;
    this.btnDeleteDev = btnDeleteDev;
    this.btnSetupReminder = btnSetupReminder;
    this.clDeviceDetail = clDeviceDetail;
    this.clDeviceName = clDeviceName;
    this.clDeviceReminder = clDeviceReminder;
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
    this.tvSetupReminderHint = tvSetupReminderHint;
    this.tvSetupReminderTitle = tvSetupReminderTitle;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishwasherSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishwasherSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is, so inflate returns the layout root
    // rather than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_dishwasher_setup, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; with attachToParent true and a null parent, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that returns null breaks out with id still set, so if cl_device_name and view7 are
   * both absent, the error names cl_device_name, the earlier of the two.
   */
  @NonNull
  public static ActivityDishwasherSetupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_delete_dev;
      MyButton btnDeleteDev = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDev == null) {
        break missingId;
      }

      id = R.id.btn_setup_reminder;
      ToggleButton btnSetupReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupReminder == null) {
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

      id = R.id.cl_device_reminder;
      ConstraintLayout clDeviceReminder = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceReminder == null) {
        break missingId;
      }

      id = R.id.cl_device_share;
      ConstraintLayout clDeviceShare = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceShare == null) {
        break missingId;
      }

      // di2, di3 and view7 are typed only as View, so a view of any type with those ids satisfies
      // the lookup.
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

      id = R.id.tv_setup_reminder_hint;
      TextView tvSetupReminderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupReminderHint == null) {
        break missingId;
      }

      id = R.id.tv_setup_reminder_title;
      TextView tvSetupReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupReminderTitle == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; casting rootView to ConstraintLayout
      // throws ClassCastException if the root is of another type.
      return new ActivityDishwasherSetupBinding((ConstraintLayout) rootView, btnDeleteDev,
          btnSetupReminder, clDeviceDetail, clDeviceName, clDeviceReminder, clDeviceShare, di2, di3,
          ivDevDetail, ivDevName, ivDevShare, tvDevDetail, tvDevName, tvDevNameDesc, tvDevShare,
          tvSetupReminderHint, tvSetupReminderTitle, view7);
    }
    // Runs only after a break; getResourceName gives the package:id/entry form of the failed id,
    // and throws Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
