/*
 * Binds the activity_device layout to typed fields. The inflate methods load the layout and pass
 * its root to bind, which resolves 41 child views by id in a fixed order and hands them to the
 * private constructor. If any id has no matching view, bind stops there and throws a
 * NullPointerException carrying that id's resource name, so a binding either has every field set
 * or is never created. The root must be a ConstraintLayout, since bind casts it. Instances hold
 * only final view references and do not change any view's state.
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
import com.smart.app.view.MySmallTextView;
import com.smart.app.view.MyTextView;

public final class ActivityDeviceBinding implements ViewBinding {
  /**
   * The inflated root itself; it is not one of the looked-up children and is reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivEdge;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSuck;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivWater;

  /**
   * The only container field typed LinearLayout; every other grouping field is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout llPower1;

  @NonNull
  public final RelativeLayout rCharge;

  @NonNull
  public final RelativeLayout rClean;

  @NonNull
  public final RelativeLayout rCleanArea;

  @NonNull
  public final RelativeLayout rCleanSpot;

  @NonNull
  public final RelativeLayout rControl;

  @NonNull
  public final RelativeLayout rPower1;

  @NonNull
  public final RelativeLayout rPower2;

  @NonNull
  public final RelativeLayout rlSuck;

  @NonNull
  public final RelativeLayout rlWater;

  @NonNull
  public final MyTextView tvCharge;

  @NonNull
  public final MyTextView tvCleanArea;

  @NonNull
  public final MyTextView tvCleanSpot;

  /**
   * Declared as a plain TextView, while the other text fields are MyTextView or MySmallTextView,
   * so only TextView members are reachable through it without a cast.
   */
  @NonNull
  public final TextView tvCleanStatus;

  @NonNull
  public final MyTextView tvCleanTime;

  @NonNull
  public final MyTextView tvDeviceName;

  @NonNull
  public final MySmallTextView tvDeviceStatus;

  /**
   * Despite the tv prefix this field is an ImageView, as is tvSpot, so it holds images rather than
   * text.
   */
  @NonNull
  public final ImageView tvHome;

  @NonNull
  public final MySmallTextView tvInfo1;

  @NonNull
  public final MyTextView tvPower1;

  @NonNull
  public final MyTextView tvPower2;

  @NonNull
  public final MyTextView tvPower2Percent;

  @NonNull
  public final ImageView tvSpot;

  @NonNull
  public final MySmallTextView tvSuck;

  @NonNull
  public final MySmallTextView tvWater;

  /**
   * v1, v2, v3 and vv1 are typed as plain View, so bind checks only that a view with each id
   * exists, not its class.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View vv1;

  /**
   * Parameter order must match the call at the end of bind. Many neighbouring parameters share a
   * type, so swapping two of them still compiles but binds the wrong view to a field.
   */
  private ActivityDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBattery,
      @NonNull ImageView ivDown, @NonNull ImageView ivEdge, @NonNull ImageView ivLeft,
      @NonNull ImageView ivMap, @NonNull ImageView ivMenu, @NonNull ImageView ivOrder,
      @NonNull ImageView ivReturn, @NonNull ImageView ivRight, @NonNull ImageView ivSuck,
      @NonNull ImageView ivUp, @NonNull ImageView ivWater, @NonNull LinearLayout llPower1,
      @NonNull RelativeLayout rCharge, @NonNull RelativeLayout rClean,
      @NonNull RelativeLayout rCleanArea, @NonNull RelativeLayout rCleanSpot,
      @NonNull RelativeLayout rControl, @NonNull RelativeLayout rPower1,
      @NonNull RelativeLayout rPower2, @NonNull RelativeLayout rlSuck,
      @NonNull RelativeLayout rlWater, @NonNull MyTextView tvCharge, @NonNull MyTextView tvCleanArea,
      @NonNull MyTextView tvCleanSpot, @NonNull TextView tvCleanStatus,
      @NonNull MyTextView tvCleanTime, @NonNull MyTextView tvDeviceName,
      @NonNull MySmallTextView tvDeviceStatus, @NonNull ImageView tvHome,
      @NonNull MySmallTextView tvInfo1, @NonNull MyTextView tvPower1, @NonNull MyTextView tvPower2,
      @NonNull MyTextView tvPower2Percent, @NonNull ImageView tvSpot,
      @NonNull MySmallTextView tvSuck, @NonNull MySmallTextView tvWater, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View vv1) {
    this.rootView = rootView;
    this.ivBattery = ivBattery;
    this.ivDown = ivDown;
    this.ivEdge = ivEdge;
    this.ivLeft = ivLeft;
    this.ivMap = ivMap;
    this.ivMenu = ivMenu;
    this.ivOrder = ivOrder;
    this.ivReturn = ivReturn;
    this.ivRight = ivRight;
    this.ivSuck = ivSuck;
    this.ivUp = ivUp;
    this.ivWater = ivWater;
    this.llPower1 = llPower1;
    this.rCharge = rCharge;
    this.rClean = rClean;
    this.rCleanArea = rCleanArea;
    this.rCleanSpot = rCleanSpot;
    this.rControl = rControl;
    this.rPower1 = rPower1;
    this.rPower2 = rPower2;
    this.rlSuck = rlSuck;
    this.rlWater = rlWater;
    this.tvCharge = tvCharge;
    this.tvCleanArea = tvCleanArea;
    this.tvCleanSpot = tvCleanSpot;
    this.tvCleanStatus = tvCleanStatus;
    this.tvCleanTime = tvCleanTime;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvHome = tvHome;
    this.tvInfo1 = tvInfo1;
    this.tvPower1 = tvPower1;
    this.tvPower2 = tvPower2;
    this.tvPower2Percent = tvPower2Percent;
    this.tvSpot = tvSpot;
    this.tvSuck = tvSuck;
    this.tvWater = tvWater;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding.getRoot to ConstraintLayout, so callers can use the root as that type
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so any layout_
    // attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the new root rather than parent. parent still
    // supplies layout params, and attaching is done separately by addView, so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block. That skips the return and lands on the
    // throw, with id left at the failing id; views after it are not looked up.
    missingId: {
      id = R.id.iv_battery;
      // The generic result takes the declared type, so a view of a different class under
      // iv_battery throws ClassCastException here instead of being reported as missing.
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_edge;
      ImageView ivEdge = ViewBindings.findChildViewById(rootView, id);
      if (ivEdge == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_suck;
      ImageView ivSuck = ViewBindings.findChildViewById(rootView, id);
      if (ivSuck == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.iv_water;
      ImageView ivWater = ViewBindings.findChildViewById(rootView, id);
      if (ivWater == null) {
        break missingId;
      }

      id = R.id.ll_power1;
      LinearLayout llPower1 = ViewBindings.findChildViewById(rootView, id);
      if (llPower1 == null) {
        break missingId;
      }

      id = R.id.r_charge;
      RelativeLayout rCharge = ViewBindings.findChildViewById(rootView, id);
      if (rCharge == null) {
        break missingId;
      }

      // This id is spelled rClean, unlike the snake_case ids around it, so the layout must use
      // exactly that name.
      id = R.id.rClean;
      RelativeLayout rClean = ViewBindings.findChildViewById(rootView, id);
      if (rClean == null) {
        break missingId;
      }

      id = R.id.r_clean_area;
      RelativeLayout rCleanArea = ViewBindings.findChildViewById(rootView, id);
      if (rCleanArea == null) {
        break missingId;
      }

      id = R.id.r_clean_spot;
      RelativeLayout rCleanSpot = ViewBindings.findChildViewById(rootView, id);
      if (rCleanSpot == null) {
        break missingId;
      }

      id = R.id.r_control;
      RelativeLayout rControl = ViewBindings.findChildViewById(rootView, id);
      if (rControl == null) {
        break missingId;
      }

      id = R.id.r_power1;
      RelativeLayout rPower1 = ViewBindings.findChildViewById(rootView, id);
      if (rPower1 == null) {
        break missingId;
      }

      id = R.id.r_power2;
      RelativeLayout rPower2 = ViewBindings.findChildViewById(rootView, id);
      if (rPower2 == null) {
        break missingId;
      }

      id = R.id.rl_suck;
      RelativeLayout rlSuck = ViewBindings.findChildViewById(rootView, id);
      if (rlSuck == null) {
        break missingId;
      }

      id = R.id.rl_water;
      RelativeLayout rlWater = ViewBindings.findChildViewById(rootView, id);
      if (rlWater == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      MyTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_clean_area;
      MyTextView tvCleanArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanArea == null) {
        break missingId;
      }

      id = R.id.tv_clean_spot;
      MyTextView tvCleanSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanSpot == null) {
        break missingId;
      }

      id = R.id.tv_clean_status;
      TextView tvCleanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanStatus == null) {
        break missingId;
      }

      id = R.id.tv_clean_time;
      MyTextView tvCleanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanTime == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      MyTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      MySmallTextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_home;
      // Looked up as ImageView, so the element with id tv_home must be an ImageView or a subclass
      // of it.
      ImageView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      // The id is tv_info_1, with an underscore before the digit, while the field is tvInfo1; the
      // field name alone does not give the id.
      id = R.id.tv_info_1;
      MySmallTextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_power1;
      MyTextView tvPower1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPower1 == null) {
        break missingId;
      }

      id = R.id.tv_power2;
      MyTextView tvPower2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPower2 == null) {
        break missingId;
      }

      id = R.id.tv_power2_percent;
      MyTextView tvPower2Percent = ViewBindings.findChildViewById(rootView, id);
      if (tvPower2Percent == null) {
        break missingId;
      }

      id = R.id.tv_spot;
      ImageView tvSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvSpot == null) {
        break missingId;
      }

      id = R.id.tv_suck;
      MySmallTextView tvSuck = ViewBindings.findChildViewById(rootView, id);
      if (tvSuck == null) {
        break missingId;
      }

      id = R.id.tv_water;
      MySmallTextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // vv1 is the last lookup, so a missing vv1 is reported only when all 40 earlier views were
      // found.
      id = R.id.vv1;
      View vv1 = ViewBindings.findChildViewById(rootView, id);
      if (vv1 == null) {
        break missingId;
      }

      // The cast is checked only at runtime: a root of any other class throws ClassCastException
      // here, after all 41 lookups have succeeded.
      return new ActivityDeviceBinding((ConstraintLayout) rootView, ivBattery, ivDown, ivEdge,
          ivLeft, ivMap, ivMenu, ivOrder, ivReturn, ivRight, ivSuck, ivUp, ivWater, llPower1,
          rCharge, rClean, rCleanArea, rCleanSpot, rControl, rPower1, rPower2, rlSuck, rlWater,
          tvCharge, tvCleanArea, tvCleanSpot, tvCleanStatus, tvCleanTime, tvDeviceName,
          tvDeviceStatus, tvHome, tvInfo1, tvPower1, tvPower2, tvPower2Percent, tvSpot, tvSuck,
          tvWater, v1, v2, v3, vv1);
    }
    // Example: if tv_power2 and vv1 are both missing, id holds R.id.tv_power2 when the block is
    // left, and the message ends with a name of the form package:id/tv_power2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
