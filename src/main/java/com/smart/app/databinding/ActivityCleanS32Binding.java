/*
 * Holds direct references to the 47 child views of the activity_clean_s32 layout plus its
 * ConstraintLayout root, so callers use final fields instead of repeated lookups. inflate builds
 * the tree from R.layout.activity_clean_s32 and hands it to bind. bind looks up each view by id in
 * a fixed order and passes them all positionally to the private constructor only after every
 * lookup has succeeded. Any missing view aborts binding with a NullPointerException naming the
 * first absent id, so a binding object never exists with a null field.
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
import com.smart.app.device.sweeper.LaserSweepMapView;
import com.smart.app.view.MySmallTextView;
import com.smart.app.view.MyTextView;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot without knowing this
 * layout's fields.
 */
public final class ActivityCleanS32Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; because its type is ConstraintLayout, bind
     * requires the layout's root element to be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain TextView, unlike most text fields here, which use MyTextView; the view
     * under change_map must be a TextView or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final TextView changeMap;

    /**
     * The nine ImageView fields from ivAddArea to ivWaterLevel are looked up one after another in
     * bind, so a missing one among them is reported before any later view is checked.
     */
    @NonNull
    public final ImageView ivAddArea;

    @NonNull
    public final ImageView ivBattery;

    @NonNull
    public final ImageView ivCleanStart;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivMenu;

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

    /**
     * Declared as RelativeLayout, so the view under ll_switch_map must be a RelativeLayout or a
     * subclass of it for bind to succeed.
     */
    @NonNull
    public final RelativeLayout llSwitchMap;

    /**
     * Like every field here, it is non-null once the binding exists, so callers need no null
     * check.
     */
    @NonNull
    public final ProgressBar loadingMap;

    /**
     * Declared with the LaserSweepMapView type, so the view under map_view must be that class or a
     * subclass for the generic lookup in bind to assign without a ClassCastException.
     */
    @NonNull
    public final LaserSweepMapView mapView;

    /**
     * The fifteen fields from rAddArea to rlMapView are all RelativeLayout; their ids mix
     * camelCase, such as rAddArea, with snake_case, such as r_charge_1, and bind refers to each
     * exact id.
     */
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
    public final RelativeLayout rMapContainer;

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
     * The text fields from here use MyTextView, except tvDeviceStatus and tvInfo1, which are
     * MySmallTextView, and tvHome, which is an ImageView; each lookup in bind assigns to that
     * declared type.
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

    @NonNull
    public final MySmallTextView tvDeviceStatus;

    @NonNull
    public final MyTextView tvDivideClean;

    /**
     * Declared as ImageView, so only image APIs are reachable through it, and the view under
     * tv_home must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView tvHome;

    @NonNull
    public final MySmallTextView tvInfo1;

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

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    /**
     * Private and purely positional, with bind as the only caller. Many parameters share a type,
     * so reordering the arguments there would still compile but store views in the wrong fields.
     */
    private ActivityCleanS32Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView changeMap, @NonNull ImageView ivAddArea, @NonNull ImageView ivBattery,
            @NonNull ImageView ivCleanStart, @NonNull ImageView ivEdit,
            @NonNull ImageView ivMenu, @NonNull ImageView ivNoMap, @NonNull ImageView ivReturn,
            @NonNull ImageView ivSuck, @NonNull ImageView ivWaterLevel,
            @NonNull LinearLayout layoutContent, @NonNull RelativeLayout llSwitchMap,
            @NonNull ProgressBar loadingMap, @NonNull LaserSweepMapView mapView,
            @NonNull RelativeLayout rAddArea, @NonNull RelativeLayout rAreaEdit,
            @NonNull RelativeLayout rAreaclean, @NonNull RelativeLayout rCharge,
            @NonNull RelativeLayout rCharge1, @NonNull RelativeLayout rClean,
            @NonNull RelativeLayout rCleanArea, @NonNull RelativeLayout rDivideClean,
            @NonNull RelativeLayout rMapContainer, @NonNull RelativeLayout rNomap,
            @NonNull RelativeLayout rPointClean, @NonNull RelativeLayout rPower1,
            @NonNull RelativeLayout rSuckSet, @NonNull RelativeLayout rWaterLevel,
            @NonNull RelativeLayout rlMapView, @NonNull MyTextView tvAreaClean,
            @NonNull MyTextView tvCharge, @NonNull MyTextView tvCleanArea,
            @NonNull MyTextView tvCleanStart, @NonNull MyTextView tvCleanTime,
            @NonNull MyTextView tvDeviceName, @NonNull MySmallTextView tvDeviceStatus,
            @NonNull MyTextView tvDivideClean, @NonNull ImageView tvHome,
            @NonNull MySmallTextView tvInfo1, @NonNull MyTextView tvNomap,
            @NonNull MyTextView tvPercentSign, @NonNull MyTextView tvPointClean,
            @NonNull MyTextView tvPower, @NonNull ImageView twoWayArrow, @NonNull View v1,
            @NonNull View v2, @NonNull View v3) {
        // Assignments only; no view is checked here because bind has already rejected every null
        // lookup.
        this.rootView = rootView;
        this.changeMap = changeMap;
        this.ivAddArea = ivAddArea;
        this.ivBattery = ivBattery;
        this.ivCleanStart = ivCleanStart;
        this.ivEdit = ivEdit;
        this.ivMenu = ivMenu;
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
        this.rMapContainer = rMapContainer;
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
        this.tvHome = tvHome;
        this.tvInfo1 = tvInfo1;
        this.tvNomap = tvNomap;
        this.tvPercentSign = tvPercentSign;
        this.tvPointClean = tvPointClean;
        this.tvPower = tvPower;
        this.twoWayArrow = twoWayArrow;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that was passed to bind, typed as ConstraintLayout so callers need
        // no cast to use layout-specific methods.
        return rootView;
    }

    @NonNull
    public static ActivityCleanS32Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCleanS32Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; a non-null parent only lends layout params, and addView
        // below does the attaching, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_clean_s32, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end in bind, so every path runs the same missing-view checks.
        return bind(root);
    }

    @NonNull
    public static ActivityCleanS32Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in field order from change_map to v3, and each null jumps straight past the
        // return, leaving id on that view's id. For example, if iv_edit is absent, the four
        // earlier lookups succeed, id equals R.id.iv_edit at the break, and no later view is
        // searched.
        missingId: {
            id = R.id.change_map;
            // The generic lookup takes its type from the variable, so a view of an unrelated class
            // under this id throws ClassCastException instead of yielding null.
            TextView changeMap = ViewBindings.findChildViewById(rootView, id);
            if (changeMap == null) {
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

            // An absent progress bar stops binding here like any other view; this layout has no
            // optional views, so every id must be present.
            id = R.id.loading_map;
            ProgressBar loadingMap = ViewBindings.findChildViewById(rootView, id);
            if (loadingMap == null) {
                break missingId;
            }

            id = R.id.map_view;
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

            // r_charge_1 feeds rCharge1 and r_charge feeds rCharge; both are RelativeLayout, so
            // swapping their positions in the constructor call would go unnoticed by the compiler.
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

            id = R.id.rMapContainer;
            RelativeLayout rMapContainer = ViewBindings.findChildViewById(rootView, id);
            if (rMapContainer == null) {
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

            // tv_clean_area and tv_clean_time also appear in the record details layout, but each
            // lookup searches only under this rootView, so ids repeated across layouts do not
            // collide.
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

            // Must resolve to MySmallTextView or a subclass, while the neighbouring lookups expect
            // MyTextView, so the expected class differs from id to id.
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

            // Last lookup; reaching the return below means all 47 views were found.
            id = R.id.v3;
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            // Argument order mirrors the constructor's parameter list one to one. The cast
            // requires the layout's root element to be a ConstraintLayout and throws
            // ClassCastException otherwise, even after every child was found.
            return new ActivityCleanS32Binding((ConstraintLayout) rootView, changeMap, ivAddArea,
                    ivBattery, ivCleanStart, ivEdit, ivMenu, ivNoMap, ivReturn, ivSuck,
                    ivWaterLevel, layoutContent, llSwitchMap, loadingMap, mapView, rAddArea,
                    rAreaEdit, rAreaclean, rCharge, rCharge1, rClean, rCleanArea, rDivideClean,
                    rMapContainer, rNomap, rPointClean, rPower1, rSuckSet, rWaterLevel, rlMapView,
                    tvAreaClean, tvCharge, tvCleanArea, tvCleanStart, tvCleanTime, tvDeviceName,
                    tvDeviceStatus, tvDivideClean, tvHome, tvInfo1, tvNomap, tvPercentSign,
                    tvPointClean, tvPower, twoWayArrow, v1, v2, v3);
        }
        // getResourceName turns the integer id into a full name of the form package:id/entry, so
        // the message shows which view was missing instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so the method either returns a complete binding or throws,
        // never a partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
