/*
 * Draws a row of stepCount equal line segments separated by 11 dp gaps. Segments up to curStep are
 * in the theme color and later ones in light gray, with the stepText label above the current
 * step's segment. Measurement sets the height to the label height plus 10 dp and takes the width
 * from the spec, and onDraw derives every segment position from that width. When RegexUtil.isAr
 * reports true the row is mirrored, so step 1 sits at the right.
 */
package com.smart.config.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.smart.app.R;
import com.smart.common.utils.DensityUtils;
import com.smart.common.utils.RegexUtil;

public class ConfigStepView extends View {

    private int stepCount;

    private int curStep;

    private Paint linePaint;
    private TextPaint textPaint;
    private String stepText;
    private int textHeight;
    private int textWidth;
    private int width;

    public ConfigStepView(Context context) {
        super(context);
        init(context, null);
    }

    public ConfigStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public ConfigStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Without attributes stepCount, curStep and stepText keep their defaults.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.configStepView);
            // Read by position in R.styleable.configStepView: index 1 gives stepCount, index 0
            // curStep and index 2 the label, with 0 as the default count and step.
            stepCount = typedArray.getInt(1, 0);
            curStep = typedArray.getInt(0, 0);
            stepText = typedArray.getString(2);
            typedArray.recycle();
        }

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getResources().getColor(R.color.color_theme));
        textPaint.setTextSize(DensityUtils.sp2px(getContext(), 12));
        textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lexend_medium));


        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(getResources().getColor(R.color.color_theme));
        linePaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 2));

        Rect rect = new Rect();
        // The label's bounds are read here when stepText is set in XML.
        if (stepText != null) {
            textPaint.getTextBounds(stepText, 0, stepText.length(), rect);
            textHeight = rect.height();
            textWidth = rect.width();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the spec size whatever the measure mode; the height leaves room for the
        // label and for the 2 dp line drawn 8 dp below the label height.
        width = MeasureSpec.getSize(widthMeasureSpec);
        int height = DensityUtils.dp2px(getContext(), 10) + textHeight;
        setMeasuredDimension(width, height);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no steps there is nothing to draw, and returning here keeps the segment-width
        // division below from dividing by zero.
        if (stepCount == 0) {
            return;
        }
        int disSpace = DensityUtils.dp2px(getContext(), 11);
        // Example: width 300 px, stepCount 3 and 11 dp = 33 px give stepWidth (300 - 66) / 3 = 78,
        // so segment i = 1 spans 111 to 189 before the 1 dp inset at each end.
        int stepWidth = (width - (stepCount - 1) * disSpace) / stepCount;
        for (int i = 0; i < stepCount; i++) {
            // curStep is 1-based. The label starts at its segment's left edge, or ends at the
            // segment's right edge when mirrored, with its baseline 2 px below the label height.
            if (curStep == i + 1) {
                if (RegexUtil.isAr(getContext())) {
                    canvas.drawText(stepText, (stepWidth * (stepCount - i) + (stepCount - 1 - i) * disSpace) - textWidth, textHeight + 2, textPaint);
                } else {
                    canvas.drawText(stepText, i * stepWidth + i * disSpace, textHeight + 2, textPaint);
                }
            }

            // Steps after curStep are gray; the current step and all steps before it use the theme
            // color.
            if (curStep < i + 1) {
                linePaint.setColor(0xFFD8D8D8);
            } else {
                linePaint.setColor(getResources().getColor(R.color.color_theme));
            }
            if (RegexUtil.isAr(getContext())) {
                // Mirrored, segment i takes the slot counted from the right: with the numbers
                // above and 1 dp = 3 px, i = 0 runs from 225 to 297.
                canvas.drawLine(stepWidth * (stepCount - 1 - i) + (stepCount - 1 - i) * disSpace + DensityUtils.dp2px(getContext(), 1)
                        , textHeight + DensityUtils.dp2px(getContext(), 8)
                        , stepWidth * (stepCount - i) + (stepCount - 1 - i) * disSpace - DensityUtils.dp2px(getContext(), 1)
                        , textHeight + DensityUtils.dp2px(getContext(), 8)
                        , linePaint);
            } else {
                canvas.drawLine(i * stepWidth + i * disSpace + DensityUtils.dp2px(getContext(), 1)
                        , textHeight + DensityUtils.dp2px(getContext(), 8)
                        , (i + 1) * stepWidth + i * disSpace - DensityUtils.dp2px(getContext(), 1)
                        , textHeight + DensityUtils.dp2px(getContext(), 8)
                        , linePaint);
            }
        }
    }

    /**
     * Only invalidate is needed, since the measured height depends on the label alone; curStep and
     * the label text come only from XML.
     */
    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
        invalidate();
    }
}
