/*
 * Shifts this RelativeLayout sideways once, on its first dispatchDraw. In the normal case it moves
 * the layout so that its horizontal center lands where its left edge was. When that center would
 * pass the screen width, it pulls the layout back by the overshoot. In left-to-right locales it
 * moves the view with setX and reports the overshoot to a TranslateListener. In right-to-left
 * locales it rewrites the start and end margins of its RelativeLayout parameters instead. The
 * superclass then draws the children on the translated canvas.
 */
package com.smart.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

/**
 * RelativeLayout绘制重写
 */
public class DrawRelativeLayout extends RelativeLayout {
    //绘制图形的画笔
    private Paint paint;
    private Paint trianglePaint;
    /**
     * Cleared at the end of the first dispatchDraw, so later draws skip the repositioning and go
     * straight to the children.
     */
    private volatile boolean isFirst = true;
    /**
     * How far, in pixels, the horizontal center lies past the screen width, as computed in
     * dispatchDraw; the left-to-right branch sets it only when there is an overshoot.
     */
    float distance;
    private TranslateListener listener;

    public DrawRelativeLayout(Context context) {
        super(context);
        init();
    }

    public DrawRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DrawRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * 视图初始化
     */
    private void init() {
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

        trianglePaint = new Paint();
        //抗锯齿
        trianglePaint.setAntiAlias(true);
        trianglePaint.setColor(Color.RED);
        trianglePaint.setTextAlign(Paint.Align.CENTER);
        trianglePaint.setStrokeWidth(2);
    }

    int measuredHeight, measuredWidth;

    /**
     * Records the measured size after every layout pass.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        measuredHeight = getMeasuredHeight();
        measuredWidth = getMeasuredWidth();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Here x is the view's current X position, and widthPixels is the full display width, not
        // the parent's width.
        if (isFirst) {
            float x = getX();
            int measuredWidth = getMeasuredWidth();
            int width = getWidth();
            int left = getLeft();
            int measuredHeight = getMeasuredHeight();
            RelativeLayout.LayoutParams param;
            int widthPixels = getResources().getDisplayMetrics().widthPixels;

            Locale locale = getContext().getResources().getConfiguration().locale;
            float translateX;
            float leftX;
            // The branch follows the layout direction of the configured locale, not the view's own
            // resolved direction.
            if (TextUtilsCompat.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL) {
                //rtl环境
                param = (RelativeLayout.LayoutParams) getLayoutParams();
                // Taken only when the center, x plus half the measured width, is more than twice
                // the screen width; both branches end by setting marginStart from leftX and
                // marginEnd to -1.
                if (x + measuredWidth / 2 - widthPixels > widthPixels) {//从右往左的偏移量大于屏幕宽度
                    distance = x + measuredWidth / 2 - widthPixels;
                    translateX = (getWidth() - measuredWidth) / 2 - distance / 2;
                    leftX = x - measuredWidth / 2 - distance;
                    param.setMarginEnd(-1);
                    setLayoutParams(param);
                } else {
                    distance = x + measuredWidth / 2 - widthPixels;
                    translateX = (getWidth() - measuredWidth) / 2;
                    // The start margin becomes widthPixels minus the center; with a 1080 screen, x
                    // of 700 and width 200, distance is 700 + 100 - 1080 = -280, so leftX is 280.
                    leftX = -distance;
                    param.setMarginEnd(-1);
                }
                canvas.translate(translateX, 0);
                param.setMarginStart((int) leftX);
                setLayoutParams(param);
            } else {
                // Example: screen 1080, x 1000, measured width 200; the center at 1100 passes 1080
                // by 20, so distance is 20, leftX is 1000 - 100 - 20 = 880 and the canvas shifts
                // by 0 - 10 = -10.
                if (x + measuredWidth / 2 - widthPixels > 0) {//超出屏幕右边缘
                    distance = x + measuredWidth / 2 - widthPixels;
                    translateX = (getWidth() - measuredWidth) / 2 - distance / 2;
                    leftX = x - measuredWidth / 2 - distance;
                    if (listener != null) {
                        listener.translateLeft(distance, measuredWidth);
                    }
                } else {
                    // Without an overshoot the view moves left by half its width, so x 500 with
                    // width 200 gives leftX 400 and a center at 500; measuredWidth / 2 is integer
                    // division, so an odd width loses half a pixel.
                    translateX = (getWidth() - measuredWidth) / 2;
                    leftX = x - measuredWidth / 2;
                }
                // The canvas offset applies to the children drawn in this pass by
                // super.dispatchDraw, while setX moves the view itself.
                canvas.translate(translateX, 0);
                setX(leftX);
            }
            canvas.save();
            isFirst = false;
        }

        super.dispatchDraw(canvas);
    }

    /**
     * translateLeft is only sent by the left-to-right overshoot branch, which runs once, so the
     * listener must be set before the first draw to be notified.
     */
    public void setTranslateListener(TranslateListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the horizontal correction; translateLeft receives the overshoot distance and
     * the layout's measured width.
     */
    public interface TranslateListener {
        void translateLeft(float distance, int measuredWidth);

        void translateRight(float distance, int measuredWidth);
    }

}
