package com.smart.app.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Section headers for a sorted list: an item whose group name differs from the one before it gets
 * a header of the given height above it, showing that name. The header of the top group sticks to
 * the top of the list.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {
    private final int headerHeight;
    private final DecorationCallback callback;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textLeft;

    public interface DecorationCallback {
        /**
         * The group name of the item at position, or null when it has none.
         */
        String getGroupName(int position);
    }

    public SectionDecoration(int headerHeight, Context context, DecorationCallback callback) {
        this.headerHeight = headerHeight;
        this.callback = callback;
        float density = context.getResources().getDisplayMetrics().density;
        bgPaint.setColor(Color.parseColor("#F5F6F7"));
        textPaint.setColor(Color.parseColor("#808A8C"));
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        textLeft = (int) (16 * density);
    }

    private boolean isFirstInGroup(int position) {
        if (position == 0) {
            return true;
        }
        String name = callback.getGroupName(position);
        return name != null && !name.equals(callback.getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || TextUtils.isEmpty(callback.getGroupName(position))) {
            return;
        }
        if (isFirstInGroup(position)) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        String drawnName = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            String name = callback.getGroupName(position);
            if (TextUtils.isEmpty(name) || name.equals(drawnName)) {
                continue;
            }
            drawnName = name;
            int bottom = Math.max(headerHeight, child.getTop());
            // The sticky header is pushed up by the next group's header.
            if (position + 1 < state.getItemCount() && isFirstInGroup(position + 1) && child.getBottom() < bottom) {
                bottom = child.getBottom();
            }
            int top = bottom - headerHeight;
            c.drawRect(left, top, right, bottom, bgPaint);
            float baseline = top + (headerHeight - fm.bottom - fm.top) / 2f;
            c.drawText(name, left + textLeft, baseline, textPaint);
        }
    }
}
