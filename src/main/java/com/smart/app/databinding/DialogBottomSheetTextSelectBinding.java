/*
 * Wraps the dialog_bottom_sheet_text_select layout so callers reach its save button, close icon,
 * selector list, title and view5 through typed fields instead of repeated ID lookups. Either
 * inflate overload creates the views and hands the root to bind, which resolves all five children
 * in a fixed order and stops at the first one absent.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogBottomSheetTextSelectBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the root view to this type, so a layout whose top
     * element is any other class fails there with a ClassCastException.
     */
    @NonNull
    private final CommonBottomDialogParentViewGroup rootView;

    @NonNull
    public final AppCompatButton btnSaveText;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvTextSelector;

    @NonNull
    public final TextView tvTextSelectorTitle;

    @NonNull
    public final View view5;

    private DialogBottomSheetTextSelectBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
            @NonNull AppCompatButton btnSaveText, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvTextSelector, @NonNull TextView tvTextSelectorTitle,
            @NonNull View view5) {
        this.rootView = rootView;
        this.btnSaveText = btnSaveText;
        this.ivClose = ivClose;
        this.rvTextSelector = rvTextSelector;
        this.tvTextSelectorTitle = tvTextSelectorTitle;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public CommonBottomDialogParentViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached; the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetTextSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params; attaching,
        // when asked, is done separately by addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_text_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetTextSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A break from this labeled block skips the constructor call and lands on the error path
        // with id still holding the ID that failed; e.g. if btn_save_text is found but iv_close is
        // not, the message names iv_close.
        missingId: {
            id = R.id.btn_save_text;
            AppCompatButton btnSaveText = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveText == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_text_selector;
            RecyclerView rvTextSelector = ViewBindings.findChildViewById(rootView, id);
            if (rvTextSelector == null) {
                break missingId;
            }

            id = R.id.tv_text_selector_title;
            TextView tvTextSelectorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTextSelectorTitle == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed, so no field of the new binding is null.
            return new DialogBottomSheetTextSelectBinding((CommonBottomDialogParentViewGroup) rootView,
                    btnSaveText, ivClose, rvTextSelector, tvTextSelectorTitle, view5);
        }
        // getResourceName turns the numeric ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
