/*
 * A bottom confirmation dialog whose settings all come from a Builder. The Builder's type picks
 * the layout, cancelOutSide controls cancelling by an outside tap, and the content and an optional
 * text direction fill tv_content. Its confirm and cancel listeners run just before the dialog
 * dismisses itself. The no-argument constructor uses a fresh Builder with type 0, which gets the
 * normal layout but skips the TYPE_NORMAL branch in initView.
 */
package com.smart.app.view;

import android.view.View;
import android.widget.TextView;

import com.smart.app.R;
import com.smart.common.base.BaseBottomDialogFragment;

/**
 * 底部弹框确证
 */
public class BottomConfirmDialog extends BaseBottomDialogFragment {

    /**
     * Values for Builder.setType. Only TYPE_NO_CANCEL changes the layout, and only TYPE_NORMAL
     * triggers the extra cancel wiring.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_NO_CANCEL = 2;

    private Builder builder;
    private TextView tv_content;
    private OnConfirmClickListener onConfirmClickListener;
    private OnCancelClickListener onCancelClickListener;

    public interface OnConfirmClickListener {
        void onConfirm();
    }

    public interface OnCancelClickListener {
        void onCancel();
    }

    /**
     * Used when the dialog is created without a Builder. All fields then keep their Builder
     * defaults, so the content is null and there are no listeners.
     */
    public BottomConfirmDialog() {
        this(new Builder());
    }

    public BottomConfirmDialog(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected int getContentViewResId() {
        // Any type other than TYPE_NO_CANCEL, including the default 0, uses the layout with a
        // cancel button.
        return builder.type == TYPE_NO_CANCEL ? R.layout.dialog_layout_bottom_confirm_no_cancel : R.layout.dialog_layout_bottom_confirm;
    }

    @Override
    protected boolean cancelOutside() {
        return builder.cancelOutSide;
    }

    @Override
    protected void initView(View view) {
        // Tapping headView dismisses the dialog without calling either listener.
        view.findViewById(R.id.headView).setOnClickListener(v-> dismiss());

        tv_content = (TextView) view.findViewById(R.id.tv_content);

        // A value of -1 is the Builder's default and means the layout's own text direction is
        // kept.
        if (builder.textDirection != -1) {
            tv_content.setTextDirection(builder.textDirection);
        }

        tv_content.setText(builder.content);
        // The listeners are copied from the Builder when the view is built, so changing them on
        // the Builder afterwards has no effect on this view.
        onConfirmClickListener = builder.onConfirmClickListener;
        onCancelClickListener = builder.onCancelClickListener;
        view.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirm();
                }
                dismiss();
            }
        });
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // tv_cancel is looked up with a null check, so a layout without it simply gets no cancel
        // handler here.
        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCancelClickListener != null) {
                        onCancelClickListener.onCancel();
                    }
                    dismiss();
                }
            });
        }

        // For TYPE_NORMAL this replaces the listener set above with one that also calls onCancel
        // before dismissing. This lookup assumes the normal layout contains tv_cancel.
        if (builder.type == TYPE_NORMAL) {
            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCancelClickListener != null) {
                        onCancelClickListener.onCancel();
                    }
                    dismiss();
                }
            });
        }
    }

    /**
     * The defaults are type 0, textDirection -1 and cancelOutSide true. Every setter returns this
     * so that calls can be chained.
     */
    public static class Builder {
        private String content;
        private String confirm;
        private String cancel;
        private OnConfirmClickListener onConfirmClickListener;
        private OnCancelClickListener onCancelClickListener;
        private int type;
        private int textDirection = -1;
        private boolean cancelOutSide = true;

        public String getContent() {
            return content;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public int getTextDirection() {
            return textDirection;
        }

        public Builder setTextDirection(int textDirection) {
            this.textDirection = textDirection;
            return this;
        }

        public String getConfirm() {
            return confirm;
        }

        public Builder setConfirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public boolean isCancelOutSide() {
            return cancelOutSide;
        }

        public Builder setCancelOutSide(boolean cancelOutSide) {
            this.cancelOutSide = cancelOutSide;
            return this;
        }

        public String getCancel() {
            return cancel;
        }

        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public OnConfirmClickListener getOnConfirmClickListener() {
            return onConfirmClickListener;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
            this.onConfirmClickListener = onConfirmClickListener;
            return this;
        }

        public OnCancelClickListener getOnCancelClickListener() {
            return onCancelClickListener;
        }

        public Builder setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
            this.onCancelClickListener = onCancelClickListener;
            return this;
        }

        /**
         * The dialog keeps this same Builder rather than a copy. Setter calls made before the view
         * is created are still read by getContentViewResId and initView.
         */
        public BottomConfirmDialog build() {
            return new BottomConfirmDialog(this);
        }
    }
}
