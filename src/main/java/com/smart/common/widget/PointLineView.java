/*
 * Draws a dashed line between two draggable end points, each marked with an icon, and limits
 * dragging to a rectangle that arrives through a LiveEventBus broadcast. Callers place the points
 * with updateLinePosition, which puts both on one horizontal line; onDraw then strokes the path
 * and centres an icon on each point. A press near an end point selects it through JudgeStatus,
 * later moves drag that point while the finger stays inside the rectangle, and lifting releases
 * it. When the view is not editable nothing is drawn and touches go to the default View handling.
 */
package com.smart.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.common.R;

public class PointLineView extends View {
    //定义判断当前操控模式的常量
    public static final int STATUS_INIT = 0;
    /**
     * Values of mStatus: STATUS_INIT after a release, and POINTA_CLICK or POINTB_CLICK while that
     * end point is being dragged; JudgeStatus also yields -1 when a press misses both points.
     */
    public static final int POINTA_CLICK = 1;
    public static final int POINTB_CLICK = 2;

    // 默认编辑框的颜色
    public static final int DEFAULT_FRAME_COLOR = Color.WHITE;
    // 默认编辑框的宽度
    public static final int DEFAULT_FRAME_WIDTH = 2;
    // 默认编辑框角标的显示位置：右上，即{@value}
    public static final int DEFAULT_CONTROL_LOCATION = 1;
    // 左上角标的常量标识，值为{@value}
    public static final int LEFT_TOP = 0;
    //右上角标的常量标识，值为{@value}
    public static final int RIGHT_TOP = 1;
    // 定义编辑框是否可编辑，默认情况下为{@value}
    public static final boolean DEFAULT_EDITABLE = true;

    /**
     * Reused on every draw and reset first, so only the current A-to-B segment is stroked.
     */
    private Path mPath = new Path();
    private Paint mPaint;

    /**
     * End points in view pixel coordinates, set by updateLinePosition and by dragging; the getters
     * return these same instances, so a caller that changes them also moves the drawn points.
     */
    private Point mPointA = new Point();
    private Point mPointB = new Point();    //第一个点和最后一个点
    private Drawable ADrawable;    //A点的图片
    private Drawable BDrawable;    //B点的图片
    private int mStatus = STATUS_INIT;    //当前操控状态
    /**
     * One size is used for both icons' bounds and for the touch radius; the width comes from the A
     * icon and the height from the B icon.
     */
    private int mDrawableWidth;
    private int mDrawableHeight;
    private int frameColor = DEFAULT_FRAME_COLOR;
    private int frameWidth = DEFAULT_FRAME_WIDTH;
    private boolean isEditable = DEFAULT_EDITABLE;
    private DisplayMetrics metrics;


    private PointF mPreMovePointF = new PointF();            //上一个位置
    private PointF mCurMovePointF = new PointF();            // 当前移动位置
    //当前view的有效区域
    RectF rectFMapView = null;


    public PointLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttributes(attrs);
        init();
    }

    public PointLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointLineView(Context context) {
        this(context, null);
        metrics = getContext().getResources().getDisplayMetrics();
        init();
    }

    /**
     * 初始化自定编辑框属性
     */
    private void obtainStyledAttributes(AttributeSet attrs) {
        metrics = getContext().getResources().getDisplayMetrics();
        // The TypedArray is recycled after the last attribute is read.
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.AreaPickerView);

        // 编辑框默认图标
        ADrawable = BDrawable = a.getDrawable(R.styleable.AreaPickerView_src);
        // 编辑框线的宽度; without the attribute the line is drawn 5px wide
        frameWidth = a.getDimensionPixelSize(
                R.styleable.AreaPickerView_frameWidth, 5);
        // 编辑框的颜色
        frameColor = a.getColor(R.styleable.AreaPickerView_frameColor,
                getResources().getColor(R.color.color_theme));
        // 编辑框是否可编辑
        isEditable = a.getBoolean(R.styleable.AreaPickerView_editable,
                DEFAULT_EDITABLE);
        a.recycle();
    }

    /**
     * Builds the dashed stroke paint from the colour and width parsed earlier, so it has to run
     * after obtainStyledAttributes.
     */
    private void init() {
        //画笔
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{10, 10}, 0);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // 给画笔设置颜色
        mPaint.setColor(frameColor);
        // 设置线的宽度
        mPaint.setStrokeWidth(frameWidth);
        // 设置虚线效果
        mPaint.setPathEffect(dashPathEffect);
        mPaint.setStyle(Paint.Style.STROKE);
        //点的图片
        if (ADrawable == null) {
            ADrawable = getContext().getResources().getDrawable(R.mipmap.rv_map_segmentationbtn);
        }
        if (BDrawable == null) {
            BDrawable = getContext().getResources().getDrawable(R.mipmap.rv_map_segmentationbtn);
        }

        mDrawableWidth = ADrawable.getIntrinsicWidth();
        mDrawableHeight = BDrawable.getIntrinsicHeight();

        //订阅mapview的有效区域广播
        LiveEventBus.get("update_point_line_view", RectF.class)
                .observe((AppCompatActivity) getContext(), new Observer<RectF>() {
                    @Override
                    public void onChanged(RectF rectF) {
                        rectFMapView = rectF;
                    }
                });


    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * @param centerX 地图中心X 点的坐标
     * @param centerY 地图中心Y 点的坐标
     * @param minX    地图中最小的X 点的坐标
     * @param maxX    地图中最大的X 点的坐标
     */
    public void updateLinePosition(float centerX, float centerY, float minX, float maxX) {
        Log.i("PointLineView", "centerX    " + centerX + "    centerY   " + centerY + "  minX   " + minX + "  maxX   " + maxX);
        // Puts A at the left edge (minX) and B at the right edge (maxX), both at the centre
        // height; centerX is only logged. Values are truncated to int, so 120.9 becomes 120. No
        // invalidate is called here, so the line shows the new position on the next draw.
        mPointA.x = (int) minX;
        mPointA.y = (int) centerY;
        mPointB.x = (int) maxX;
        mPointB.y = (int) centerY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制编辑框，当编输入框为可编辑时才绘制

        if (isEditable) {
            // The path is rebuilt each frame as a single segment from A to B.
            mPath.reset();
            mPath.moveTo(mPointA.x, mPointA.y);
            mPath.lineTo(mPointB.x, mPointB.y);
            canvas.drawPath(mPath, mPaint);

            // The icon is centred on the point: with A at (100, 200) and a 60x60 icon the bounds
            // are (70, 170, 130, 230); an odd size loses one pixel to integer halving.
            ADrawable.setBounds(mPointA.x - mDrawableWidth / 2, mPointA.y - mDrawableHeight / 2, mPointA.x + mDrawableWidth / 2, mPointA.y + mDrawableHeight / 2);
            ADrawable.draw(canvas);

            BDrawable.setBounds(mPointB.x - mDrawableWidth / 2, mPointB.y - mDrawableHeight / 2, mPointB.x + mDrawableWidth / 2, mPointB.y + mDrawableHeight / 2);
            BDrawable.draw(canvas);

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not editable, touches go to View's default handling and dragging is off.
        if (!isEditable) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The grabbed point is decided once per gesture and kept until ACTION_UP.
                mStatus = JudgeStatus(event.getX(), event.getY());  //判断当前是否为初始状态，或者是A或者B
                break;
            case MotionEvent.ACTION_MOVE:
                if (mStatus == POINTA_CLICK) {
                    //有则判断是A还是B点发生了移动
                    float mAx = event.getX();
                    float mAy = event.getY();
                    // A move outside the rectangle is ignored rather than clamped, so the point
                    // stays at its last position inside it.
                    if (rectFMapView != null && rectFMapView.contains(mAx, mAy)) {
                        mPointA.x = (int) mAx;
                        mPointA.y = (int) mAy;
                    }

                } else if (mStatus == POINTB_CLICK) {
                    float mBx = event.getX();
                    float mBy = event.getY();
                    if (rectFMapView != null && rectFMapView.contains(mBx, mBy)) {
                        mPointB.x = (int) mBx;
                        mPointB.y = (int) mBy;
                    }
                } else {
                    // The press missed both points, so the move is consumed without a redraw.
                    return true;
                }
                invalidate();
                mPreMovePointF.set(mCurMovePointF);
                break;
            case MotionEvent.ACTION_UP:
                // Clears the grab so the next press must hit a point again.
                mStatus = STATUS_INIT;  //重新变为初始状态
                invalidate();
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true;    //onTouchEvent返回true
    }

    private int JudgeStatus(final float mDownX, final float mDownY) {
        PointF mDownPoint = new PointF(mDownX, mDownY);

        PointF mA = new PointF(mPointA);
        PointF mB = new PointF(mPointB);
        // Hit radius is half the smaller icon side plus 50px: a 60x60 icon gives 30 + 50 = 80, so
        // a press 70px from A selects A. A is tested first, so when both points are in range A
        // wins.
        if (distance4PointF(mDownPoint, mA) < Math.min(mDrawableWidth / 2, mDrawableHeight / 2) + 50) {
            return POINTA_CLICK;
        } else if (distance4PointF(mDownPoint, mB) < Math.min(mDrawableWidth / 2, mDrawableHeight / 2) + 50) {
            return POINTB_CLICK;
        } else {
            return -1;
        }

    }

    /**
     * Euclidean distance between the two points; the order of the arguments does not change the
     * result.
     */
    private float distance4PointF(PointF mDownPoint, PointF downPoint) {
        float disX = downPoint.x - mDownPoint.x;
        float disY = downPoint.y - mDownPoint.y;
        return (float) Math.sqrt(disX * disX + disY * disY);
    }

    public Point getmPointA() {
        return mPointA;
    }

    public Point getmPointB() {
        return mPointB;
    }
}
