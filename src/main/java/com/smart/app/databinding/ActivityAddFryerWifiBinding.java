/*
 * Holds typed references to the child views of R.layout.activity_add_fryer_wifi so callers can
 * reach them without their own id lookups. An instance comes from one of the two inflate methods
 * or from bind on an already inflated view, and both inflate paths end in bind. bind looks up all
 * eighteen child views by id and throws if any is absent, so every field of a constructed instance
 * is set. getRoot hands back the ConstraintLayout that bind received.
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

public final class ActivityAddFryerWifiBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor, and since bind rejects any missing
   * view, none is null in a constructed instance. The declared type must match the view class the
   * layout uses for that id, because the generic lookup result is cast on assignment and a
   * mismatch throws ClassCastException.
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
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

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
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityAddFryerWifiBinding(@NonNull ConstraintLayout rootView, @NonNull MyButton btnGonext,
      @NonNull MyEditText etWifiPass, @NonNull MyEditText etWifiSsid, @NonNull View inputPassView,
      @NonNull View inputView, @NonNull RelativeLayoutCustom layoutName,
      @NonNull RelativeLayoutCustom layoutPass, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView setEye, @NonNull ImageView setWifi,
      @NonNull TextView textView10, @NonNull MyTextView tip4, @NonNull TextView tip5,
      @NonNull MyTextView tip6, @NonNull MyTextView tip7, @NonNull TextView tipSubtitle,
      @NonNull View view) {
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
   * Returns the top-level view that contains all the bound children; every call returns the same
   * object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so there is no parent from which to
   * derive layout parameters for the root.
   */
  @NonNull
  public static ActivityAddFryerWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFryerWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A given parent only supplies layout parameters for the
    // root, and attaching is done below, so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_add_fryer_wifi, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The caller must pass the root of this layout, because the final cast to ConstraintLayout fails
   * on any other view type.
   */
  @NonNull
  public static ActivityAddFryerWifiBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it names the first view that was not
    // found.
    int id;
    // Every failed lookup leaves this labelled block early. Falling out of the block is the only
    // path to the exception below, and reaching its return means all lookups succeeded.
    missingId: {
      id = R.id.btn_gonext;
      // Lookups run in field order, so if several views are missing, only the first one in this
      // order is reported.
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

      // Throws ClassCastException if rootView is some other kind of view, even when every child
      // was found.
      return new ActivityAddFryerWifiBinding((ConstraintLayout) rootView, btnGonext, etWifiPass,
          etWifiSsid, inputPassView, inputView, layoutName, layoutPass, linearLayout, relativeLayout,
          setEye, setWifi, textView10, tip4, tip5, tip6, tip7, tipSubtitle, view);
    }
    // Converts the numeric id into its resource name, in the form package:type/entry, so the
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate methods never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
