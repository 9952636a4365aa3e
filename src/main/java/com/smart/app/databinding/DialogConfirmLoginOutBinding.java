/*
 * Binds the dialog_confirm_login_out layout, whose root is a LinearLayout, exposing two MyButton
 * actions, a MyTextView title and a content TextView. The inflate overloads feed the root to bind,
 * which resolves all four children and fails with the name of the first missing ID.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyButton;
import com.smart.app.view.MyTextView;

public final class DialogConfirmLoginOutBinding implements ViewBinding {
    /**
     * This root is a LinearLayout rather than a bottom-dialog container, and getRoot returns it
     * with that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyButton btnCancel;

    @NonNull
    public final MyButton btnOk;

    @NonNull
    public final MyTextView titleName;

    @NonNull
    public final TextView tvContent;

    /**
     * Called only from bind once all four views are found.
     */
    private DialogConfirmLoginOutBinding(@NonNull LinearLayout rootView, @NonNull MyButton btnCancel,
            @NonNull MyButton btnOk, @NonNull MyTextView titleName, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.titleName = titleName;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmLoginOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the parent only provides layout params; addView attaches
        // afterwards when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_confirm_login_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmLoginOutBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // btn_cancel and btn_ok must both be MyButton instances; a plain Button under either ID
        // would fail the typed lookup with ClassCastException rather than reach the error path
        // below.
        missingId: {
            id = R.id.btn_cancel;
            MyButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            MyButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.title_name;
            MyTextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Casting to LinearLayout means the layout's top element must be a LinearLayout or a
            // subclass.
            return new DialogConfirmLoginOutBinding((LinearLayout) rootView, btnCancel, btnOk, titleName, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only by a break, with id naming the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
