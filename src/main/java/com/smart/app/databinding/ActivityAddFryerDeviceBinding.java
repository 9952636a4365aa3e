/*
 * Binds the activity_add_fryer_device layout to eight typed fields under a FrameLayout root,
 * including a TabLayout and a ViewPager. Either inflate overload ends in bind, which resolves each
 * child by ID in declaration order. bind returns a binding only if every lookup succeeds;
 * otherwise it throws, naming the first ID it could not find. Nothing in this class connects the
 * tabs to the pager; that is left to callers.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.smart.app.R;

public final class ActivityAddFryerDeviceBinding implements ViewBinding {
  /**
   * Held as a FrameLayout because bind casts the root to that type; any other root type makes bind
   * throw a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConnectWifi;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView offwifi;

  @NonNull
  public final RelativeLayout rOffwifi;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final ViewPager viewpager;

  private ActivityAddFryerDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConnectWifi, @NonNull LinearLayout linearLayout,
      @NonNull ImageView offwifi, @NonNull RelativeLayout rOffwifi, @NonNull TabLayout tabs,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnConnectWifi = btnConnectWifi;
    this.linearLayout = linearLayout;
    this.offwifi = offwifi;
    this.rOffwifi = rOffwifi;
    this.tabs = tabs;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFryerDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so it carries no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFryerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent while still
    // returning the root itself. A true attachToParent then adds the root manually and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_fryer_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFryerDeviceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Checks run from btn_connect_wifi to viewpager, with id updated before each one. A root
    // lacking both tabs and viewpager is reported as missing tabs, the fifth check, because the
    // block is left there.
    missingId: {
      id = R.id.btn_connect_wifi;
      Button btnConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectWifi == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point, so the binding is built with no null
      // fields.
      return new ActivityAddFryerDeviceBinding((FrameLayout) rootView, btnConnectWifi, linearLayout,
          offwifi, rOffwifi, tabs, tvTip2, tvTip3, viewpager);
    }
    // Converts the stored integer ID to its resource name, so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
