/*
 * Inflates the humidifier add-device mode layout, a FrameLayout root holding a TabLayout, a
 * ViewPager, tip texts and a wifi button. It binds these eight views to final fields. Callers get
 * an instance from inflate or bind; bind verifies each ID in turn and builds the binding only when
 * all eight are present. A missing view ends in a NullPointerException naming it.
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

public final class ActivityHumidifierAddDeviceModeBinding implements ViewBinding {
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

  /**
   * The Material Components TabLayout; no link between it and viewpager is made here, so any
   * pairing is the caller's job.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives only views bind already confirmed, keeping every public field non-null.
   */
  private ActivityHumidifierAddDeviceModeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConnectWifi, @NonNull LinearLayout linearLayout,
      @NonNull ImageView offwifi, @NonNull RelativeLayout rOffwifi, @NonNull TabLayout tabLayout,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnConnectWifi = btnConnectWifi;
    this.linearLayout = linearLayout;
    this.offwifi = offwifi;
    this.rOffwifi = rOffwifi;
    this.tabLayout = tabLayout;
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
  public static ActivityHumidifierAddDeviceModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumidifierAddDeviceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixed false flag keeps the returned view as the FrameLayout root that bind casts, regardless
    // of attachToParent.
    View root = inflater.inflate(R.layout.activity_humidifier_add_device_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumidifierAddDeviceModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom, and id is set before each one. If both tabLayout and viewpager
      // are missing, only the tabLayout ID is reported.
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      return new ActivityHumidifierAddDeviceModeBinding((FrameLayout) rootView, btnConnectWifi,
          linearLayout, offwifi, rOffwifi, tabLayout, tvTip2, tvTip3, viewpager);
    }
    // Converts the last stored ID to its resource name so the exception message reads as an entry
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
