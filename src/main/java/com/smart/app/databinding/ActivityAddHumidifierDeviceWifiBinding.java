/*
 * Gives typed access to the sixteen child views of R.layout.activity_add_humidifier_device_wifi.
 * Both inflate overloads inflate that layout and pass its root to bind. bind finds every view by
 * id, stopping at the first one that is absent with an exception naming it. Only after every
 * lookup succeeds does it build the immutable instance whose getRoot returns the root
 * ConstraintLayout.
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

public final class ActivityAddHumidifierDeviceWifiBinding implements ViewBinding {
  /**
   * Not public; callers obtain it through getRoot, which returns exactly the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of these final fields is non-null once constructed, because bind refuses to build an
   * instance while any lookup returns null.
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

  /**
   * Typed as plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View progress;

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

  /**
   * Only bind calls this constructor, after confirming each view exists, so no argument here can
   * be null.
   */
  private ActivityAddHumidifierDeviceWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnGonext, @NonNull MyEditText etWifiPass, @NonNull MyEditText etWifiSsid,
      @NonNull View inputPassView, @NonNull View inputView,
      @NonNull RelativeLayoutCustom layoutName, @NonNull RelativeLayoutCustom layoutPass,
      @NonNull RelativeLayout layoutTheme, @NonNull View progress, @NonNull ImageView setEye,
      @NonNull ImageView setWifi, @NonNull MyTextView tip4, @NonNull TextView tip5,
      @NonNull MyTextView tip6, @NonNull MyTextView tip7, @NonNull TextView tipSubtitle) {
    this.rootView = rootView;
    this.btnGonext = btnGonext;
    this.etWifiPass = etWifiPass;
    this.etWifiSsid = etWifiSsid;
    this.inputPassView = inputPassView;
    this.inputView = inputView;
    this.layoutName = layoutName;
    this.layoutPass = layoutPass;
    this.layoutTheme = layoutTheme;
    this.progress = progress;
    this.setEye = setEye;
    this.setWifi = setWifi;
    this.tip4 = tip4;
    this.tip5 = tip5;
    this.tip6 = tip6;
    this.tip7 = tip7;
    this.tipSubtitle = tipSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; the root is returned detached and
   * without parent-derived layout parameters.
   */
  @NonNull
  public static ActivityAddHumidifierDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHumidifierDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root even when a parent is given; the
    // parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_add_humidifier_device_wifi, parent, false);
    // Attaching by hand needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHumidifierDeviceWifiBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the error path; completing the block returns
    // a fully bound instance.
    missingId: {
      id = R.id.btn_gonext;
      // With more than one view absent, only the first absent id in this sequence appears in the
      // exception message.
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

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here despite all children being present.
      return new ActivityAddHumidifierDeviceWifiBinding((ConstraintLayout) rootView, btnGonext,
          etWifiPass, etWifiSsid, inputPassView, inputView, layoutName, layoutPass, layoutTheme,
          progress, setEye, setWifi, tip4, tip5, tip6, tip7, tipSubtitle);
    }
    // Resolves the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here keeps a half-populated binding from ever reaching a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
