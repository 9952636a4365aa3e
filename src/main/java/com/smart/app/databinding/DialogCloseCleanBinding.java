/*
 * Binds the dialog_close_clean layout to typed fields for its OK button, cancel text and
 * MyTextView title. The inflate overloads produce the root and delegate to bind, which finds each
 * child and aborts on the first one missing.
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
import com.smart.app.view.MyTextView;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogCloseCleanBinding implements ViewBinding {
    @NonNull
    private final CommonBottomDialogParentViewGroup rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final TextView tvCancel;

    /**
     * Typed as MyTextView, so the view under tv_title must be that class or a subclass, or the
     * lookup's cast fails.
     */
    @NonNull
    public final MyTextView tvTitle;

    private DialogCloseCleanBinding(@NonNull CommonBottomDialogParentViewGroup rootView, @NonNull Button btnOk,
            @NonNull TextView tvCancel, @NonNull MyTextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CommonBottomDialogParentViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCloseCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCloseCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; when attachToParent is true the caller must pass a non-null parent,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_close_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCloseCleanBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Order is btn_ok, tv_cancel, tv_title; the first null result breaks out with id set to
        // that view's ID.
        missingId: {
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a
            // CommonBottomDialogParentViewGroup.
            return new DialogCloseCleanBinding((CommonBottomDialogParentViewGroup) rootView, btnOk, tvCancel, tvTitle);
        }
        // Builds the message from the resource name of the missing ID, so the error names the view
        // instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
