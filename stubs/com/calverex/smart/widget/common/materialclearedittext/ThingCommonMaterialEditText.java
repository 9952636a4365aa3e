// Stand-in for the device-cloud SDK: an edit text whose hint floats above it as a label once text is entered.
package com.calverex.smart.widget.common.materialclearedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.calverex.smart.widget.ThingEditText;

public class ThingCommonMaterialEditText extends ThingEditText {
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ThingCommonMaterialEditText(Context context) {
        super(context);
    }

    public ThingCommonMaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThingCommonMaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFloatingLabelTextColor(int color) {
        labelPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence hint = getHint();
        if (hint != null && getText() != null && getText().length() > 0) {
            labelPaint.setTextSize(getTextSize() * 0.7f);
            canvas.drawText(hint.toString(), getScrollX() + getPaddingLeft(), labelPaint.getTextSize(), labelPaint);
        }
    }
}
