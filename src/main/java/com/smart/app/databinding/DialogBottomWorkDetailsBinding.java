/*
 * Binds the dialog_bottom_work_details layout, exposing its details RecyclerView and title
 * TextView as fields. Callers use one of the inflate overloads, or pass an existing root to bind,
 * which checks both children before building the object.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogBottomWorkDetailsBinding implements ViewBinding {
    @NonNull
    private final CommonBottomDialogParentViewGroup rootView;

    @NonNull
    public final RecyclerView rvDetails;

    @NonNull
    public final TextView tvTitleDetails;

    /**
     * Only bind calls this, after both lookups have succeeded, so the fields are never null.
     */
    private DialogBottomWorkDetailsBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
            @NonNull RecyclerView rvDetails, @NonNull TextView tvTitleDetails) {
        this.rootView = rootView;
        this.rvDetails = rvDetails;
        this.tvTitleDetails = tvTitleDetails;
    }

    @Override
    @NonNull
    public CommonBottomDialogParentViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by addView only when attachToParent is true;
        // that case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottom_work_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomWorkDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // rv_details is checked before tv_title_details, so when both are absent the exception
        // names rv_details.
        missingId: {
            id = R.id.rv_details;
            RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvDetails == null) {
                break missingId;
            }

            id = R.id.tv_title_details;
            TextView tvTitleDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDetails == null) {
                break missingId;
            }

            return new DialogBottomWorkDetailsBinding((CommonBottomDialogParentViewGroup) rootView, rvDetails,
                    tvTitleDetails);
        }
        // Reached only through a break; the thrown NullPointerException carries the resource name
        // of the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
