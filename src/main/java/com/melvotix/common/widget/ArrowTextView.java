/*
 * Draws a white rounded speech-bubble behind a TextView's text, with a small triangle pointing
 * down from the centre of the bottom edge. A badge sits at the left: a green filled circle with
 * the serial text, or a half-scaled check-mark bitmap when isUseBitmap is true. onDraw paints the
 * shapes first and calls super.onDraw last so the text lands on top, and setText pads the text
 * with spaces to leave room for the badge. circleX and circleY are recomputed in every onDraw and
 * are also read by drawHook.
 */
package com.melvotix.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.melvotix.common.R;

public class ArrowTextView extends TextView {

    private Paint paint;
    private String serial;
    private TextPaint textPaint;
    private Paint circlePaint;
    private Paint bitmapPaint;

    /**
     * Chooses between the circle badge and the bitmap; init runs while it is still false, so
     * textPaint is always created there.
     */
    private volatile boolean isUseBitmap = false;

    private float circleX = 0;
    private float circleY = 0;
    private Paint mTickPaint;

    private float mRadius;
    private PointF mPoint1;
    private PointF mPoint2;
    private PointF mPoint3;
    private PointF mPoint7;
    private float mHookLineLength;
    private Paint checkPaint;

    public ArrowTextView(Context context) {
        super(context);
        init();
    }

    public ArrowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArrowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // White fill shared by the bubble and the bottom arrow.
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setStrokeWidth(2.0f);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.RIGHT);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置Paint是否使用抗锯齿功能
        circlePaint.setAntiAlias(true);
        //设置画笔抖动
        circlePaint.setDither(true);
        //设置填充模式（假设设置圆心的话，那么这个圆会是实心的；若是STROKE的话，辉绘制边框）
        circlePaint.setStyle(Paint.Style.FILL);
        //画笔颜色
        circlePaint.setColor(Color.parseColor("#9CBA1A"));

        if (!isUseBitmap) {
            textPaint = new TextPaint();
            textPaint.setAntiAlias(true);//抗锯齿
            textPaint.setDither(true);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(30);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }


        mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTickPaint.setAntiAlias(true);
        mTickPaint.setColor(Color.WHITE);
        mTickPaint.setStrokeWidth(5);
        mTickPaint.setDither(true);
        mTickPaint.setStyle(Paint.Style.STROKE);
        mTickPaint.setStrokeCap(Paint.Cap.ROUND);
        mTickPaint.setStrokeJoin(Paint.Join.ROUND);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Four leading spaces keep the text clear of the badge: "Hi" becomes "    Hi"; null is
        // passed through unchanged.
        super.setText(text == null ? null : "    " + text, type);
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
        invalidate();
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public void setTextPaint(TextPaint textPaint) {
        this.textPaint = textPaint;
        invalidate();
    }

    public boolean isUseBitmap() {
        return isUseBitmap;
    }

    public void setUseBitmap(boolean useBitmap) {
        // Unlike setSerial, this does not invalidate; call freshView so the change shows.
        isUseBitmap = useBitmap;
    }

    public void freshView() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int measuredHeight = getHeight();
        int measuredWidth = getWidth();

        // The bubble reaches 30 px beyond the left and right padding and runs from the top padding
        // down to the top of the bottom padding, which the arrow fills.
        RectF rect = new RectF(getPaddingLeft() - 30, getPaddingTop() + 0, measuredWidth - getPaddingRight() + 30, measuredHeight - getPaddingBottom() + 0);//设置个新的长方形
        canvas.drawRoundRect(rect, 30, 30, paint);//第二个参数是x半径，第三个参数是y半径
        canvas.save();

        String serial = getSerial();
        // For a 60 px tall rect the radius is 27.
        float radius = rect.height() / 2 - 3;
        // Integer division on the height: with paddingLeft 40 and height 80, circleX = 40 - 30 +
        // 40 - 10 = 40 and circleY = 40 - 5 = 35.
        circleX = getPaddingLeft() - 30 + measuredHeight / 2 - 10;
        circleY = measuredHeight / 2 - 5;
        // The circle badge is drawn only for a non-empty serial and only outside bitmap mode.
        if (serial != null && !serial.equals("")) {
            if (!isUseBitmap) {
                canvas.drawCircle(circleX, circleY, radius, circlePaint);
                // CENTER alignment centres the serial on circleX; the baseline sits 5 px below
                // mid-height.
                canvas.drawText(serial, circleX, measuredHeight / 2 + 5, textPaint);
            }
        }
        // Bitmap mode ignores serial; the resource is decoded on each draw, halved in size and
        // placed 25 px right and 10 px down.
        if (isUseBitmap) {
            Matrix matrix = new Matrix();
            Bitmap bitmap1 = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.check_mark_icon);
            matrix.setScale(0.5f, 0.5f);
            matrix.postTranslate(25, 10);
            canvas.drawBitmap(bitmap1, matrix, bitmapPaint);
        }

        // 底部居中的小三角箭头
        Path path = new Path();
        // Tip at the bottom-centre; the 40 px base lies on the top of the bottom padding, so with
        // paddingBottom 0 the triangle has no height.
        path.moveTo(measuredWidth / 2, measuredHeight);
        path.lineTo(measuredWidth / 2 - 20, measuredHeight - getPaddingBottom());
        path.lineTo(measuredWidth / 2 + 20, measuredHeight - getPaddingBottom());
        path.close();
        canvas.drawPath(path, paint);
        // Called last so the text is drawn over the bubble and badge.
        super.onDraw(canvas);
    }

    //画线
    private void drawLine(Canvas canvas, PointF start, PointF end) {
        // A segment is skipped when either endpoint has x equal to 0.
        if (start.x != 0 && end.x != 0) {
            //画线
            canvas.drawLine(start.x, start.y, end.x, end.y, mTickPaint);
        }
    }

    /**
     * Draws two red strokes from (circleX, circleY) in a canvas that is moved and turned -45
     * degrees; save and restore keep that transform from reaching later drawing.
     */
    protected void drawHook(Canvas canvas, float radius) {

        checkPaint = new Paint();
        checkPaint.setAntiAlias(true);
        checkPaint.setDither(true);
        checkPaint.setColor(Color.RED);
        checkPaint.setStyle(Paint.Style.STROKE);

        canvas.save();
        canvas.translate(circleX - radius * 2, circleY + (radius / 3) + radius / 2);
        canvas.rotate(-45f);
        Path p = new Path();
        p.reset();
        p.moveTo(circleX, circleY);
        p.lineTo(mHookLineLength, circleY);
        p.moveTo(circleX, circleY);
        p.lineTo(circleX, -mHookLineLength / 2);
        canvas.drawPath(p, checkPaint);

        canvas.restore();
    }
}
