/*
 * Wraps the activity_clean layout in a holder whose public final fields reach 53 of its child
 * views, so callers never search by ID themselves. The two inflate methods create the view tree
 * from R.layout.activity_clean and pass it to bind. bind looks up every child in a fixed order and
 * calls the private constructor only once all of them are present. If any child is missing, no
 * instance is built; the error names the first absent ID. The root must be a ConstraintLayout,
 * since bind casts to it and getRoot returns that type.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.smart.common.map.LaserSweepMapView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every public field is therefore set to a view that was actually found.
 */
public final class ActivityCleanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain TextView, so the layout element with ID change_map may be any TextView
   * subclass.
   */
  @NonNull
  public final TextView changeMap;

  @NonNull
  public final ImageView ivAddArea;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivCleanStart;

  @NonNull
  public final ImageView ivDust;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMopClean;

  @NonNull
  public final ImageView ivNoMap;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivSuck;

  @NonNull
  public final ImageView ivWaterLevel;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout llSwitchMap;

  @NonNull
  public final ProgressBar loadingMap;

  /**
   * Holds the custom map view found under map_view. Its type is fixed here, so the layout must
   * declare that exact class or a subclass at that ID.
   */
  @NonNull
  public final LaserSweepMapView mapView;

  @NonNull
  public final RelativeLayout rAddArea;

  @NonNull
  public final RelativeLayout rAreaEdit;

  @NonNull
  public final RelativeLayout rAreaclean;

  @NonNull
  public final RelativeLayout rCharge;

  @NonNull
  public final RelativeLayout rCharge1;

  @NonNull
  public final RelativeLayout rClean;

  @NonNull
  public final RelativeLayout rCleanArea;

  @NonNull
  public final RelativeLayout rDivideClean;

  @NonNull
  public final RelativeLayout rDust;

  @NonNull
  public final RelativeLayout rMapContainer;

  @NonNull
  public final RelativeLayout rMopClean;

  @NonNull
  public final RelativeLayout rNomap;

  @NonNull
  public final RelativeLayout rPointClean;

  @NonNull
  public final RelativeLayout rPower1;

  @NonNull
  public final RelativeLayout rSuckSet;

  @NonNull
  public final RelativeLayout rWaterLevel;

  @NonNull
  public final RelativeLayout rlMapView;

  /**
   * This and the other MyTextView fields require the matching layout elements to be MyTextView or
   * a subclass; a plain TextView there fails inside bind.
   */
  @NonNull
  public final MyTextView tvAreaClean;

  @NonNull
  public final MyTextView tvCharge;

  @NonNull
  public final MyTextView tvCleanArea;

  @NonNull
  public final MyTextView tvCleanStart;

  @NonNull
  public final MyTextView tvCleanTime;

  @NonNull
  public final MyTextView tvDeviceName;

  /**
   * Unlike most neighbouring text fields, this one is typed MySmallTextView, so the layout element
   * under tv_device_status must be of that class.
   */
  @NonNull
  public final MySmallTextView tvDeviceStatus;

  @NonNull
  public final MyTextView tvDivideClean;

  @NonNull
  public final TextView tvDust;

  /**
   * Typed ImageView, not a text view, matching whatever the layout declares under tv_home; the
   * field name does not reflect the type.
   */
  @NonNull
  public final ImageView tvHome;

  @NonNull
  public final MySmallTextView tvInfo1;

  @NonNull
  public final TextView tvMopClean;

  @NonNull
  public final MyTextView tvNomap;

  @NonNull
  public final MyTextView tvPercentSign;

  @NonNull
  public final MyTextView tvPointClean;

  @NonNull
  public final MyTextView tvPower;

  @NonNull
  public final ImageView twoWayArrow;

  /**
   * This and the next two fields are plain View, so callers can use only base View methods on them
   * without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Only stores the references and checks nothing. The non-null guarantee comes from bind, which
   * reaches this call only after every lookup has succeeded.
   */
  private ActivityCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeMap, @NonNull ImageView ivAddArea, @NonNull ImageView ivBattery,
      @NonNull ImageView ivCleanStart, @NonNull ImageView ivDust, @NonNull ImageView ivEdit,
      @NonNull ImageView ivMenu, @NonNull ImageView ivMopClean, @NonNull ImageView ivNoMap,
      @NonNull ImageView ivReturn, @NonNull ImageView ivSuck, @NonNull ImageView ivWaterLevel,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout llSwitchMap,
      @NonNull ProgressBar loadingMap, @NonNull LaserSweepMapView mapView,
      @NonNull RelativeLayout rAddArea, @NonNull RelativeLayout rAreaEdit,
      @NonNull RelativeLayout rAreaclean, @NonNull RelativeLayout rCharge,
      @NonNull RelativeLayout rCharge1, @NonNull RelativeLayout rClean,
      @NonNull RelativeLayout rCleanArea, @NonNull RelativeLayout rDivideClean,
      @NonNull RelativeLayout rDust, @NonNull RelativeLayout rMapContainer,
      @NonNull RelativeLayout rMopClean, @NonNull RelativeLayout rNomap,
      @NonNull RelativeLayout rPointClean, @NonNull RelativeLayout rPower1,
      @NonNull RelativeLayout rSuckSet, @NonNull RelativeLayout rWaterLevel,
      @NonNull RelativeLayout rlMapView, @NonNull MyTextView tvAreaClean,
      @NonNull MyTextView tvCharge, @NonNull MyTextView tvCleanArea,
      @NonNull MyTextView tvCleanStart, @NonNull MyTextView tvCleanTime,
      @NonNull MyTextView tvDeviceName, @NonNull MySmallTextView tvDeviceStatus,
      @NonNull MyTextView tvDivideClean, @NonNull TextView tvDust, @NonNull ImageView tvHome,
      @NonNull MySmallTextView tvInfo1, @NonNull TextView tvMopClean, @NonNull MyTextView tvNomap,
      @NonNull MyTextView tvPercentSign, @NonNull MyTextView tvPointClean,
      @NonNull MyTextView tvPower, @NonNull ImageView twoWayArrow, @NonNull View v1,
      @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.changeMap = changeMap;
    this.ivAddArea = ivAddArea;
    this.ivBattery = ivBattery;
    this.ivCleanStart = ivCleanStart;
    this.ivDust = ivDust;
    this.ivEdit = ivEdit;
    this.ivMenu = ivMenu;
    this.ivMopClean = ivMopClean;
    this.ivNoMap = ivNoMap;
    this.ivReturn = ivReturn;
    this.ivSuck = ivSuck;
    this.ivWaterLevel = ivWaterLevel;
    this.layoutContent = layoutContent;
    this.llSwitchMap = llSwitchMap;
    this.loadingMap = loadingMap;
    this.mapView = mapView;
    this.rAddArea = rAddArea;
    this.rAreaEdit = rAreaEdit;
    this.rAreaclean = rAreaclean;
    this.rCharge = rCharge;
    this.rCharge1 = rCharge1;
    this.rClean = rClean;
    this.rCleanArea = rCleanArea;
    this.rDivideClean = rDivideClean;
    this.rDust = rDust;
    this.rMapContainer = rMapContainer;
    this.rMopClean = rMopClean;
    this.rNomap = rNomap;
    this.rPointClean = rPointClean;
    this.rPower1 = rPower1;
    this.rSuckSet = rSuckSet;
    this.rWaterLevel = rWaterLevel;
    this.rlMapView = rlMapView;
    this.tvAreaClean = tvAreaClean;
    this.tvCharge = tvCharge;
    this.tvCleanArea = tvCleanArea;
    this.tvCleanStart = tvCleanStart;
    this.tvCleanTime = tvCleanTime;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDivideClean = tvDivideClean;
    this.tvDust = tvDust;
    this.tvHome = tvHome;
    this.tvInfo1 = tvInfo1;
    this.tvMopClean = tvMopClean;
    this.tvNomap = tvNomap;
    this.tvPercentSign = tvPercentSign;
    this.tvPointClean = tvPointClean;
    this.tvPower = tvPower;
    this.twoWayArrow = twoWayArrow;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  /**
   * Returns the same root on every call; it is the view to pass to setContentView or to add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for, so the layout_*
   * attributes on the XML root are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to produce matching LayoutParams; attaching is always
    // done separately below.
    View root = inflater.inflate(R.layout.activity_clean, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the inflated layout lacks any required ID or declares an unexpected view class
    // for one.
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout that contains all 53 IDs below, each with a
   * compatible view class. The result is a new holder on each call; nothing is cached.
   */
  @NonNull
  public static ActivityCleanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A labelled block instead of nested ifs. Any failed lookup breaks out to the error code after
    // the block, while the success path returns from inside it.
    missingId: {
      id = R.id.change_map;
      // The generic return value is assigned to a typed local. If the view under this ID has a
      // different class, a ClassCastException is thrown here rather than the missing-view error.
      TextView changeMap = ViewBindings.findChildViewById(rootView, id);
      if (changeMap == null) {
        // For example, if change_map and iv_add_area are found but iv_battery is not, the break
        // happens on that third check with id equal to R.id.iv_battery.
        break missingId;
      }

      id = R.id.iv_add_area;
      ImageView ivAddArea = ViewBindings.findChildViewById(rootView, id);
      if (ivAddArea == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_clean_start;
      ImageView ivCleanStart = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanStart == null) {
        break missingId;
      }

      id = R.id.iv_dust;
      ImageView ivDust = ViewBindings.findChildViewById(rootView, id);
      if (ivDust == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_mop_clean;
      ImageView ivMopClean = ViewBindings.findChildViewById(rootView, id);
      if (ivMopClean == null) {
        break missingId;
      }

      id = R.id.iv_no_map;
      ImageView ivNoMap = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMap == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_suck;
      ImageView ivSuck = ViewBindings.findChildViewById(rootView, id);
      if (ivSuck == null) {
        break missingId;
      }

      id = R.id.iv_water_level;
      ImageView ivWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterLevel == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_switch_map;
      RelativeLayout llSwitchMap = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchMap == null) {
        break missingId;
      }

      id = R.id.loading_map;
      ProgressBar loadingMap = ViewBindings.findChildViewById(rootView, id);
      if (loadingMap == null) {
        break missingId;
      }

      id = R.id.map_view;
      // A custom class from another package; the same type rule applies, so a mismatched element
      // in the layout fails at this assignment.
      LaserSweepMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rAddArea;
      RelativeLayout rAddArea = ViewBindings.findChildViewById(rootView, id);
      if (rAddArea == null) {
        break missingId;
      }

      id = R.id.rAreaEdit;
      RelativeLayout rAreaEdit = ViewBindings.findChildViewById(rootView, id);
      if (rAreaEdit == null) {
        break missingId;
      }

      id = R.id.rAreaclean;
      RelativeLayout rAreaclean = ViewBindings.findChildViewById(rootView, id);
      if (rAreaclean == null) {
        break missingId;
      }

      id = R.id.r_charge;
      RelativeLayout rCharge = ViewBindings.findChildViewById(rootView, id);
      if (rCharge == null) {
        break missingId;
      }

      // r_charge_1 is a separate ID from r_charge above. Both must exist, and each is stored in
      // its own field.
      id = R.id.r_charge_1;
      RelativeLayout rCharge1 = ViewBindings.findChildViewById(rootView, id);
      if (rCharge1 == null) {
        break missingId;
      }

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

      id = R.id.rDivideClean;
      RelativeLayout rDivideClean = ViewBindings.findChildViewById(rootView, id);
      if (rDivideClean == null) {
        break missingId;
      }

      id = R.id.rDust;
      RelativeLayout rDust = ViewBindings.findChildViewById(rootView, id);
      if (rDust == null) {
        break missingId;
      }

      id = R.id.rMapContainer;
      RelativeLayout rMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (rMapContainer == null) {
        break missingId;
      }

      id = R.id.r_mop_clean;
      RelativeLayout rMopClean = ViewBindings.findChildViewById(rootView, id);
      if (rMopClean == null) {
        break missingId;
      }

      id = R.id.r_nomap;
      RelativeLayout rNomap = ViewBindings.findChildViewById(rootView, id);
      if (rNomap == null) {
        break missingId;
      }

      id = R.id.rPointClean;
      RelativeLayout rPointClean = ViewBindings.findChildViewById(rootView, id);
      if (rPointClean == null) {
        break missingId;
      }

      id = R.id.r_power1;
      RelativeLayout rPower1 = ViewBindings.findChildViewById(rootView, id);
      if (rPower1 == null) {
        break missingId;
      }

      id = R.id.rSuckSet;
      RelativeLayout rSuckSet = ViewBindings.findChildViewById(rootView, id);
      if (rSuckSet == null) {
        break missingId;
      }

      id = R.id.r_water_level;
      RelativeLayout rWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (rWaterLevel == null) {
        break missingId;
      }

      id = R.id.rl_map_view;
      RelativeLayout rlMapView = ViewBindings.findChildViewById(rootView, id);
      if (rlMapView == null) {
        break missingId;
      }

      id = R.id.tvAreaClean;
      MyTextView tvAreaClean = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaClean == null) {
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

      id = R.id.tv_clean_start;
      MyTextView tvCleanStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanStart == null) {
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

      id = R.id.tvDivideClean;
      MyTextView tvDivideClean = ViewBindings.findChildViewById(rootView, id);
      if (tvDivideClean == null) {
        break missingId;
      }

      id = R.id.tv_dust;
      TextView tvDust = ViewBindings.findChildViewById(rootView, id);
      if (tvDust == null) {
        break missingId;
      }

      id = R.id.tv_home;
      ImageView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_info_1;
      MySmallTextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_mop_clean;
      TextView tvMopClean = ViewBindings.findChildViewById(rootView, id);
      if (tvMopClean == null) {
        break missingId;
      }

      id = R.id.tv_nomap;
      MyTextView tvNomap = ViewBindings.findChildViewById(rootView, id);
      if (tvNomap == null) {
        break missingId;
      }

      id = R.id.tv_percent_sign;
      MyTextView tvPercentSign = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentSign == null) {
        break missingId;
      }

      id = R.id.tvPointClean;
      MyTextView tvPointClean = ViewBindings.findChildViewById(rootView, id);
      if (tvPointClean == null) {
        break missingId;
      }

      id = R.id.tv_power;
      MyTextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.two_way_arrow;
      ImageView twoWayArrow = ViewBindings.findChildViewById(rootView, id);
      if (twoWayArrow == null) {
        break missingId;
      }

      // Typed as View, so any element with this ID passes; only its absence can fail here.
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

      // Reached only when all 53 lookups have returned non-null. The cast to ConstraintLayout
      // throws ClassCastException if the root is some other ViewGroup.
      return new ActivityCleanBinding((ConstraintLayout) rootView, changeMap, ivAddArea, ivBattery,
          ivCleanStart, ivDust, ivEdit, ivMenu, ivMopClean, ivNoMap, ivReturn, ivSuck,
          ivWaterLevel, layoutContent, llSwitchMap, loadingMap, mapView, rAddArea, rAreaEdit,
          rAreaclean, rCharge, rCharge1, rClean, rCleanArea, rDivideClean, rDust, rMapContainer,
          rMopClean, rNomap, rPointClean, rPower1, rSuckSet, rWaterLevel, rlMapView,
          tvAreaClean, tvCharge, tvCleanArea, tvCleanStart, tvCleanTime, tvDeviceName,
          tvDeviceStatus, tvDivideClean, tvDust, tvHome, tvInfo1, tvMopClean, tvNomap,
          tvPercentSign, tvPointClean, tvPower, twoWayArrow, v1, v2, v3);
    }
    // Turns the numeric ID left by the break into a readable resource name in package:type/entry
    // form. In the iv_battery example, the name ends in id/iv_battery.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that catch the missing-view case must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
