/*
 * Binds the dialog_consumables_reset layout to typed fields for its confirm button, cancel text
 * and title text. The inflate overloads create the root and call bind, which requires all three
 * children and throws naming the first one not found.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogConsumablesResetBinding implements ViewBinding {
    @NonNull
    private final CommonBottomDialogParentViewGroup rootView;

    @NonNull
    public final Button btnSure;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDtitle;

    private DialogConsumablesResetBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
            @NonNull Button btnSure, @NonNull TextView tvCancel, @NonNull TextView tvDtitle) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.tvCancel = tvCancel;
        this.tvDtitle = tvDtitle;
    }

    @Override
    @NonNull
    public CommonBottomDialogParentViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConsumablesResetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so no layout params come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConsumablesResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; the explicit addView does that only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_consumables_reset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConsumablesResetBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Lookups follow btn_sure, tv_cancel, tv_dtitle; with tv_cancel and tv_dtitle both absent,
        // the message names tv_cancel.
        missingId: {
            id = R.id.btn_sure;
            Button btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_dtitle;
            TextView tvDtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDtitle == null) {
                break missingId;
            }

            // The root must be a CommonBottomDialogParentViewGroup, or this cast throws
            // ClassCastException.
            return new DialogConsumablesResetBinding((CommonBottomDialogParentViewGroup) rootView, btnSure, tvCancel,
                    tvDtitle);
        }
        // getResourceName renders the failing ID as a resource name; it throws
        // Resources.NotFoundException for an ID these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
