/*
 * Binds the dialog_clean_area_tip layout, holding typed references to its three Guidelines, five
 * TextViews and the vIGotIt view. The inflate overloads create the layout and pass its root to
 * bind, which looks up all nine children in declaration order and either returns a fully populated
 * binding or throws naming the first missing ID. The binding keeps no state beyond these final
 * references.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogCleanAreaTipBinding implements ViewBinding {
    @NonNull
    private final CommonBottomDialogParentViewGroup rootView;

    /**
     * Guidelines only position other views, yet bind still treats guideline5, guideline8 and
     * guideline9 as required, so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline8;

    @NonNull
    public final Guideline guideline9;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView tvIGotIt;

    /**
     * Kept as a plain View, so any view class under v_i_got_it satisfies the lookup.
     */
    @NonNull
    public final View vIGotIt;

    /**
     * Private: instances come only from bind, which supplies every argument non-null.
     */
    private DialogCleanAreaTipBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
            @NonNull Guideline guideline5, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
            @NonNull TextView textView7, @NonNull TextView tvIGotIt, @NonNull View vIGotIt) {
        this.rootView = rootView;
        this.guideline5 = guideline5;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.tvIGotIt = tvIGotIt;
        this.vIGotIt = vIGotIt;
    }

    @Override
    @NonNull
    public CommonBottomDialogParentViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCleanAreaTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment; the returned root has no
        // container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCleanAreaTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout params
        // from the parent without attaching; attachment, if requested, happens just after.
        View root = inflater.inflate(R.layout.dialog_clean_area_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCleanAreaTipBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Lookups run in the same order as the fields, so when textView3 and textView7 are both
        // missing only textView3 is reported.
        missingId: {
            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.guideline8;
            Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
            if (guideline8 == null) {
                break missingId;
            }

            id = R.id.guideline9;
            Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
            if (guideline9 == null) {
                break missingId;
            }

            // Each typed lookup also casts to its declared class; a view of another class under
            // this ID fails with ClassCastException instead of the missing-view message.
            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.tv_i_got_it;
            TextView tvIGotIt = ViewBindings.findChildViewById(rootView, id);
            if (tvIGotIt == null) {
                break missingId;
            }

            id = R.id.v_i_got_it;
            View vIGotIt = ViewBindings.findChildViewById(rootView, id);
            if (vIGotIt == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast requires a
            // CommonBottomDialogParentViewGroup root.
            return new DialogCleanAreaTipBinding((CommonBottomDialogParentViewGroup) rootView, guideline5, guideline8,
                    guideline9, textView3, textView4, textView5, textView7, tvIGotIt, vIGotIt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
