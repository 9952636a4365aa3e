/*
 * A Builder collects the texts, type, flags and listeners; build hands that same Builder object to
 * a new dialog, which reads it only when its view is made, so later changes to the Builder still
 * count until then. onCreateView inflates the binding and setView applies the Builder, onStart
 * sizes the window and sets cancellation, and show returns without showing once the manager can no
 * longer take transactions.
 */
package com.smart.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.smart.common.R;
import com.smart.common.databinding.DialogFragmentConfirmBinding;

/**
 * Centered confirm dialog built through Builder. Type 1 has cancel and confirm; any other type
 * one centered confirm button. Each button closes the dialog after its listener has run.
 */
public class CommonConfirmDialog extends DialogFragment {

    /**
     * Set in onAttach and used by onStart for the screen width.
     */
    private Context mContext;
    /**
     * Kept only in memory: a dialog recreated by the system shows the layout's defaults.
     */
    private Builder mBuilder;
    /**
     * Non-null only between onCreateView and onDestroyView; setConfirmColor checks it before
     * touching views.
     */
    private DialogFragmentConfirmBinding binding;
    /**
     * Null means no color was chosen; a color set before the view exists is kept here and applied
     * by setView.
     */
    private Integer confirmColor;

    public CommonConfirmDialog() {
    }

    public void setBuilder(Builder builder) {
        this.mBuilder = builder;
    }

    /**
     * Text color of the confirm button(s); applied now if the view exists, else when it is built.
     */
    public void setConfirmColor(int color) {
        confirmColor = color;
        if (binding != null) {
            binding.tvDialogConfirm.setTextColor(color);
            binding.tvDialogCenterConfrim.setTextColor(color);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame; the look comes from the universal_dialog style.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.universal_dialog);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        // Without a Builder both outside taps and the back button close the dialog; with one,
        // cancelOutSide decides both together.
        boolean outside = mBuilder == null || mBuilder.cancelOutSide;
        getDialog().setCanceledOnTouchOutside(outside);
        setCancelable(outside);
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent window lets only the layout's own background show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lay = window.getAttributes();
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            // The dialog takes 80% of the screen width, e.g. 864 px on a 1080 px screen.
            lay.width = (int) (dm.widthPixels * 0.8);
            lay.gravity = Gravity.CENTER;
            window.setAttributes(lay);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentConfirmBinding.inflate(inflater, container, false);
        setView();
        return binding.getRoot();
    }

    private void setView() {
        // A missing Builder falls back to defaults: two buttons, no title (the null title hides
        // it) and no listeners.
        Builder b = mBuilder != null ? mBuilder : new Builder();
        boolean showTitle = b.showTitle && !TextUtils.isEmpty(b.title);
        binding.tvDialogTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        if (showTitle) {
            binding.tvDialogTitle.setText(b.title);
        }
        binding.tvConfirmContent.setText(b.content);
        // With boldContent off the text paint is set to plain fill; with it on the paint is left
        // as the layout gives it.
        if (!b.boldContent) {
            binding.tvConfirmContent.getPaint().setStyle(Paint.Style.FILL);
        }
        // Type 1 shows cancel, confirm and view3; any other type, e.g. 0, shows only the centered
        // confirm button.
        boolean twoButtons = b.type == 1;
        binding.tvDialogCancel.setVisibility(twoButtons ? View.VISIBLE : View.GONE);
        binding.tvDialogConfirm.setVisibility(twoButtons ? View.VISIBLE : View.GONE);
        binding.view3.setVisibility(twoButtons ? View.VISIBLE : View.GONE);
        binding.tvDialogCenterConfrim.setVisibility(twoButtons ? View.GONE : View.VISIBLE);
        // A null text leaves the layout's own label.
        if (b.cancel != null) {
            binding.tvDialogCancel.setText(b.cancel);
        }
        if (b.confirm != null) {
            // The confirm text goes to both confirm buttons, so it holds whichever type is shown.
            binding.tvDialogConfirm.setText(b.confirm);
            binding.tvDialogCenterConfrim.setText(b.confirm);
        }
        if (confirmColor != null) {
            setConfirmColor(confirmColor);
        }
        // The listener runs before the dismiss; dismissAllowingStateLoss does not throw when the
        // click comes after the state was saved.
        View.OnClickListener confirm = v -> {
            if (b.onConfirmClickListener != null) {
                b.onConfirmClickListener.onConfirm();
            }
            dismissAllowingStateLoss();
        };
        binding.tvDialogConfirm.setOnClickListener(confirm);
        binding.tvDialogCenterConfrim.setOnClickListener(confirm);
        binding.tvDialogCancel.setOnClickListener(v -> {
            if (b.onCancelClickListener != null) {
                b.onCancelClickListener.onCancel();
            }
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old views be collected and makes setConfirmColor only
        // store the color.
        binding = null;
    }

    /**
     * super.show commits a fragment transaction, which would throw after the state is saved; here
     * the call returns quietly and the caller is not told.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Nothing is shown once the manager is destroyed or its state is saved.
        if (manager.isDestroyed() || manager.isStateSaved()) {
            return;
        }
        super.show(manager, tag);
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }

    public interface OnCancelClickListener {
        void onCancel();
    }

    /**
     * Defaults: type 1, title shown, content bold, cancel on outside touch.
     */
    public static class Builder {
        private int type = 1;
        private String title;
        private String content;
        private String confirm;
        private String cancel;
        private boolean showTitle = true;
        private boolean boldContent = true;
        private boolean cancelOutSide = true;
        private OnConfirmClickListener onConfirmClickListener;
        private OnCancelClickListener onCancelClickListener;

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setConfirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder setBoldContent(boolean boldContent) {
            this.boldContent = boldContent;
            return this;
        }

        public Builder setCancelOutSide(boolean cancelOutSide) {
            this.cancelOutSide = cancelOutSide;
            return this;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
            this.onConfirmClickListener = onConfirmClickListener;
            return this;
        }

        public Builder setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
            this.onCancelClickListener = onCancelClickListener;
            return this;
        }

        public CommonConfirmDialog build() {
            // Calling build twice gives two dialogs that read the same Builder.
            CommonConfirmDialog dialog = new CommonConfirmDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
