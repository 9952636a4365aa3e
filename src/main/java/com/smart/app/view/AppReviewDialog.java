package com.smart.app.view;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.smart.app.R;
import com.smart.app.activity.help.FeedBackVtActivity;
import com.smart.common.base.BaseBottomDialogFragment;

/**
 * Asks for a store review. The review button reports to the listener, the feedback text opens the
 * feedback page instead; both close the dialog, as does the cancel icon.
 */
public class AppReviewDialog extends BaseBottomDialogFragment {
    private OnReviewListener listener;

    public void setListener(OnReviewListener listener) {
        this.listener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_app_review;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.sr_review).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onReview();
            }
        });
        view.findViewById(R.id.tv_feedback).setOnClickListener(v -> {
            startActivity(new Intent(context, FeedBackVtActivity.class));
            dismiss();
        });
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
    }

    public interface OnReviewListener {
        void onReview();
    }
}
