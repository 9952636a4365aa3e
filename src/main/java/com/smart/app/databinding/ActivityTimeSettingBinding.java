/*
 * Ties the activity_time_setting layout to typed fields: two ToggleButtons, an ImageView, a
 * RelativeLayout, a MyTextView and a TextView under a LinearLayout root. inflate builds the view
 * tree, optionally attaches it to a parent, and passes the root to bind. bind resolves the six
 * children in declaration order and returns a holder whose final fields keep them. If any ID is
 * not found, it throws NullPointerException with the resource name of the first such ID.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyTextView;
import com.zcw.togglebutton.ToggleButton;

public final class ActivityTimeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final like the other view fields: callers read views straight from the holder, and
   * none of them can be swapped after bind.
   */
  @NonNull
  public final ToggleButton btn24Hour;

  @NonNull
  public final ToggleButton btnNetworkTime;

  @NonNull
  public final ImageView ivTimeSetting;

  @NonNull
  public final RelativeLayout rlTimeMaul;

  @NonNull
  public final MyTextView tvSettingTimeMaul;

  @NonNull
  public final TextView tvSettingTimeValue;

  private ActivityTimeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btn24Hour, @NonNull ToggleButton btnNetworkTime,
      @NonNull ImageView ivTimeSetting, @NonNull RelativeLayout rlTimeMaul,
      @NonNull MyTextView tvSettingTimeMaul, @NonNull TextView tvSettingTimeValue) {
    this.rootView = rootView;
    this.btn24Hour = btn24Hour;
    this.btnNetworkTime = btnNetworkTime;
    this.ivTimeSetting = ivTimeSetting;
    this.rlTimeMaul = rlTimeMaul;
    this.tvSettingTimeMaul = tvSettingTimeMaul;
    this.tvSettingTimeValue = tvSettingTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeSettingBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String below share the name missingId; Java keeps labels and local
    // variables apart, so they do not clash.
    missingId: {
      id = R.id.btn_24_hour;
      ToggleButton btn24Hour = ViewBindings.findChildViewById(rootView, id);
      if (btn24Hour == null) {
        break missingId;
      }

      id = R.id.btn_network_time;
      ToggleButton btnNetworkTime = ViewBindings.findChildViewById(rootView, id);
      if (btnNetworkTime == null) {
        break missingId;
      }

      id = R.id.iv_time_setting;
      ImageView ivTimeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSetting == null) {
        break missingId;
      }

      id = R.id.rl_time_maul;
      RelativeLayout rlTimeMaul = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeMaul == null) {
        break missingId;
      }

      id = R.id.tv_setting_time_maul;
      MyTextView tvSettingTimeMaul = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTimeMaul == null) {
        break missingId;
      }

      id = R.id.tv_setting_time_value;
      TextView tvSettingTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTimeValue == null) {
        break missingId;
      }

      // Every lookup above succeeded by this point, so none of the six arguments is null; the cast
      // requires the root to be a LinearLayout.
      return new ActivityTimeSettingBinding((LinearLayout) rootView, btn24Hour, btnNetworkTime,
          ivTimeSetting, rlTimeMaul, tvSettingTimeMaul, tvSettingTimeValue);
    }
    // getResourceName turns the int ID into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
