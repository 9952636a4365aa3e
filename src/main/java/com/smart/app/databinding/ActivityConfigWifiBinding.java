/*
 * Exposes the ten named child views of the activity_config_wifi layout, under a ConstraintLayout
 * root, as final fields filled once at bind time. The inflate methods create the view tree and
 * pass it to bind, and bind can also be called on a tree inflated elsewhere. Lookups run in a
 * fixed order, and the first absent ID ends them with an exception, so an instance always has
 * every field set.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;
import com.smart.app.view.MyButton;

public final class ActivityConfigWifiBinding implements ViewBinding {
    /**
     * Kept as a ConstraintLayout because bind casts the root to that type; getRoot hands it back
     * without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyButton btnTryAgain;

    @NonNull
    public final TextView connectStatus;

    @NonNull
    public final TextView connectTips;

    @NonNull
    public final TextView failTips;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The two LottieAnimationView fields are separate, and bind requires each of them, so the
     * layout must contain both IDs for binding to succeed.
     */
    @NonNull
    public final LottieAnimationView lotConnectFailed;

    @NonNull
    public final LottieAnimationView lotConnecting;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final View view;

    /**
     * Stores the arguments in the order bind passes them. Two parameters share the
     * LottieAnimationView type and several share TextView, so reordering either list swaps fields
     * silently instead of failing to compile.
     */
    private ActivityConfigWifiBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyButton btnTryAgain, @NonNull TextView connectStatus,
            @NonNull TextView connectTips, @NonNull TextView failTips,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
            @NonNull LottieAnimationView lotConnectFailed, @NonNull LottieAnimationView lotConnecting,
            @NonNull TextView textView10, @NonNull View view) {
        this.rootView = rootView;
        this.btnTryAgain = btnTryAgain;
        this.connectStatus = connectStatus;
        this.connectTips = connectTips;
        this.failTips = failTips;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.lotConnectFailed = lotConnectFailed;
        this.lotConnecting = lotConnecting;
        this.textView10 = textView10;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached and has
        // no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, then attaches manually below. A non-null parent
        // still supplies layout params, and addView needs parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_config_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout missing any required ID fails at inflation
        // rather than on a later field access.
        return bind(root);
    }

    @NonNull
    public static ActivityConfigWifiBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing leaves the block.
        int id;
        missingId: {
            // Each assignment to id comes before its lookup, so a break leaves id on the view that
            // was not found. For example, with fail_tips missing, btn_try_again, connect_status
            // and connect_tips are found, the fourth check breaks, and the message names
            // fail_tips.
            id = R.id.btn_try_again;
            MyButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            id = R.id.connect_status;
            TextView connectStatus = ViewBindings.findChildViewById(rootView, id);
            if (connectStatus == null) {
                break missingId;
            }

            id = R.id.connect_tips;
            TextView connectTips = ViewBindings.findChildViewById(rootView, id);
            if (connectTips == null) {
                break missingId;
            }

            id = R.id.fail_tips;
            TextView failTips = ViewBindings.findChildViewById(rootView, id);
            if (failTips == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.lot_connect_failed;
            LottieAnimationView lotConnectFailed = ViewBindings.findChildViewById(rootView, id);
            if (lotConnectFailed == null) {
                break missingId;
            }

            id = R.id.lot_connecting;
            LottieAnimationView lotConnecting = ViewBindings.findChildViewById(rootView, id);
            if (lotConnecting == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The root is cast only now, so a missing
            // view is always reported ahead of a wrong root type.
            return new ActivityConfigWifiBinding((ConstraintLayout) rootView, btnTryAgain,
                    connectStatus, connectTips, failTips, frameLayout, linearLayout,
                    lotConnectFailed, lotConnecting, textView10, view);
        }
        // Converts the numeric ID left in id into its resource name, so the message names the view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException; because it leaves bind before the constructor runs, no
        // binding with a null field is ever created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
