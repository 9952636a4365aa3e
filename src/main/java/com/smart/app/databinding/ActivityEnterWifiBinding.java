/*
 * Binds the activity_enter_wifi layout, whose root is a LinearLayout, to twelve typed fields so
 * callers can reach its child views without looking them up again. Both inflate overloads end in
 * bind. bind finds each child by ID and builds the instance through the private constructor, so
 * every instance is made this way. If any child is absent, construction stops with a
 * NullPointerException naming that resource, so a finished instance holds every field non-null.
 * Fields are assigned once in the constructor and never reassigned.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.config.widget.ConfigStepView;
import com.smart.config.widget.ShadowRelativeLayout;

public final class ActivityEnterWifiBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, as the ViewBinding interface requires. It is
   * the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConfigStepView csvConfigStep;

  @NonNull
  public final EditText etWifiPwd;

  @NonNull
  public final EditText etWifiSsid;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivWifiNotice;

  @NonNull
  public final ImageView ivWifiPwdEye;

  @NonNull
  public final ShadowRelativeLayout rlWifiPwd;

  @NonNull
  public final ShadowRelativeLayout rlWifiSsid;

  @NonNull
  public final TextView tvEnterTop;

  @NonNull
  public final TextView tvWifiNext;

  @NonNull
  public final TextView tvWifiNotice;

  @NonNull
  public final TextView tvWifiTip;

  /**
   * Private so that bind, which has already checked every argument for null, is the only caller.
   */
  private ActivityEnterWifiBinding(@NonNull LinearLayout rootView,
      @NonNull ConfigStepView csvConfigStep, @NonNull EditText etWifiPwd,
      @NonNull EditText etWifiSsid, @NonNull ImageView ivArrow, @NonNull ImageView ivWifiNotice,
      @NonNull ImageView ivWifiPwdEye, @NonNull ShadowRelativeLayout rlWifiPwd,
      @NonNull ShadowRelativeLayout rlWifiSsid, @NonNull TextView tvEnterTop,
      @NonNull TextView tvWifiNext, @NonNull TextView tvWifiNotice, @NonNull TextView tvWifiTip) {
    this.rootView = rootView;
    this.csvConfigStep = csvConfigStep;
    this.etWifiPwd = etWifiPwd;
    this.etWifiSsid = etWifiSsid;
    this.ivArrow = ivArrow;
    this.ivWifiNotice = ivWifiNotice;
    this.ivWifiPwdEye = ivWifiPwdEye;
    this.rlWifiPwd = rlWifiPwd;
    this.rlWifiSsid = rlWifiSsid;
    this.tvEnterTop = tvEnterTop;
    this.tvWifiNext = tvWifiNext;
    this.tvWifiNotice = tvWifiNotice;
    this.tvWifiTip = tvWifiTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and the caller must add getRoot to
    // a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachment off lets the inflater build layout parameters from that
    // parent while leaving the tree standalone for bind.
    View root = inflater.inflate(R.layout.activity_enter_wifi, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterWifiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, with id still holding
    // the ID that failed. For example, if csv_config_step and et_wifi_pwd are found but
    // et_wifi_ssid is not, id equals R.id.et_wifi_ssid when control reaches the error path.
    missingId: {
      id = R.id.csv_config_step;
      // Searches the root's descendants. The assignment casts the result, so a view with this ID
      // but of another class throws ClassCastException here instead of yielding null.
      ConfigStepView csvConfigStep = ViewBindings.findChildViewById(rootView, id);
      if (csvConfigStep == null) {
        break missingId;
      }

      id = R.id.et_wifi_pwd;
      EditText etWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPwd == null) {
        break missingId;
      }

      id = R.id.et_wifi_ssid;
      EditText etWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (etWifiSsid == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_wifi_notice;
      ImageView ivWifiNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiNotice == null) {
        break missingId;
      }

      id = R.id.iv_wifi_pwd_eye;
      ImageView ivWifiPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiPwdEye == null) {
        break missingId;
      }

      id = R.id.rl_wifi_pwd;
      ShadowRelativeLayout rlWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiPwd == null) {
        break missingId;
      }

      id = R.id.rl_wifi_ssid;
      ShadowRelativeLayout rlWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiSsid == null) {
        break missingId;
      }

      id = R.id.tv_enter_top;
      TextView tvEnterTop = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTop == null) {
        break missingId;
      }

      id = R.id.tv_wifi_next;
      TextView tvWifiNext = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiNext == null) {
        break missingId;
      }

      id = R.id.tv_wifi_notice;
      TextView tvWifiNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiNotice == null) {
        break missingId;
      }

      id = R.id.tv_wifi_tip;
      TextView tvWifiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTip == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityEnterWifiBinding((LinearLayout) rootView, csvConfigStep, etWifiPwd,
          etWifiSsid, ivArrow, ivWifiNotice, ivWifiPwdEye, rlWifiPwd, rlWifiSsid, tvEnterTop,
          tvWifiNext, tvWifiNotice, tvWifiTip);
    }
    // Converts the numeric ID into its full resource name of the form package:type/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout that lacks one of these IDs is caught before any
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
