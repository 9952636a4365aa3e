/*
 * Holds typed references to the views of the activity_device_details layout, so callers reach its
 * seven RelativeLayout rows and seven TextViews without repeated lookups. Either inflate overload
 * builds the layout and hands its root to bind, which finds every child by ID and passes them to
 * the private constructor; bind can also be called directly on a view that is already inflated.
 * Every view field is final and set once, so an instance always points at the tree it was built
 * from.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ActivityDeviceDetailsBinding implements ViewBinding {
    /**
     * Root of the tree, kept private and exposed only through getRoot; bind casts whatever view it
     * receives to RelativeLayout before it lands here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rDeviceConsumables;

    @NonNull
    public final RelativeLayout rDeviceDetails;

    @NonNull
    public final RelativeLayout rDeviceMcu;

    @NonNull
    public final RelativeLayout rDeviceName;

    @NonNull
    public final RelativeLayout rDeviceShare;

    @NonNull
    public final RelativeLayout rDeviceSn;

    @NonNull
    public final RelativeLayout rDeviceWifi;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvMac;

    @NonNull
    public final TextView tvMcu;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvSn;

    @NonNull
    public final TextView tvWifi;

    /**
     * Private so instances come only from bind, which has already checked that every argument was
     * found; the constructor only stores references and checks nothing itself.
     */
    private ActivityDeviceDetailsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rDeviceConsumables,
            @NonNull RelativeLayout rDeviceDetails, @NonNull RelativeLayout rDeviceMcu,
            @NonNull RelativeLayout rDeviceName, @NonNull RelativeLayout rDeviceShare,
            @NonNull RelativeLayout rDeviceSn, @NonNull RelativeLayout rDeviceWifi, @NonNull TextView tvId,
            @NonNull TextView tvIp, @NonNull TextView tvMac, @NonNull TextView tvMcu, @NonNull TextView tvModel,
            @NonNull TextView tvSn, @NonNull TextView tvWifi) {
        this.rootView = rootView;
        this.rDeviceConsumables = rDeviceConsumables;
        this.rDeviceDetails = rDeviceDetails;
        this.rDeviceMcu = rDeviceMcu;
        this.rDeviceName = rDeviceName;
        this.rDeviceShare = rDeviceShare;
        this.rDeviceSn = rDeviceSn;
        this.rDeviceWifi = rDeviceWifi;
        this.tvId = tvId;
        this.tvIp = tvIp;
        this.tvMac = tvMac;
        this.tvMcu = tvMcu;
        this.tvModel = tvModel;
        this.tvSn = tvSn;
        this.tvWifi = tvWifi;
    }

    /**
     * Returns the same view that was passed to bind, narrowed to RelativeLayout instead of the
     * plain View the ViewBinding contract requires.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflated root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the inflated root rather than the
     * parent; the parent only supplies layout params, and attaching is done by hand below.
     */
    @NonNull
    public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_device_details, parent, false);
        // A true flag with a null parent throws NullPointerException here, so any caller asking
        // for attachment must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in a fixed order, r_device_consumables first and tv_wifi last, so when
     * several are missing only the first in that order is reported. Each result is cast to its
     * declared type on assignment, so a view with the right ID but the wrong class fails with
     * ClassCastException, not the message below.
     */
    @NonNull
    public static ActivityDeviceDetailsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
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

            id = R.id.r_device_mcu;
            RelativeLayout rDeviceMcu = ViewBindings.findChildViewById(rootView, id);
            if (rDeviceMcu == null) {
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

            id = R.id.r_device_sn;
            RelativeLayout rDeviceSn = ViewBindings.findChildViewById(rootView, id);
            if (rDeviceSn == null) {
                break missingId;
            }

            id = R.id.r_device_wifi;
            RelativeLayout rDeviceWifi = ViewBindings.findChildViewById(rootView, id);
            if (rDeviceWifi == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_ip;
            TextView tvIp = ViewBindings.findChildViewById(rootView, id);
            if (tvIp == null) {
                break missingId;
            }

            id = R.id.tv_mac;
            TextView tvMac = ViewBindings.findChildViewById(rootView, id);
            if (tvMac == null) {
                break missingId;
            }

            id = R.id.tv_mcu;
            TextView tvMcu = ViewBindings.findChildViewById(rootView, id);
            if (tvMcu == null) {
                break missingId;
            }

            id = R.id.tv_model;
            TextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.tv_sn;
            TextView tvSn = ViewBindings.findChildViewById(rootView, id);
            if (tvSn == null) {
                break missingId;
            }

            id = R.id.tv_wifi;
            TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
            if (tvWifi == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException
            // if the layout's root is not a RelativeLayout.
            return new ActivityDeviceDetailsBinding((RelativeLayout) rootView, rDeviceConsumables, rDeviceDetails,
                    rDeviceMcu, rDeviceName, rDeviceShare, rDeviceSn, rDeviceWifi, tvId, tvIp, tvMac, tvMcu, tvModel,
                    tvSn, tvWifi);
        }
        // id still holds the ID of the lookup that failed: if r_device_mcu is absent, the first
        // two checks pass, the third breaks out, and the message ends with that ID's full resource
        // name in package:id/r_device_mcu form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
