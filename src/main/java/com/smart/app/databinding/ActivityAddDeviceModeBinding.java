/*
 * Generated view binding for the add-device mode layout: it inflates the layout under a
 * ConstraintLayout root and resolves eleven child views by ID, including the app's own MyTextView
 * and RtlViewPager types. bind checks the views one by one and builds the binding only if all of
 * them exist, so a public field is never null. The first absent ID stops the process with a
 * NullPointerException that carries that ID's resource name.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.smart.app.view.MyTextView;
import com.smart.app.view.rtlviewpager.RtlViewPager;

public final class ActivityAddDeviceModeBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnectWifi;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView offwifi;

  @NonNull
  public final RelativeLayout rOffwifi;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final ImageView scrollbar;

  @NonNull
  public final MyTextView tvCompatibility;

  @NonNull
  public final MyTextView tvNormal;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final RtlViewPager viewpager;

  /**
   * Only bind calls this, after all eleven lookups have returned non-null views.
   */
  private ActivityAddDeviceModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConnectWifi, @NonNull LinearLayout ll, @NonNull ImageView offwifi,
      @NonNull RelativeLayout rOffwifi, @NonNull RelativeLayout rr, @NonNull ImageView scrollbar,
      @NonNull MyTextView tvCompatibility, @NonNull MyTextView tvNormal, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3, @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
    this.btnConnectWifi = btnConnectWifi;
    this.ll = ll;
    this.offwifi = offwifi;
    this.rOffwifi = rOffwifi;
    this.rr = rr;
    this.scrollbar = scrollbar;
    this.tvCompatibility = tvCompatibility;
    this.tvNormal = tvNormal;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. When attachToParent is true, the parent must be
    // non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.activity_add_device_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceModeBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup so the thrown message names the missing view.
    int id;
    missingId: {
      id = R.id.btn_connect_wifi;
      Button btnConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectWifi == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.offwifi;
      ImageView offwifi = ViewBindings.findChildViewById(rootView, id);
      if (offwifi == null) {
        break missingId;
      }

      id = R.id.r_offwifi;
      RelativeLayout rOffwifi = ViewBindings.findChildViewById(rootView, id);
      if (rOffwifi == null) {
        break missingId;
      }

      id = R.id.rr;
      RelativeLayout rr = ViewBindings.findChildViewById(rootView, id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.scrollbar;
      ImageView scrollbar = ViewBindings.findChildViewById(rootView, id);
      if (scrollbar == null) {
        break missingId;
      }

      id = R.id.tv_compatibility;
      // Cast to the custom types MyTextView here and RtlViewPager below. A layout element of
      // another class under these IDs fails with ClassCastException rather than the missing-ID
      // error.
      MyTextView tvCompatibility = ViewBindings.findChildViewById(rootView, id);
      if (tvCompatibility == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      MyTextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reachable only when no break occurred.
      return new ActivityAddDeviceModeBinding((ConstraintLayout) rootView, btnConnectWifi, ll,
          offwifi, rOffwifi, rr, scrollbar, tvCompatibility, tvNormal, tvTip2, tvTip3, viewpager);
    }
    // getResourceName converts the numeric ID into a readable package:type/name string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
