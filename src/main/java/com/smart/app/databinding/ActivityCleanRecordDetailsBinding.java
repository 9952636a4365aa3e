/*
 * Wraps the clean record details layout so callers reach its views through final fields instead of
 * repeated lookups. inflate builds the tree from R.layout.activity_clean_record_details and passes
 * it to bind, which finds the map view and the two text views under the root and keeps them with
 * the root. A missing view stops construction with an exception, so no instance ever holds a null
 * field.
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
import com.smart.common.map.MapView;

public final class ActivityCleanRecordDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MapView mapview;

    @NonNull
    public final TextView tvCleanArea;

    @NonNull
    public final TextView tvCleanTime;

    /**
     * Private so that every instance comes from bind, which has already checked that each view is
     * present.
     */
    private ActivityCleanRecordDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull MapView mapview, @NonNull TextView tvCleanArea, @NonNull TextView tvCleanTime) {
        this.rootView = rootView;
        this.mapview = mapview;
        this.tvCleanArea = tvCleanArea;
        this.tvCleanTime = tvCleanTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCleanRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCleanRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; a non-null parent only lends layout params, and the
        // addView call below does the attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_clean_record_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCleanRecordDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in field order and the first null breaks out with id still holding that
        // view's id, so only the first missing view is named; for example, a missing tv_clean_area
        // gives a message ending in a name of the form package:id/tv_clean_area.
        missingId: {
            id = R.id.mapview;
            MapView mapview = ViewBindings.findChildViewById(rootView, id);
            if (mapview == null) {
                break missingId;
            }

            id = R.id.tv_clean_area;
            TextView tvCleanArea = ViewBindings.findChildViewById(rootView, id);
            if (tvCleanArea == null) {
                break missingId;
            }

            id = R.id.tv_clean_time;
            TextView tvCleanTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCleanTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout, and only
            // after every child was found.
            return new ActivityCleanRecordDetailsBinding((RelativeLayout) rootView, mapview,
                    tvCleanArea, tvCleanTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
