/*
 * Holds the six named child views of the activity_config_success layout, found once under a
 * ConstraintLayout root, so callers can use them through final fields. Both inflate methods finish
 * in bind, which checks each view in a fixed order. bind either builds the instance or throws,
 * naming the first absent ID.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;

public final class ActivityConfigSuccessBinding implements ViewBinding {
    /**
     * Kept as a ConstraintLayout because bind casts the root to that type; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView connectStatus;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LottieAnimationView lotConnectSuccess;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView13;

    /**
     * Declared as a plain View, so the lookup for it accepts any widget type that carries that ID.
     */
    @NonNull
    public final View view;

    private ActivityConfigSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView connectStatus, @NonNull LinearLayout linearLayout,
            @NonNull LottieAnimationView lotConnectSuccess, @NonNull TextView textView10,
            @NonNull TextView textView13, @NonNull View view) {
        this.rootView = rootView;
        this.connectStatus = connectStatus;
        this.linearLayout = linearLayout;
        this.lotConnectSuccess = lotConnectSuccess;
        this.textView10 = textView10;
        this.textView13 = textView13;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfigSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached and has
        // no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfigSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the parent shape the root's layout params. The
        // attach, when requested, is done by addView just after, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_config_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfigSuccessBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing leaves the block.
        int id;
        // id tracks the current lookup. For example, if textView10 and view are both absent, the
        // block is left at the textView10 check, and that is the ID reported.
        missingId: {
            id = R.id.connect_status;
            TextView connectStatus = ViewBindings.findChildViewById(rootView, id);
            if (connectStatus == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.lot_connect_success;
            LottieAnimationView lotConnectSuccess = ViewBindings.findChildViewById(rootView, id);
            if (lotConnectSuccess == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null. The cast to ConstraintLayout
            // happens last, so a missing view is reported in preference to a wrong root type.
            return new ActivityConfigSuccessBinding((ConstraintLayout) rootView, connectStatus,
                    linearLayout, lotConnectSuccess, textView10, textView13, view);
        }
        // Resolves the failing numeric ID to its resource name for the exception message, so the
        // thrown error names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
