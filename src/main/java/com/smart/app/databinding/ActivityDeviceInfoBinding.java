/*
 * Holds typed references to the views of the activity_device_info layout: two Buttons, a
 * ChildClickRelativeLayout, four TextViews, three ImageViews, a LinearLayout, eight RelativeLayout
 * rows and a ToggleButton. Control runs as in ActivityDeviceDetailsBinding: inflate builds the
 * tree, bind finds all twenty children by ID and passes them with the root to the private
 * constructor, and the first missing child aborts with an exception naming it. Fields are final
 * and set once, so an instance stays tied to one tree, and bind can also wrap a view inflated
 * elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.utils.view.ChildClickRelativeLayout;
import com.zcw.togglebutton.ToggleButton;

public final class ActivityDeviceInfoBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot; bind casts the view it receives to RelativeLayout before
     * it is stored here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnDeviceFind;

    @NonNull
    public final Button btnDeviceReset;

    /**
     * Typed as ChildClickRelativeLayout, so the layout must declare that class under
     * click_relative; a plain RelativeLayout there fails the cast in bind.
     */
    @NonNull
    public final ChildClickRelativeLayout clickRelative;

    @NonNull
    public final TextView deviceFirmware;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivArrow1;

    @NonNull
    public final LinearLayout lItem;

    @NonNull
    public final RelativeLayout rBatteryPercentage;

    @NonNull
    public final RelativeLayout rCleanRecord;

    @NonNull
    public final RelativeLayout rDeviceConsumables;

    @NonNull
    public final RelativeLayout rDeviceDetails;

    @NonNull
    public final RelativeLayout rDeviceDust;

    @NonNull
    public final RelativeLayout rDeviceFirmware;

    @NonNull
    public final RelativeLayout rDeviceName;

    @NonNull
    public final RelativeLayout rDeviceShare;

    /**
     * This is com.zcw.togglebutton.ToggleButton, not android.widget.ToggleButton, so its methods
     * and listeners are that library's.
     */
    @NonNull
    public final ToggleButton tglBatteryPercentage;

    @NonNull
    public final TextView tvDeviceDelete;

    /**
     * Despite the tv prefix this is an ImageView, and bind expects an ImageView under
     * tv_device_firmware.
     */
    @NonNull
    public final ImageView tvDeviceFirmware;

    @NonNull
    public final TextView tvDeviceName;

    /**
     * Private so instances come only from bind, after all twenty lookups have succeeded; it stores
     * references in the same order as the parameters and checks nothing.
     */
    private ActivityDeviceInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDeviceFind,
            @NonNull Button btnDeviceReset, @NonNull ChildClickRelativeLayout clickRelative,
            @NonNull TextView deviceFirmware, @NonNull TextView deviceName, @NonNull ImageView ivArrow,
            @NonNull ImageView ivArrow1, @NonNull LinearLayout lItem, @NonNull RelativeLayout rBatteryPercentage,
            @NonNull RelativeLayout rCleanRecord, @NonNull RelativeLayout rDeviceConsumables,
            @NonNull RelativeLayout rDeviceDetails, @NonNull RelativeLayout rDeviceDust,
            @NonNull RelativeLayout rDeviceFirmware, @NonNull RelativeLayout rDeviceName,
            @NonNull RelativeLayout rDeviceShare, @NonNull ToggleButton tglBatteryPercentage,
            @NonNull TextView tvDeviceDelete, @NonNull ImageView tvDeviceFirmware, @NonNull TextView tvDeviceName) {
        this.rootView = rootView;
        this.btnDeviceFind = btnDeviceFind;
        this.btnDeviceReset = btnDeviceReset;
        this.clickRelative = clickRelative;
        this.deviceFirmware = deviceFirmware;
        this.deviceName = deviceName;
        this.ivArrow = ivArrow;
        this.ivArrow1 = ivArrow1;
        this.lItem = lItem;
        this.rBatteryPercentage = rBatteryPercentage;
        this.rCleanRecord = rCleanRecord;
        this.rDeviceConsumables = rDeviceConsumables;
        this.rDeviceDetails = rDeviceDetails;
        this.rDeviceDust = rDeviceDust;
        this.rDeviceFirmware = rDeviceFirmware;
        this.rDeviceName = rDeviceName;
        this.rDeviceShare = rDeviceShare;
        this.tglBatteryPercentage = tglBatteryPercentage;
        this.tvDeviceDelete = tvDeviceDelete;
        this.tvDeviceFirmware = tvDeviceFirmware;
        this.tvDeviceName = tvDeviceName;
    }

    /**
     * Returns the view given to bind, narrowed to RelativeLayout for callers that need the
     * concrete type.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params from a
     * parent.
     */
    @NonNull
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so it returns the inflated root rather than the
     * parent; the parent only shapes layout params.
     */
    @NonNull
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_device_info, parent, false);
        // Attaching with a null parent throws NullPointerException, so callers passing true must
        // supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order written, btn_device_find first and tv_device_name last, and stop at
     * the first miss, so only one missing ID is ever reported. A found view whose class differs
     * from the declared type throws ClassCastException on assignment instead of the message below.
     */
    @NonNull
    public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
            id = R.id.btn_device_find;
            Button btnDeviceFind = ViewBindings.findChildViewById(rootView, id);
            if (btnDeviceFind == null) {
                break missingId;
            }

            id = R.id.btn_device_reset;
            Button btnDeviceReset = ViewBindings.findChildViewById(rootView, id);
            if (btnDeviceReset == null) {
                break missingId;
            }

            id = R.id.click_relative;
            ChildClickRelativeLayout clickRelative = ViewBindings.findChildViewById(rootView, id);
            if (clickRelative == null) {
                break missingId;
            }

            id = R.id.device_firmware;
            TextView deviceFirmware = ViewBindings.findChildViewById(rootView, id);
            if (deviceFirmware == null) {
                break missingId;
            }

            id = R.id.device_name;
            TextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_arrow1;
            ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.l_item;
            LinearLayout lItem = ViewBindings.findChildViewById(rootView, id);
            if (lItem == null) {
                break missingId;
            }

            id = R.id.r_battery_percentage;
            RelativeLayout rBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
            if (rBatteryPercentage == null) {
                break missingId;
            }

            id = R.id.r_clean_record;
            RelativeLayout rCleanRecord = ViewBindings.findChildViewById(rootView, id);
            if (rCleanRecord == null) {
                break missingId;
            }

            id = R.id.r_device_consumables;
            RelativeLayout rDeviceConsumables = ViewBindings.findChildViewById(rootView, id);
            if (rDeviceConsumables == null) {
                break missingId;
            }

            id = R.id.r_device_details;
            RelativeLayout rDeviceDetails = ViewBindings.findChildViewById(rootView, id);
            if (rDeviceDetails == null) {
                break missingId;
            }

            id = R.id.r_device_dust;
            RelativeLayout rDeviceDust = ViewBindings.findChildViewById(rootView, id);
            if (rDeviceDust == null) {
                break missingId;
            }

            id = R.id.r_device_firmware;
            RelativeLayout rDeviceFirmware = ViewBindings.findChildViewById(rootView, id);
            if (rDeviceFirmware == null) {
                break missingId;
            }

            id = R.id.r_device_name;
            RelativeLayout rDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (rDeviceName == null) {
                break missingId;
            }

            id = R.id.r_device_share;
            RelativeLayout rDeviceShare = ViewBindings.findChildViewById(rootView, id);
            if (rDeviceShare == null) {
                break missingId;
            }

            // The view under tgl_battery_percentage must be the library ToggleButton; an
            // android.widget.ToggleButton with this ID would fail the cast on assignment.
            id = R.id.tgl_battery_percentage;
            ToggleButton tglBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tglBatteryPercentage == null) {
                break missingId;
            }

            id = R.id.tv_device_delete;
            TextView tvDeviceDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceDelete == null) {
                break missingId;
            }

            // Looked up as an ImageView, matching the field type, even though the ID name starts
            // with tv.
            id = R.id.tv_device_firmware;
            ImageView tvDeviceFirmware = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceFirmware == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            // Reached only when none of the twenty lookups broke out; the root cast throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            return new ActivityDeviceInfoBinding((RelativeLayout) rootView, btnDeviceFind, btnDeviceReset,
                    clickRelative, deviceFirmware, deviceName, ivArrow, ivArrow1, lItem, rBatteryPercentage,
                    rCleanRecord, rDeviceConsumables, rDeviceDetails, rDeviceDust, rDeviceFirmware, rDeviceName,
                    rDeviceShare, tglBatteryPercentage, tvDeviceDelete, tvDeviceFirmware, tvDeviceName);
        }
        // id names the first failed lookup: if click_relative is absent, the two button checks
        // pass and the third breaks out, so the message names click_relative even when later views
        // such as tv_device_name are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
