/*
 * Gives typed access to the activity_add_device_wifi layout by exposing its sixteen required child
 * views as final fields, so callers avoid repeated lookups. Both inflate overloads inflate the
 * layout and end in bind, while a root inflated elsewhere can go straight to bind. bind finds each
 * child by ID and builds the binding only when all of them are present; otherwise it throws with
 * the name of the first missing ID. getRoot hands back the ConstraintLayout root that bind
 * received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.utils.view.RelativeLayoutCustom;
import com.smart.app.view.MyButton;
import com.smart.app.view.MyEditText;
import com.smart.app.view.MyTextView;

public final class ActivityAddDeviceWifiBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever root it gets to ConstraintLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields can be relied on as non-null because the private constructor is called
   * only from bind, after every lookup has returned a view.
   */
  @NonNull
  public final MyButton btnGonext;

  @NonNull
  public final MyEditText etWifiPass;

  @NonNull
  public final MyEditText etWifiSsid;

  @NonNull
  public final View inputPassView;

  @NonNull
  public final View inputView;

  @NonNull
  public final RelativeLayoutCustom layoutName;

  @NonNull
  public final RelativeLayoutCustom layoutPass;

  @NonNull
  public final RelativeLayout layoutTheme;

  @NonNull
  public final ImageView setEye;

  @NonNull
  public final ImageView setWifi;

  @NonNull
  public final MyTextView tip4;

  @NonNull
  public final TextView tip5;

  @NonNull
  public final MyTextView tip6;

  @NonNull
  public final MyTextView tip7;

  @NonNull
  public final TextView tipSubtitle;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind; the constructor itself stores the references
   * without checking them.
   */
  private ActivityAddDeviceWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnGonext, @NonNull MyEditText etWifiPass, @NonNull MyEditText etWifiSsid,
      @NonNull View inputPassView, @NonNull View inputView,
      @NonNull RelativeLayoutCustom layoutName, @NonNull RelativeLayoutCustom layoutPass,
      @NonNull RelativeLayout layoutTheme, @NonNull ImageView setEye, @NonNull ImageView setWifi,
      @NonNull MyTextView tip4, @NonNull TextView tip5, @NonNull MyTextView tip6,
      @NonNull MyTextView tip7, @NonNull TextView tipSubtitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnGonext = btnGonext;
    this.etWifiPass = etWifiPass;
    this.etWifiSsid = etWifiSsid;
    this.inputPassView = inputPassView;
    this.inputView = inputView;
    this.layoutName = layoutName;
    this.layoutPass = layoutPass;
    this.layoutTheme = layoutTheme;
    this.setEye = setEye;
    this.setWifi = setWifi;
    this.tip4 = tip4;
    this.tip5 = tip5;
    this.tip6 = tip6;
    this.tip7 = tip7;
    this.tipSubtitle = tipSubtitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no parent layout params and stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent; the
    // parent is still passed so the root's layout params are generated for it.
    View root = inflater.inflate(R.layout.activity_add_device_wifi, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceWifiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. id is set before each
    // lookup, so afterwards it still names the failing view. For example, if btn_gonext and
    // et_wifi_pass are found but et_wifi_ssid is not, the block exits on the third check with id
    // equal to R.id.et_wifi_ssid.
    missingId: {
      id = R.id.btn_gonext;
      MyButton btnGonext = ViewBindings.findChildViewById(rootView, id);
      if (btnGonext == null) {
        break missingId;
      }

      id = R.id.et_wifi_pass;
      MyEditText etWifiPass = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPass == null) {
        break missingId;
      }

      id = R.id.et_wifi_ssid;
      MyEditText etWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (etWifiSsid == null) {
        break missingId;
      }

      id = R.id.input_pass_view;
      View inputPassView = ViewBindings.findChildViewById(rootView, id);
      if (inputPassView == null) {
        break missingId;
      }

      id = R.id.input_view;
      View inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.layout_name;
      RelativeLayoutCustom layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_pass;
      RelativeLayoutCustom layoutPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutPass == null) {
        break missingId;
      }

      id = R.id.layout_theme;
      RelativeLayout layoutTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutTheme == null) {
        break missingId;
      }

      id = R.id.set_eye;
      ImageView setEye = ViewBindings.findChildViewById(rootView, id);
      if (setEye == null) {
        break missingId;
      }

      id = R.id.set_wifi;
      ImageView setWifi = ViewBindings.findChildViewById(rootView, id);
      if (setWifi == null) {
        break missingId;
      }

      id = R.id.tip4;
      MyTextView tip4 = ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.tip5;
      TextView tip5 = ViewBindings.findChildViewById(rootView, id);
      if (tip5 == null) {
        break missingId;
      }

      id = R.id.tip6;
      MyTextView tip6 = ViewBindings.findChildViewById(rootView, id);
      if (tip6 == null) {
        break missingId;
      }

      id = R.id.tip7;
      MyTextView tip7 = ViewBindings.findChildViewById(rootView, id);
      if (tip7 == null) {
        break missingId;
      }

      id = R.id.tip_subtitle;
      TextView tipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tipSubtitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new ActivityAddDeviceWifiBinding((ConstraintLayout) rootView, btnGonext, etWifiPass,
          etWifiSsid, inputPassView, inputView, layoutName, layoutPass, layoutTheme, setEye,
          setWifi, tip4, tip5, tip6, tip7, tipSubtitle, view);
    }
    // getResourceName turns the integer ID into its full resource name, so the message is readable
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A root from a different layout therefore fails at bind time instead of producing a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
