/*
 * Binds the fourteen named child views of the activity_collect_dust layout to final fields, so
 * callers can reach them without doing their own lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * to bind directly. bind looks up every view beneath the root and builds the instance through the
 * private constructor only when all of them are present. Otherwise it throws, naming the first
 * missing ID. Once built, the fields never change, and getRoot returns the LinearLayout root.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyButton;

public final class ActivityCollectDustBinding implements ViewBinding {
    /**
     * Root of the layout, kept as a LinearLayout because bind casts the root to that type; getRoot
     * is its only reader here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every view field below is public and final and is set once by the constructor. Each is
     * non-null because bind will not construct the binding while any of them is absent.
     */
    @NonNull
    public final MyButton btnDustEmpty;

    @NonNull
    public final ImageView ivCollectDustOnceClean;

    @NonNull
    public final ImageView ivCollectDustThirdClean;

    @NonNull
    public final ImageView ivCollectDustTwiceClean;

    @NonNull
    public final ImageView ivNotCollectDust;

    @NonNull
    public final LinearLayout llCollectDustOnceClean;

    @NonNull
    public final LinearLayout llCollectDustThirdClean;

    @NonNull
    public final LinearLayout llCollectDustTwiceClean;

    @NonNull
    public final LinearLayout llNotCollectDust;

    @NonNull
    public final TextView tvCollectDustOnceClean;

    @NonNull
    public final TextView tvCollectDustThirdClean;

    @NonNull
    public final TextView tvCollectDustTip;

    @NonNull
    public final TextView tvCollectDustTwiceClean;

    @NonNull
    public final TextView tvNotCollectDust;

    /**
     * Private, so an instance can only come from bind, which has already checked each argument for
     * null; the constructor itself stores them without checks.
     */
    private ActivityCollectDustBinding(@NonNull LinearLayout rootView,
            @NonNull MyButton btnDustEmpty, @NonNull ImageView ivCollectDustOnceClean,
            @NonNull ImageView ivCollectDustThirdClean, @NonNull ImageView ivCollectDustTwiceClean,
            @NonNull ImageView ivNotCollectDust, @NonNull LinearLayout llCollectDustOnceClean,
            @NonNull LinearLayout llCollectDustThirdClean,
            @NonNull LinearLayout llCollectDustTwiceClean, @NonNull LinearLayout llNotCollectDust,
            @NonNull TextView tvCollectDustOnceClean, @NonNull TextView tvCollectDustThirdClean,
            @NonNull TextView tvCollectDustTip, @NonNull TextView tvCollectDustTwiceClean,
            @NonNull TextView tvNotCollectDust) {
        this.rootView = rootView;
        this.btnDustEmpty = btnDustEmpty;
        this.ivCollectDustOnceClean = ivCollectDustOnceClean;
        this.ivCollectDustThirdClean = ivCollectDustThirdClean;
        this.ivCollectDustTwiceClean = ivCollectDustTwiceClean;
        this.ivNotCollectDust = ivNotCollectDust;
        this.llCollectDustOnceClean = llCollectDustOnceClean;
        this.llCollectDustThirdClean = llCollectDustThirdClean;
        this.llCollectDustTwiceClean = llCollectDustTwiceClean;
        this.llNotCollectDust = llNotCollectDust;
        this.tvCollectDustOnceClean = tvCollectDustOnceClean;
        this.tvCollectDustThirdClean = tvCollectDustThirdClean;
        this.tvCollectDustTip = tvCollectDustTip;
        this.tvCollectDustTwiceClean = tvCollectDustTwiceClean;
        this.tvNotCollectDust = tvNotCollectDust;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root without
     * casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is left
     * unattached for the caller to place.
     */
    @NonNull
    public static ActivityCollectDustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectDustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so a non-null parent still
        // supplies layout params for the root while the attach itself happens explicitly on the
        // next lines.
        View root = inflater.inflate(R.layout.activity_collect_dust, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path goes through bind, so a layout lacking any required ID fails here at
        // inflation time rather than on a later field access.
        return bind(root);
    }

    /**
     * Accepts any view but expects the root of activity_collect_dust, since it casts that root to
     * LinearLayout. findChildViewById searches the root's descendants by ID.
     */
    @NonNull
    public static ActivityCollectDustBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing leaves the block.
        int id;
        missingId: {
            // id is updated before each lookup, so when the block is left it still holds the ID
            // that failed. For example, if both iv_collect_dust_once_clean and tv_not_collect_dust
            // are absent, the break happens at the second lookup and only
            // iv_collect_dust_once_clean is reported.
            id = R.id.btn_dust_empty;
            MyButton btnDustEmpty = ViewBindings.findChildViewById(rootView, id);
            if (btnDustEmpty == null) {
                break missingId;
            }

            id = R.id.iv_collect_dust_once_clean;
            ImageView ivCollectDustOnceClean = ViewBindings.findChildViewById(rootView, id);
            if (ivCollectDustOnceClean == null) {
                break missingId;
            }

            id = R.id.iv_collect_dust_third_clean;
            ImageView ivCollectDustThirdClean = ViewBindings.findChildViewById(rootView, id);
            if (ivCollectDustThirdClean == null) {
                break missingId;
            }

            id = R.id.iv_collect_dust_twice_clean;
            ImageView ivCollectDustTwiceClean = ViewBindings.findChildViewById(rootView, id);
            if (ivCollectDustTwiceClean == null) {
                break missingId;
            }

            id = R.id.iv_not_collect_dust;
            ImageView ivNotCollectDust = ViewBindings.findChildViewById(rootView, id);
            if (ivNotCollectDust == null) {
                break missingId;
            }

            id = R.id.ll_collect_dust_once_clean;
            LinearLayout llCollectDustOnceClean = ViewBindings.findChildViewById(rootView, id);
            if (llCollectDustOnceClean == null) {
                break missingId;
            }

            id = R.id.ll_collect_dust_third_clean;
            LinearLayout llCollectDustThirdClean = ViewBindings.findChildViewById(rootView, id);
            if (llCollectDustThirdClean == null) {
                break missingId;
            }

            id = R.id.ll_collect_dust_twice_clean;
            LinearLayout llCollectDustTwiceClean = ViewBindings.findChildViewById(rootView, id);
            if (llCollectDustTwiceClean == null) {
                break missingId;
            }

            id = R.id.ll_not_collect_dust;
            LinearLayout llNotCollectDust = ViewBindings.findChildViewById(rootView, id);
            if (llNotCollectDust == null) {
                break missingId;
            }

            id = R.id.tv_collect_dust_once_clean;
            TextView tvCollectDustOnceClean = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectDustOnceClean == null) {
                break missingId;
            }

            id = R.id.tv_collect_dust_third_clean;
            TextView tvCollectDustThirdClean = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectDustThirdClean == null) {
                break missingId;
            }

            id = R.id.tv_collect_dust_tip;
            TextView tvCollectDustTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectDustTip == null) {
                break missingId;
            }

            id = R.id.tv_collect_dust_twice_clean;
            TextView tvCollectDustTwiceClean = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectDustTwiceClean == null) {
                break missingId;
            }

            id = R.id.tv_not_collect_dust;
            TextView tvNotCollectDust = ViewBindings.findChildViewById(rootView, id);
            if (tvNotCollectDust == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The cast runs after the lookups,
            // so a missing view is reported before a root of the wrong type could raise a
            // ClassCastException.
            return new ActivityCollectDustBinding((LinearLayout) rootView, btnDustEmpty,
                    ivCollectDustOnceClean, ivCollectDustThirdClean, ivCollectDustTwiceClean,
                    ivNotCollectDust, llCollectDustOnceClean, llCollectDustThirdClean,
                    llCollectDustTwiceClean, llNotCollectDust, tvCollectDustOnceClean,
                    tvCollectDustThirdClean, tvCollectDustTip, tvCollectDustTwiceClean,
                    tvNotCollectDust);
        }
        // getResourceName turns the numeric ID held in id into its full resource name, so the
        // message identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the mismatch between layout and binding as a NullPointerException; no partly
        // filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
