/*
 * Binds the dialog_cook_reserve_picker layout, giving typed access to its hour and minute
 * CustomizeNumberPickerView pickers, the surrounding layouts, the cancel and confirm controls and
 * several text views. The inflate overloads create the root and hand it to bind, which looks up
 * all twelve children in a fixed order and either builds the binding or throws naming the first
 * absent ID. The resulting object holds only final references, with getRoot returning the
 * bottom-dialog container.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;
import com.smart.dbboiler.view.CustomizeNumberPickerView;

public final class DialogCookReservePickerBinding implements ViewBinding {
    @NonNull
    private final CommonBottomDialogParentViewGroup rootView;

    @NonNull
    public final ImageView ivInsulation;

    @NonNull
    public final LinearLayout llSelect;

    /**
     * Both pickers are typed as CustomizeNumberPickerView, so the views under npv_start_hour and
     * npv_start_minute must be that class or a subclass, or the typed lookup fails with
     * ClassCastException.
     */
    @NonNull
    public final CustomizeNumberPickerView npvStartHour;

    @NonNull
    public final CustomizeNumberPickerView npvStartMinute;

    @NonNull
    public final RelativeLayout rlTime;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvColon;

    /**
     * Typed as AppCompatButton, unlike the TextView fields around it, so the view under tv_confrim
     * must be that class or bind fails with ClassCastException.
     */
    @NonNull
    public final AppCompatButton tvConfrim;

    @NonNull
    public final TextView tvEmpty1;

    @NonNull
    public final TextView tvShowMode;

    @NonNull
    public final TextView tvShowReserve;

    /**
     * Private, with thirteen parameters matched to fields by position; bind must pass them in this
     * exact order, and since several share the TextView type, a swap would still compile yet mix
     * up the fields.
     */
    private DialogCookReservePickerBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
            @NonNull ImageView ivInsulation, @NonNull LinearLayout llSelect,
            @NonNull CustomizeNumberPickerView npvStartHour, @NonNull CustomizeNumberPickerView npvStartMinute,
            @NonNull RelativeLayout rlTime, @NonNull TextView textView4, @NonNull TextView tvCancel,
            @NonNull TextView tvColon, @NonNull AppCompatButton tvConfrim, @NonNull TextView tvEmpty1,
            @NonNull TextView tvShowMode, @NonNull TextView tvShowReserve) {
        this.rootView = rootView;
        this.ivInsulation = ivInsulation;
        this.llSelect = llSelect;
        this.npvStartHour = npvStartHour;
        this.npvStartMinute = npvStartMinute;
        this.rlTime = rlTime;
        this.textView4 = textView4;
        this.tvCancel = tvCancel;
        this.tvColon = tvColon;
        this.tvConfrim = tvConfrim;
        this.tvEmpty1 = tvEmpty1;
        this.tvShowMode = tvShowMode;
        this.tvShowReserve = tvShowReserve;
    }

    @Override
    @NonNull
    public CommonBottomDialogParentViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCookReservePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCookReservePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, supplies layout params only; attaching is a separate addView that
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_cook_reserve_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCookReservePickerBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // The first null lookup breaks out with id naming that view; e.g. if ll_select exists but
        // npv_start_hour does not, the remaining nine lookups are skipped and the message names
        // npv_start_hour.
        missingId: {
            id = R.id.iv_insulation;
            ImageView ivInsulation = ViewBindings.findChildViewById(rootView, id);
            if (ivInsulation == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.npv_start_hour;
            CustomizeNumberPickerView npvStartHour = ViewBindings.findChildViewById(rootView, id);
            if (npvStartHour == null) {
                break missingId;
            }

            id = R.id.npv_start_minute;
            CustomizeNumberPickerView npvStartMinute = ViewBindings.findChildViewById(rootView, id);
            if (npvStartMinute == null) {
                break missingId;
            }

            id = R.id.rl_time;
            RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTime == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_colon;
            TextView tvColon = ViewBindings.findChildViewById(rootView, id);
            if (tvColon == null) {
                break missingId;
            }

            id = R.id.tv_confrim;
            AppCompatButton tvConfrim = ViewBindings.findChildViewById(rootView, id);
            if (tvConfrim == null) {
                break missingId;
            }

            id = R.id.tv_empty1;
            TextView tvEmpty1 = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty1 == null) {
                break missingId;
            }

            id = R.id.tv_show_mode;
            TextView tvShowMode = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMode == null) {
                break missingId;
            }

            id = R.id.tv_show_reserve;
            TextView tvShowReserve = ViewBindings.findChildViewById(rootView, id);
            if (tvShowReserve == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast requires a
            // CommonBottomDialogParentViewGroup root.
            return new DialogCookReservePickerBinding((CommonBottomDialogParentViewGroup) rootView, ivInsulation,
                    llSelect, npvStartHour, npvStartMinute, rlTime, textView4, tvCancel, tvColon, tvConfrim, tvEmpty1,
                    tvShowMode, tvShowReserve);
        }
        // Built from the ID left in id by the failed lookup, so the NullPointerException message
        // carries a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
