/*
 * Makes the fourteen named child views of the activity_consumers layout, under a ScrollView root,
 * available as final fields, so callers need no lookups of their own. Each inflate method inflates
 * that layout and hands the root to bind. bind finds every view, checks it for null and builds the
 * instance only when none is missing. A missing view ends binding at once with a
 * NullPointerException naming its resource, so no instance with an absent field exists.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ActivityConsumersBinding implements ViewBinding {
    /**
     * Kept as a ScrollView because bind casts the root to that type. A ScrollView holds a single
     * direct child, but findChildViewById searches deeper descendants, so the views below need not
     * be its direct children.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Declared as TextView, so the view under btn_filter_reset must be a TextView or a subclass;
     * the same holds for the other two reset fields.
     */
    @NonNull
    public final TextView btnFilterReset;

    @NonNull
    public final TextView btnRollReset;

    @NonNull
    public final TextView btnSideReset;

    @NonNull
    public final ImageView ivFilterBrush;

    @NonNull
    public final ImageView ivRollBrush;

    @NonNull
    public final ImageView ivSideBrush;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvFilterDescribe;

    @NonNull
    public final TextView tvRollBrush;

    @NonNull
    public final TextView tvRollDescribe;

    @NonNull
    public final TextView tvSideBrush;

    @NonNull
    public final TextView tvSideDescribe;

    /**
     * view8 and view9 are plain View fields, so any widget type carrying these IDs satisfies their
     * lookups.
     */
    @NonNull
    public final View view8;

    @NonNull
    public final View view9;

    /**
     * Private and unchecked; bind supplies every argument only after its null check. Eleven of the
     * view parameters are TextView or ImageView, so a reordered argument list swaps fields without
     * a compile error.
     */
    private ActivityConsumersBinding(@NonNull ScrollView rootView, @NonNull TextView btnFilterReset,
            @NonNull TextView btnRollReset, @NonNull TextView btnSideReset,
            @NonNull ImageView ivFilterBrush, @NonNull ImageView ivRollBrush,
            @NonNull ImageView ivSideBrush, @NonNull TextView tvFilter,
            @NonNull TextView tvFilterDescribe, @NonNull TextView tvRollBrush,
            @NonNull TextView tvRollDescribe, @NonNull TextView tvSideBrush,
            @NonNull TextView tvSideDescribe, @NonNull View view8, @NonNull View view9) {
        this.rootView = rootView;
        this.btnFilterReset = btnFilterReset;
        this.btnRollReset = btnRollReset;
        this.btnSideReset = btnSideReset;
        this.ivFilterBrush = ivFilterBrush;
        this.ivRollBrush = ivRollBrush;
        this.ivSideBrush = ivSideBrush;
        this.tvFilter = tvFilter;
        this.tvFilterDescribe = tvFilterDescribe;
        this.tvRollBrush = tvRollBrush;
        this.tvRollDescribe = tvRollDescribe;
        this.tvSideBrush = tvSideBrush;
        this.tvSideDescribe = tvSideDescribe;
        this.view8 = view8;
        this.view9 = view9;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConsumersBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the returned root detached and
        // without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConsumersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so a non-null parent still gives
        // the root its layout params while addView below does the attach, which requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.activity_consumers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout lacking any required ID fails at inflation
        // time.
        return bind(root);
    }

    @NonNull
    public static ActivityConsumersBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing leaves the block.
        int id;
        missingId: {
            // id is set before each lookup, so it names the failing view when the block is left.
            // For example, if iv_side_brush is missing, the first five lookups succeed, the sixth
            // breaks, and the message names iv_side_brush even when later views are also missing.
            id = R.id.btn_filter_reset;
            TextView btnFilterReset = ViewBindings.findChildViewById(rootView, id);
            if (btnFilterReset == null) {
                break missingId;
            }

            id = R.id.btn_roll_reset;
            TextView btnRollReset = ViewBindings.findChildViewById(rootView, id);
            if (btnRollReset == null) {
                break missingId;
            }

            id = R.id.btn_side_reset;
            TextView btnSideReset = ViewBindings.findChildViewById(rootView, id);
            if (btnSideReset == null) {
                break missingId;
            }

            id = R.id.iv_filter_brush;
            ImageView ivFilterBrush = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterBrush == null) {
                break missingId;
            }

            id = R.id.iv_roll_brush;
            ImageView ivRollBrush = ViewBindings.findChildViewById(rootView, id);
            if (ivRollBrush == null) {
                break missingId;
            }

            id = R.id.iv_side_brush;
            ImageView ivSideBrush = ViewBindings.findChildViewById(rootView, id);
            if (ivSideBrush == null) {
                break missingId;
            }

            id = R.id.tv_filter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tv_filter_describe;
            TextView tvFilterDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterDescribe == null) {
                break missingId;
            }

            id = R.id.tv_roll_brush;
            TextView tvRollBrush = ViewBindings.findChildViewById(rootView, id);
            if (tvRollBrush == null) {
                break missingId;
            }

            id = R.id.tv_roll_describe;
            TextView tvRollDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvRollDescribe == null) {
                break missingId;
            }

            id = R.id.tv_side_brush;
            TextView tvSideBrush = ViewBindings.findChildViewById(rootView, id);
            if (tvSideBrush == null) {
                break missingId;
            }

            id = R.id.tv_side_describe;
            TextView tvSideDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSideDescribe == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            id = R.id.view9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned non-null. The ScrollView cast comes
            // last, so a missing view is reported ahead of a root of the wrong type.
            return new ActivityConsumersBinding((ScrollView) rootView, btnFilterReset, btnRollReset,
                    btnSideReset, ivFilterBrush, ivRollBrush, ivSideBrush, tvFilter,
                    tvFilterDescribe, tvRollBrush, tvRollDescribe, tvSideBrush, tvSideDescribe,
                    view8, view9);
        }
        // Converts the numeric ID left in id into its resource name for the message, so the error
        // names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // Leaves bind before the constructor runs, so a partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
