/*
 * Draws a white rounded rectangle behind the part of a TextView to the right of its left compound
 * drawable. It then shifts the canvas so that the drawable and the text are drawn centered as one
 * block. Without a left drawable it draws like a plain TextView.
 */
package com.smart.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

/**
 * 描述：画左侧图片之后区域的圆角背景，并使图片与文字整体居中
 */
public class DrawableTextView extends TextView {
    //绘制图形的画笔
    private Paint paint;

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * 视图初始化
     */
    private void init() {
        // This white anti-aliased paint fills the rounded background in onDraw.
        paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
        // 设置画笔宽度
        paint.setStrokeWidth(2);
        // 设置画笔颜色为白色
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        //设置图像拐角处的效果，使用ROUND圆角效果
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        int width = getWidth();
        int gapSize = 30;//间隔
        Log.e("cccc", "left: " + (getPaddingLeft() - 1f * gapSize) + ",top:" + (getPaddingTop() - 0f) + ",right:" + (width - getPaddingRight() + 1f * gapSize) + ",bottom:" + (height - getPaddingBottom() + .0f));
        // Index 0 of getCompoundDrawables is the left drawable.
        Drawable drawable = getCompoundDrawables()[0];
        if (drawable != null) {
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawablePadding = getCompoundDrawablePadding();
            // The text is measured after trim, so leading or trailing spaces do not widen the
            // centered block.
            int textWidth = (int) getPaint().measureText(getText().toString().trim());
            int contentWidth = drawableWidth + drawablePadding + textWidth;
            // The background starts right after the drawable and its padding and runs to the full
            // view width. It is inset by the top and bottom padding and has 30 pixel corner radii.
            canvas.drawRoundRect(new RectF(getPaddingLeft() + drawableWidth + drawablePadding, getPaddingTop(), width, height - getPaddingBottom()), 30, 30, paint);
            canvas.save();

            // Shifts by half the free space: width 300, drawable 40, padding 10 and text 150 give
            // content 200 and a shift of (300 - 200) / 2 = 50. The background is already drawn, so
            // only the drawable and text move.
            canvas.translate((getWidth() - contentWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
