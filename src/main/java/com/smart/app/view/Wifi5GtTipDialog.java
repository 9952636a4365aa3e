/*
 * Shows a centered tip dialog with three actions: go on, switch Wi-Fi, and an optional underlined
 * link. Each action closes the dialog and then reports the choice to an optional listener. A
 * Builder collects the outside-touch flag, the link visibility and the listener, and build() hands
 * that same Builder to the fragment, which reads it through its lifecycle. The window is sized in
 * onActivityCreated. The outside-touch rule is applied in onStart, which runs later and so sets
 * the final value.
 */
package com.smart.app.view;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.smart.app.R;

public class Wifi5GtTipDialog extends DialogFragment {
    /**
     * Read by onStart and by every click handler, so it must not be null; the no-argument
     * constructor supplies a default Builder.
     */
    private Builder builder;

    public Wifi5GtTipDialog() {
        this(new Builder());
    }

    public Wifi5GtTipDialog(Builder builder) {
        this.builder = builder;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the DialogFragment creates its Dialog, or the frameless
        // universal_dialog style is not applied.
        setStyle(STYLE_NO_FRAME, R.style.universal_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This overrides the false set in onActivityCreated, because onStart runs after it; with
        // the Builder default the result is still false.
        getDialog().setCanceledOnTouchOutside(builder.cancelOutSide);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 85% of the screen width, truncated by the cast: a 1080 px wide display gives
        // 918 px.
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wifi_5g, container, false);
        initView(view);
        return view;
    }

    protected void initView(View view) {
        view.findViewById(R.id.tv_go_on).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler dismisses first and then calls the listener, so the listener runs
                // while this dialog is already closing; with no listener a tap only closes it.
                dismiss();
                if (builder.onConfirmClickListener != null)
                    builder.onConfirmClickListener.onGoOn();
            }
        });
        view.findViewById(R.id.tv_switch_wifi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (builder.onConfirmClickListener != null)
                    builder.onConfirmClickListener.onSwitchWifi();
            }
        });
        TextView tv_5g_deal = view.findViewById(R.id.tv_5g_deal);
        // GONE keeps the hidden link from taking space; the underline flag below is ORed into the
        // current paint flags so the other flags stay set.
        tv_5g_deal.setVisibility(builder.isShowDeal ? View.VISIBLE : View.GONE);
        //设置下划线文字
        tv_5g_deal.getPaint().setFlags(tv_5g_deal.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        view.findViewById(R.id.tv_5g_deal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (builder.onConfirmClickListener != null)
                    builder.onConfirmClickListener.showDealMethod();
            }
        });
    }


    /**
     * Callbacks for the three buttons; each one is invoked after dismiss().
     */
    public interface OnConfirmClickListener {
        void onGoOn();

        void onSwitchWifi();
        void showDealMethod();
    }

    /**
     * Setters return the Builder for chaining, and build() passes this same object to the dialog,
     * so setters called afterwards still change what onStart and the click handlers read.
     */
    public static class Builder {
        private boolean cancelOutSide = false;
        /**
         * Whether the "how to deal with it" link shows; on unless the caller turns it off.
         */
        private boolean isShowDeal = true;

        public Builder setCancelOutSide(boolean cancelOutSide) {
            this.cancelOutSide = cancelOutSide;
            return this;
        }

        public Builder setIsShowDeal(boolean isShowDeal) {
            this.isShowDeal = isShowDeal;
            return this;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
            this.onConfirmClickListener = onConfirmClickListener;
            return this;
        }

        private OnConfirmClickListener onConfirmClickListener;

        public Wifi5GtTipDialog build() {
            return new Wifi5GtTipDialog(this);
        }


    }
}
