/*
 * A TextView that first paints a filled theme-coloured circle with a serial string centred in it
 * in white 10sp text, then lets TextView draw its own content on top. setSerial stores the string
 * and invalidates the view so that onDraw repaints with the new value. Each constructor calls
 * init, so both paints exist before the first draw.
 */
package com.smart.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.smart.app.R;
import com.smart.common.utils.DensityUtils;

public class ArrowCircle extends TextView {

    private Paint circlePaint;
    private String serial;
    private TextPaint textPaint;

    public ArrowCircle(Context context) {
        super(context);
        init();
    }

    public ArrowCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArrowCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ArrowCircle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(getResources().getColor(R.color.color_theme));
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        // The size is given in sp and converted to pixels, so the serial follows the user's font
        // scale.
        textPaint.setTextSize(DensityUtils.sp2px(getContext(),10));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String getSerial() {
        return serial;
    }

    /**
     * invalidate is needed because onDraw reads the serial; without it the old text stays until
     * something else triggers a redraw.
     */
    public void setSerial(String serial) {
        this.serial = serial;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String serial = getSerial();

        int height = getHeight();

        int width = getWidth();

        int heightPixels = getMeasuredHeight();

        // The radius comes from integer division. For example, a width of 41 gives a radius of 20,
        // so the circle fits the view's width and is centred vertically at height/2.
        float radius = width / 2;
        canvas.drawCircle(radius, height/2, radius, circlePaint);
        // The baseline is placed at three quarters of the height; for a height of 40 that is y =
        // 30. Align.CENTER centres the text on x = radius.
        canvas.drawText(serial, radius, height * 3 / 4 , textPaint);
        // The superclass draws last, so any normal TextView text appears over the circle rather
        // than under it.
        super.onDraw(canvas);

    }
}
