/*
 * Binds the activity_ble_bind_connect_wifi layout, giving typed fields for eighteen required child
 * views and for the ConstraintLayout root. The view types mix platform widgets with the app's
 * MyButton, MyEditText, MyTextView and RelativeLayoutCustom classes. Each field holds the exact
 * type that the lookup in bind assigns to it. Callers get an instance through inflate, which ends
 * in bind, or by calling bind directly on an existing root. Construction succeeds only when all
 * eighteen ids resolve; the first absent one ends binding with an exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.utils.view.RelativeLayoutCustom;
import com.smart.app.view.MyButton;
import com.smart.app.view.MyEditText;
import com.smart.app.view.MyTextView;

public final class ActivityBleBindConnectWifiBinding implements ViewBinding {
  /**
   * The view handed to bind, stored after the ConstraintLayout cast; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnGonext;

  /**
   * The two MyEditText fields and the two RelativeLayoutCustom fields are bound from et_wifi_pass,
   * et_wifi_ssid, layout_name and layout_pass; the binding only holds them and reads nothing from
   * them.
   */
  @NonNull
  public final MyEditText etWifiPass;

  @NonNull
  public final MyEditText etWifiSsid;

  /**
   * inputPassView and inputView are looked up as plain View, so code that needs a subclass API has
   * to cast.
   */
  @NonNull
  public final View inputPassView;

  @NonNull
  public final View inputView;

  @NonNull
  public final RelativeLayoutCustom layoutName;

  @NonNull
  public final RelativeLayoutCustom layoutPass;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * setEye and setWifi come from set_eye and set_wifi and are typed as ImageView.
   */
  @NonNull
  public final ImageView setEye;

  @NonNull
  public final ImageView setWifi;

  @NonNull
  public final TextView textView10;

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
   * Only bind reaches this private constructor, and only once all eighteen lookups are non-null,
   * so no field is ever null.
   */
  private ActivityBleBindConnectWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnGonext, @NonNull MyEditText etWifiPass, @NonNull MyEditText etWifiSsid,
      @NonNull View inputPassView, @NonNull View inputView,
      @NonNull RelativeLayoutCustom layoutName, @NonNull RelativeLayoutCustom layoutPass,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView setEye, @NonNull ImageView setWifi, @NonNull TextView textView10,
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
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.setEye = setEye;
    this.setWifi = setWifi;
    this.textView10 = textView10;
    this.tip4 = tip4;
    this.tip5 = tip5;
    this.tip6 = tip6;
    this.tip7 = tip7;
    this.tipSubtitle = tipSubtitle;
    this.view = view;
  }

  /**
   * Returns the stored root as ConstraintLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent is consulted for layout params and
   * nothing is attached.
   */
  @NonNull
  public static ActivityBleBindConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is invoked on it.
   */
  @NonNull
  public static ActivityBleBindConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the inflater returns the layout root, not parent;
    // parent is supplied only so that layout params are generated for the root.
    View root = inflater.inflate(R.layout.activity_ble_bind_connect_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so on a missing id the root stays attached to parent while
    // the exception propagates.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. It succeeds only if rootView is a ConstraintLayout,
   * and that cast is checked after every id is found.
   */
  @NonNull
  public static ActivityBleBindConnectWifiBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The checks run in this fixed order and the first null wins; if tip5 and tip_subtitle were
      // both absent, the message would name tip5.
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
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

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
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

      // Reached only when all eighteen lookups returned a view, so each argument is non-null.
      return new ActivityBleBindConnectWifiBinding((ConstraintLayout) rootView, btnGonext,
          etWifiPass, etWifiSsid, inputPassView, inputView, layoutName, layoutPass, linearLayout,
          relativeLayout, setEye, setWifi, textView10, tip4, tip5, tip6, tip7, tipSubtitle, view);
    }
    // getResourceName turns the integer id into a name such as package:id/set_eye, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of returning null, so a caller never holds a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
