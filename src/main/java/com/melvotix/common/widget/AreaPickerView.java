/*
 * Draws one editable area on its parent as a rotated quadrilateral, or as a single line for the
 * virtual-wall style, and lets touch gestures drag, rotate and stretch it. Geometry flows from
 * rectOriginalWidth/Height, mScale and mDegree through transformDraw into computeRect, which
 * rotates the corners about the rectangle's center and shifts them into view-local coordinates;
 * adjustLayout then calls layout() so the view's bounds are centered on mCenterPoint, which is
 * kept in parent coordinates. onTouchEvent turns each touch into parent coordinates, uses
 * JudgeStatus on ACTION_DOWN to pick drag, rotate, stretch or no action from which corner icon was
 * hit, and on ACTION_MOVE updates the center, degree or size before recomputing. A static list
 * shared by all instances lets one view become the only editable one, and the first touch on a
 * non-editable view only selects it.
 */
package com.melvotix.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.melvotix.common.R;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AreaPickerView extends View {

    /**
     * Equals RIGHT_TOP, so by default the rtDrawable icon is drawn at the right-top corner, the
     * same corner JudgeStatus tests first.
     */
    public static final int DEFAULT_CONTROL_LOCATION = 1;//默认控制点位置

    /**
     * The default scale.
     */
    public static final float DEFAULT_SCALE = 1F;

    /**
     * The default degree.
     */
    public static final float DEFAULT_DEGREE = 0F;

    /**
     * The default frame color.
     */
    public static final int DEFAULT_FRAME_COLOR = 0xFFFFFFFF;

    /**
     * The default frame width in dp.
     */
    public static final int DEFAULT_FRAME_WIDTH = 2;

    /**
     * Whether is the frame editable or not by default.
     */
    public static final boolean DEFAULT_EDITABLE = false;


    /**
     * When current status is DRAG.
     */
    public static final int STATUS_DRAG = 1;

    /**
     * When current status is SCALE.
     */
    public static final int STATUS_SCALE = 2;

    /**
     * When current status is ROTATE.
     */
    public static final int STATUS_ROTATE = 3;

    /**
     * When current status is STRETCH.
     */
    public static final int STATUS_STRETCH = 4;

    /**
     * Idle state restored on ACTION_UP and ACTION_CANCEL; JudgeStatus can also store -1, which no
     * branch of the move handler acts on, so a gesture started on such an icon moves nothing.
     */
    public static final int STATUS_INIT = 0;

    /**
     * Registry shared by every instance; only the five-argument constructor adds to it, and
     * nothing in this class removes entries, so the views it holds stay reachable through this
     * list.
     */
    public static List<AreaPickerView> mAllAreaPickerView = new ArrayList<>();



    /**
     * The maximum scale; current scale cannot exceed this value.
     */
    public static final float MAX_SCALE = 10F;

    /**
     * The minimum scale; current scale cannot less than this value.
     */
    public static final float MIN_SCALE = 0.3F;

    /**
     * The right top control location index.
     */
    public static final int RIGHT_TOP = 1;

    /**
     * The right bottom control location index.
     */
    public static final int RIGHT_BOTTOM = 2;

    /**
     * The left bottom control location index.
     */
    public static final int LEFT_BOTTOM = 3;

    /**
     * The left top control location index.
     */
    public static final int LEFT_TOP = 0;

    /**
     * The center point.
     */
    private PointF mCenterPoint = new PointF();



    /**
     *
     */
    public String backgroundColor = BG_DEFAULT_COLOR;

    /**
     * The context.
     */
    public Context mContext;

    /**
     * The image bitmap.
     */
    private Bitmap mBitmap;

    /**
     * Unscaled size of the area in pixels; transformDraw multiplies it by mScale, and a stretch
     * gesture overwrites it with the finger's local position.
     */
    private int rectOriginalWidth = 300;


    private int rectOriginalHeight = 300;
    /**
     * Initial center in parent coordinates, copied into mCenterPoint on the first measure pass
     * while that point is still (0, 0).
     */
    int initX, initY;
    /**
     * Recomputed by computeRect at the rectangle's horizontal middle, 20 px inside the top and
     * bottom edges, rotated with the corners and shifted into view-local coordinates; onDraw draws
     * the wall line between them and getViewPoint returns them as positions 5 and 6.
     */
    public Point mPointLineA;
    public Point mPointLineB;//每个图元包含两个点用于连接虚拟墙的两条边

    /**
     * The degree of current image.
     */
    private float mDegree = DEFAULT_DEGREE;

    /**
     * The scale of current image.
     */
    private float mScale = DEFAULT_SCALE;

    /**
     * The matrix for scaling and rotating the image.
     */
    private Matrix matrix = new Matrix();

    /**
     * Assigned inside obtainStyledAttributes before init runs, and used later by the dp setters.
     */
    private DisplayMetrics metrics;
    private TextPaint textPaint;
    /**
     * Taken from rtDrawable only, yet it sizes all four icons, the touch radius in JudgeStatus and
     * the extra margin adjustLayout adds to the view.
     */
    private int mDrawableWidth;
    private int mDrawableHeight;
    /**
     * Width and height of the axis-aligned bounding box around the four rotated corners, written
     * by computeRect.
     */
    private int mViewHeight;
    private int mViewWidth;
    /**
     * Left and top of the last layout() call in parent coordinates; the touch handler adds them to
     * local event coordinates, and getOffsetX/getOffsetY expose them.
     */
    private int mViewPaddingLeft;
    private int mViewPaddingTop;

    /**
     * Shift computed by computeRect that moves the bounding box's minimum corner to about (0, 0)
     * before the half-icon margin is added.
     */
    private int offsetX, offsetY;

    /**
     * 四个顶点
     */
    private Point mControlPoint = new Point();//控制点
    /**
     * Rotated corners in view-local pixels; each computeRect call replaces these objects, so
     * references taken earlier go stale.
     */
    private Point mLTPoint;
    private Point mLBPoint;//左下点
    private Point mRTPoint;
    private Point mRBPoint;
    /**
     * Four points 5 px either side of the wall line's ends, rotated and shifted like the corners;
     * nothing in this class draws them.
     */
    public Point mVirtualPointLT;
    public Point mVirtualPointRT;
    public Point mVirtualPointRB;
    public Point mVirtualPointLB;
    /**
     * Corner icons; init supplies a default for each still null after attributes are read, and
     * setStyle replaces them by style.
     */
    private Drawable rtDrawable;
    private Drawable ltDrawable;
    private Drawable rbDrawable;
    private Drawable lbDrawable;

    /**
     * Reused for both the fill and the outline in onDraw, so it is reset before each rebuild.
     */
    private Path mPath = new Path();
    private Path mPathEdge = new Path();
    private Paint mPaint;

    /**
     * The status of current operation.
     */
    private int mStatus = STATUS_INIT;


    /**
     * Padding in pixels around the scaled rectangle that transformDraw passes to computeRect;
     * stretch gestures call computeRect without it.
     */
    private int framePadding = 0;


    private int frameColor = DEFAULT_FRAME_COLOR;

    private int frameWidth = DEFAULT_FRAME_WIDTH;

    /**
     * When false, onDraw skips the icons and any touch only selects this view.
     */
    private boolean isEditable = DEFAULT_EDITABLE;


    /**
     * Previous finger position in parent coordinates, so deltas stay valid while layout() moves
     * the view under the finger.
     */
    private PointF mPreMovePointF = new PointF();

    /**
     * The move point of current operation.
     */
    private PointF mCurMovePointF = new PointF();

    /**
     * One of LEFT_TOP, RIGHT_TOP, RIGHT_BOTTOM or LEFT_BOTTOM; LocationToPoint maps any other
     * value to the left-top corner.
     */
    private int controlLocation = DEFAULT_CONTROL_LOCATION;


    public String mForbidType = "";/*禁区类型*/
    public String mForbidName = "";/*区域名称默认为空*/
    /**
     * Toggled between "normal" and "depth" by reverseActive; onDraw picks the fill color from it.
     */
    public String mActive = "normal";/*区域是否激活*/

    /**
     * Chooses between filled quadrilateral and wall line in onDraw, the icon set in setStyle and
     * whether the right-top icon rotates in JudgeStatus.
     */
    private int mStyle = STYLE_CLEAN_AREA;//默认样式

    public static final int STYLE_CLEAN_AREA = 0X000;//清扫区域
    public static final int STYLE_FORBID_SWEEP_AREA = 0X001;//禁扫区域
    public static final int STYLE_FORBID_MOP_AREA = 0X002;//禁拖区域
    public static final int STYLE_FORBID_VIRTUAL_WALL = 0X003;//虚拟墙

    /**
     * onDraw compares backgroundColor with these exact strings to choose the outline color, so a
     * different string leaves the outline in Paint's default black.
     */
    public static final String BG_DEFAULT_COLOR = "#339CBA1A";//默认清扫区域背景颜色
    public static final String FORBID_MOP_AREA_COLOR = "#99F76900";//禁拖区域背景颜色
    public static final String FORBID_SWEEP_AREA_COLOR = "#99CB2121";//禁扫区域背景颜色

    /**
     * Set only by drag moves and cleared on ACTION_UP or ACTION_CANCEL.
     */
    public boolean isMoving = false;//是否移动


    /**
     * The DEFAULT frame padding.<br/>
     */
    public static final int DEFAULT_FRAME_PADDING = 8;

    /**
     * Instantiates a new single touch view.
     */
    public AreaPickerView(final Context context, final AttributeSet attrs, final int defStyle) {
        // Field initializers have already run after super(), so attributes read here overwrite
        // them, and init then fills in the drawables still missing.
        super(context, attrs, defStyle);
        obtainStyledAttributes(attrs);
        init();
    }

    /**
     * Instantiates a new single touch view.
     */
    public AreaPickerView(final Context context, final AttributeSet attrs) {
        // Both the two-argument and the initX/initY constructors pass through here, so
        // obtainStyledAttributes and init run before their own bodies.
        this(context, attrs, 0);
        mContext = context;
    }

    /**
     * Instantiates a new single touch view.
     */

    public AreaPickerView(final Context context, int initX, int initY) {
        // init runs a second time here after the chained constructor already ran it, recreating
        // the paints and recomputing the rectangle with the same attribute values.
        this(context, null);
        mContext = context;
        this.initX = initX;
        this.initY = initY;
        metrics = getContext().getResources().getDisplayMetrics();
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_launcher);
        if (drawable instanceof BitmapDrawable) {
            mBitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        init();
    }


    /**
     * Sets the unscaled size before the repeated init so computeRect uses it, and is the only
     * constructor that registers the view in mAllAreaPickerView.
     */
    public AreaPickerView(final Context context, int initX, int initY, int rectOriginalWidth, int rectOriginalHeight) {
        this(context, null);
        mContext = context;
        this.initX = initX;
        this.initY = initY;
        this.rectOriginalWidth = rectOriginalWidth;
        this.rectOriginalHeight = rectOriginalHeight;
        metrics = getContext().getResources().getDisplayMetrics();
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_launcher);
        if (drawable instanceof BitmapDrawable) {
            mBitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        init();
        mAllAreaPickerView.add(this);
    }

    /**
     * 设置该对象为可编辑状态，并且取消所有其他对象编辑状态
     */
    public void setCurrentViewEditable() {
        // Clears every registered view first, then enables this one, so at most one registered
        // view stays editable.
        setAllObjectEditUnable();
        this.setEditable(true);
    }

    /**
     * 设置所有对象为不可编辑状态
     */
    public static void setAllObjectEditUnable() {
        // Only reaches views in the static list, so a view made by another constructor keeps its
        // own editable flag.
        for (int i = 0; i < mAllAreaPickerView.size(); i++) {
            mAllAreaPickerView.get(i).setEditable(false);
        }
    }

    /**
     * Obtain the style: framePadding, frameColor, frameWidth, editable, degree and
     * scale.
     *
     * @param attrs the attrs
     */
    private void obtainStyledAttributes(final AttributeSet attrs) {
        // Pixel defaults computed first so the attribute lookups below can fall back to them: 0 dp
        // of padding and 5 dp of frame width.
        framePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                0, metrics = getContext().getResources().getDisplayMetrics());
        frameWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                5, metrics);

        // With attrs null, as in the initX/initY constructors, each lookup below returns its
        // supplied default unless the theme provides a value.
        final TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.AreaPickerView);

        Drawable drawable = array.getDrawable(R.styleable.AreaPickerView_src);
        if (drawable instanceof BitmapDrawable) {
            mBitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        // Every attribute read here has a fallback default, so a view declared without these
        // attributes still gets usable values.
        framePadding = (int) array.getDimensionPixelSize(R.styleable.AreaPickerView_framePadding,
                (int) framePadding
        );

        frameWidth = array.getDimensionPixelSize(R.styleable.AreaPickerView_frameWidth,
                frameWidth
        );
        frameColor = array.getColor(R.styleable.AreaPickerView_frameColor,
                DEFAULT_FRAME_COLOR);

        // Rotate and scale style.
        mScale = array.getFloat(R.styleable.AreaPickerView_scale,
                DEFAULT_SCALE);
        mDegree = array.getFloat(R.styleable.AreaPickerView_degree,
                DEFAULT_DEGREE);
        rtDrawable = array.getDrawable(R.styleable.AreaPickerView_controlDrawable);
        // A value outside the four corner constants is not rejected here; LocationToPoint later
        // maps it to the left-top corner.
        controlLocation = array.getInt(R.styleable.AreaPickerView_controlLocation, DEFAULT_CONTROL_LOCATION);


        // Editable style.
        isEditable = array.getBoolean(
                R.styleable.AreaPickerView_editable, DEFAULT_EDITABLE);

        // The TypedArray must be recycled after use; every value needed later has already been
        // copied into fields.
        array.recycle();
    }

    private void init() {
        // Fresh line points are created before computeRect runs, so this also serves as the reset
        // when init is called twice.
        mPointLineA = new Point();
        mPointLineB = new Point();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(frameColor);
        // The fill color comes from backgroundColor, overriding the frame color set on the line
        // above.
        mPaint.setColor(Color.parseColor(backgroundColor));
        mPaint.setStrokeWidth(frameWidth);

        mPaint.setStyle(Paint.Style.FILL);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(30f);

        // Drawables from attributes or an earlier init are kept; only missing ones get the default
        // rotate, stretch, close and number icons.
        if (rtDrawable == null) {
            rtDrawable = getContext().getResources().getDrawable(R.mipmap.pv_rotate);
        }
        if (rbDrawable == null) {
            rbDrawable = getContext().getResources().getDrawable(R.mipmap.pv_stretch);
        }
        if (ltDrawable == null) {
            ltDrawable = getContext().getResources().getDrawable(R.mipmap.pv_close);
        }
        if (lbDrawable == null) {
            lbDrawable = getContext().getResources().getDrawable(R.mipmap.pv_num1);
        }
        // The icon size must be known before transformDraw, because computeRect adds half of it to
        // every point as a margin.
        mDrawableWidth = rtDrawable.getIntrinsicWidth();
        mDrawableHeight = rtDrawable.getIntrinsicHeight();
        // Computes the corners and bounding box so adjustLayout has sizes to work with on the
        // first draw.
        transformDraw();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the parent check matters: the initial center is applied once, on the first measure
        // with a parent, while mCenterPoint is still (0, 0).
        ViewGroup parentView = (ViewGroup) getParent();
        if (parentView != null) {
            int parentWidth = parentView.getWidth();
            int parentHeight = parentView.getHeight();
            if (mCenterPoint.x == 0 && mCenterPoint.y == 0) {
                mCenterPoint.set(initX, initY);
            }
        }
    }

    /**
     * Receives the right-top, left-top and left-bottom icon taps reported by JudgeStatus.
     */
    public void setOnClickListener(ClickListener listener) {
        clickLIstener = listener;
    }

    /**
     * Called from onTouchEvent when a touch lands on a view that is not yet editable.
     */
    public void setOnFocusListener(OnFocusListener li) {
        onFocusListener = li;
    }


    /**
     * Sizes the view to the rotated bounding box plus one icon on each axis and centers it on
     * mCenterPoint. Example: box 300x300, icon 60x60 and center (500, 400) give 360x360 and
     * layout(320, 220, 680, 580).
     */
    private void adjustLayout() {
        int paddingw = mDrawableWidth;
        int paddingh = mDrawableHeight;
        int viewW = mViewWidth + paddingw;
        int viewH = mViewHeight + paddingh;
        int paddingLR = (int) (mCenterPoint.x - viewW / 2);
        int paddingTB = (int) (mCenterPoint.y - viewH / 2);
        mViewPaddingLeft = paddingLR;
        mViewPaddingTop = paddingTB;

        Log.i("rrr", "adjustLayout:  PaddingXY( " + mViewPaddingLeft + " , " + mViewPaddingTop + ")    CenterXY( " + mCenterPoint.x + " , " + mCenterPoint.y + ")    ActualWH( " + viewW + " , " + viewH + ")");
        // Calling layout() directly bypasses the parent's own placement, so the parent's layout
        // pass must not be relied on for this view's position.
        layout(mViewPaddingLeft, mViewPaddingTop, mViewPaddingLeft + viewW, mViewPaddingTop + viewH);
    }

    /**
     * Sets the image bitmap.
     *
     * @param bitmap the new image bitamp
     */
    public void setImageBitamp(Bitmap bitmap) {
        // Any non-null bitmap enables drawing; onDraw does not paint the bitmap itself.
        mBitmap = bitmap;
        transformDraw();
    }

    /**
     * Set image drawable to AreaPickerView.
     *
     * @param drawable the new image drawable
     */
    public void setImageDrawable(Drawable drawable) {
        // A null or non-bitmap drawable fails the instanceof test and ends in
        // NotSupportedException.
        if (drawable instanceof BitmapDrawable) {
            mBitmap = ((BitmapDrawable) drawable).getBitmap();
            transformDraw();
        } else {
            throw new NotSupportedException(
                    "SingleTouchView not support this Drawable " + drawable);
        }
    }

    /**
     * Set image resource to AreaPickerView.
     *
     * @param resId the new image resource
     */
    public void setImageResource(final int resId) {
        // Goes through setImageDrawable, so a resource that is not a bitmap throws the same
        // exception.
        setImageDrawable(getContext().getResources().getDrawable(resId));
    }

    //覆盖该方法，否则绘制的范围就是这个使用这个自定义view区域统一范围
    @Override
    protected void onDraw(Canvas canvas) {
        // Re-running layout on every draw keeps the bounds in step with mCenterPoint even when
        // only invalidate() was called.
        adjustLayout();
        super.onDraw(canvas);


        // With no bitmap nothing is drawn at all, icons included; the constructors and the src
        // attribute are the usual sources of one.
        if (mBitmap == null) {
            return;
        }


        // Draw the frame. 绘制虚框
        mPaint.setStrokeWidth(frameWidth);
        // Color.parseColor runs on every draw, so a malformed backgroundColor string throws here
        // rather than in setColor.
        mPaint.setColor(Color.parseColor(backgroundColor));
        if (mStyle == STYLE_FORBID_VIRTUAL_WALL) {
            mPaint.setColor(Color.parseColor("#FF9CBA1A"));
            mPaint.setStyle(Paint.Style.STROKE);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
        }


        if (mStyle != STYLE_FORBID_VIRTUAL_WALL) {
            mPath.reset();//清空路径
            mPath.moveTo(mLTPoint.x, mLTPoint.y);
            mPath.lineTo(mRTPoint.x, mRTPoint.y);
            mPath.lineTo(mRBPoint.x, mRBPoint.y);//lineTo 方法，是画线到该位置终点；moveTo 方法，是移至该位置处，作为画线的起点
            mPath.lineTo(mLBPoint.x, mLBPoint.y);
            mPath.lineTo(mLTPoint.x, mLTPoint.y);

            // Any other mActive value leaves the background color set above.
            if (mActive.equals("normal")) {
                mPaint.setColor(Color.parseColor(backgroundColor));
            } else if (mActive.equals("depth")) {
                mPaint.setColor(Color.parseColor("#669CBA1A"));
            }


            canvas.drawPath(mPath, mPaint);

            canvas.save();
            Paint paint = new Paint();
            // No branch matches a custom color string, so the outline then keeps the new Paint's
            // default color.
            if (FORBID_SWEEP_AREA_COLOR.equals(backgroundColor)) {
                paint.setColor(Color.parseColor("#E02020"));
            } else if (FORBID_MOP_AREA_COLOR.equals(backgroundColor)) {
                paint.setColor(Color.parseColor("#FF7B29"));
            } else if (BG_DEFAULT_COLOR.equals(backgroundColor)) {
                paint.setColor(Color.parseColor("#9CBA1A"));
            }
            paint.setStyle(Paint.Style.STROKE);//让画笔不填充
            paint.setStrokeWidth(3);//笔刷
            paint.setDither(true);//防抖动
            paint.setAntiAlias(true);

            mPath.reset();//清空路径
            mPath.moveTo(mLTPoint.x, mLTPoint.y);
            mPath.lineTo(mRTPoint.x, mRTPoint.y);
            mPath.lineTo(mRBPoint.x, mRBPoint.y);
            mPath.lineTo(mLBPoint.x, mLBPoint.y);
            mPath.lineTo(mLTPoint.x, mLTPoint.y);
            canvas.drawPath(mPath, paint);
            canvas.restore();


            List<PointF> points = new ArrayList<PointF>();
            points.add(new PointF(mLTPoint.x, mLTPoint.y));
            points.add(new PointF(mRTPoint.x, mRTPoint.y));
            points.add(new PointF(mRBPoint.x, mRBPoint.y));
            points.add(new PointF(mLBPoint.x, mLBPoint.y));
            // The label is centered on the point Utils.getCenterPoint returns for the four rotated
            // corners.
            PointF centerPoint = Utils.getCenterPoint(points);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(Utils.sp2px(mContext, 12));
            StringBuffer subStr = new StringBuffer();
            StringBuffer sub = new StringBuffer();
            if (mForbidName != null && !mForbidName.equals("")) {
                subStr.append("  ").append(mForbidName);
                String str = subStr.toString();
                float strWidth = textPaint.measureText(str);
                // The top edge length is the width budget; a name wider than the edge may use that
                // edge plus one wide character's width, so the ellipsis leaves about one character
                // overhanging.
                int rightWideth = distance4Point(mRTPoint, mLTPoint);
                float cccWidth = textPaint.measureText("汉");
                float maxStrlen = rightWideth < strWidth ? rightWideth + cccWidth : strWidth;
                CharSequence ellipsized = TextUtils.ellipsize(str, textPaint, maxStrlen, TextUtils.TruncateAt.END);
                String strCCC = sub.append(ellipsized.toString()).append("  ").toString();
                canvas.save();
                // The 10 px downward shift moves the text's baseline below the center point.
                canvas.drawText(strCCC, centerPoint.x, centerPoint.y + 10, textPaint);
                canvas.restore();
            }


        }


        // Draw the 虚拟墙.
        if (mStyle == STYLE_FORBID_VIRTUAL_WALL) {
            // The wall style is always drawn as a 2 sp red line between the two line points,
            // whatever backgroundColor holds.
            mPaint.setStrokeWidth(Utils.sp2px(mContext, 2));
            mPaint.setColor(Color.parseColor("#FFCB2121"));
            canvas.drawLine(mPointLineA.x, mPointLineA.y, mPointLineB.x, mPointLineB.y, mPaint);
        }


        if (isEditable) {// 绘制控制点.
            // The wall's surrounding rectangle is outlined only while editable, so an unselected
            // wall shows just its line.
            if (mStyle == STYLE_FORBID_VIRTUAL_WALL) {
                mPaint.setStrokeWidth(3);
                mPaint.setColor(Color.parseColor("#FF9CBA1A"));
                mPath.reset();//清空路径
                mPath.moveTo(mLTPoint.x, mLTPoint.y);
                mPath.lineTo(mRTPoint.x, mRTPoint.y);
                mPath.lineTo(mRBPoint.x, mRBPoint.y);
                mPath.lineTo(mLBPoint.x, mLBPoint.y);
                mPath.lineTo(mLTPoint.x, mLTPoint.y);
                canvas.drawPath(mPath, mPaint);
            }
            // The right-top icon follows mControlPoint, which is the corner chosen by
            // controlLocation; each icon is centered on its point using the shared icon size.
            rtDrawable.setBounds(mControlPoint.x - mDrawableWidth / 2, mControlPoint.y - mDrawableHeight / 2, mControlPoint.x + mDrawableWidth / 2, mControlPoint.y + mDrawableHeight / 2);//控制设置Drawable的边距决定了两个绘制对象的绘制位置，就是左上角和右下角的对角线。
            rtDrawable.draw(canvas);//Draw to Canvas.

            rbDrawable.setBounds(mRBPoint.x - mDrawableWidth / 2, mRBPoint.y - mDrawableHeight / 2, mRBPoint.x + mDrawableWidth / 2, mRBPoint.y + mDrawableHeight / 2);//控制设置Drawable的边距决定了两个绘制对象的绘制位置，就是左上角和右下角的对角线。
            rbDrawable.draw(canvas);//Draw to Canvas.

            ltDrawable.setBounds(mLTPoint.x - mDrawableWidth / 2, mLTPoint.y - mDrawableHeight / 2, mLTPoint.x + mDrawableWidth / 2, mLTPoint.y + mDrawableHeight / 2);//控制设置Drawable的边距决定了两个绘制对象的绘制位置，就是左上角和右下角的对角线。
            ltDrawable.draw(canvas);//Draw to Canvas.

            // setStyle clears lbDrawable, so after any setStyle call the left-bottom icon is not
            // drawn, although JudgeStatus still hit-tests that corner.
            if (lbDrawable != null) {
                lbDrawable.setBounds(mLBPoint.x - mDrawableWidth / 2, mLBPoint.y - mDrawableHeight / 2, mLBPoint.x + mDrawableWidth / 2, mLBPoint.y + mDrawableHeight / 2);
                lbDrawable.draw(canvas);//Draw to Canvas.

            }

        }

    }

    /**
     * Compute the display rect for current image based on current scale, degree
     * and translate.<br/>
     */
    @SuppressWarnings("unused")
    private void transformDraw() {
        // the original width, height of current image.
        int bitWidth = (int) (rectOriginalWidth * mScale);
        // Scaling applies to the unscaled size; 300x300 at scale 1.5 becomes 450x450 before
        // padding.
        int bitHeight = (int) (rectOriginalHeight * mScale);
        // Padding is passed as negative left/top and added right/bottom, enlarging the rectangle
        // on all four sides around the same center.
        computeRect(-framePadding, -framePadding, bitWidth + framePadding, bitHeight + framePadding, mDegree);

        // Compute matrix for scaling, rotating and translating.
        matrix.setScale(mScale, mScale);
        matrix.postRotate(mDegree % 360, bitWidth / 2, bitHeight / 2);


        matrix.postTranslate(offsetX + mDrawableWidth / 2, offsetY + mDrawableHeight / 2);//坐标的平移
        Log.i("ttt", "transformDraw: " + framePadding + "  " + mScale + "  " + offsetX + "  " + offsetY + "  " + mDegree);

        // Only invalidates; the new bounding box reaches layout() through adjustLayout in onDraw.
        invalidate();
    }

    public boolean isMoving() {
        return isMoving;
    }

    @Override
    protected boolean dispatchGenericFocusedEvent(MotionEvent event) {
        return super.dispatchGenericFocusedEvent(event);
    }

    /*是否正在处理事件*/
    public volatile boolean isEventReceiver;
    /*上一次按下的坐标*/
    float positionX;
    /**
     * Down position in view-local coordinates, compared with each move to drop sub-pixel jitter.
     */
    float positionY;

    private ClickListener clickLIstener;
    private OnFocusListener onFocusListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            LogUtil.loggerWTF("AreaPickView", "click tag " + getTag() + " isEditable   " + isEditable);
        }
        // A touch on an unselected view makes it the only editable one and notifies the focus
        // listener; no gesture is processed until a later touch.
        if (!isEditable) {
            AreaPickerView.setAllObjectEditUnable();
            this.setEditable(true);
            if (onFocusListener != null) {
                onFocusListener.OnFocus(this);
            }
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {

            // Ending a gesture resets the status and re-lays out, so the next ACTION_DOWN starts
            // from a clean state.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isMoving = false;
                isEventReceiver = false;
                mStatus = STATUS_INIT;
                adjustLayout();
                invalidate();
                break;

            case MotionEvent.ACTION_DOWN:
                // A DOWN that arrives while isEventReceiver is still set keeps the previous status
                // instead of running a new hit test.
                if (isEventReceiver) {
                    break;
                }

                positionX = event.getX();
                positionY = event.getY();
                // Adding the layout left/top turns local coordinates into parent coordinates, the
                // space mCenterPoint lives in.
                mPreMovePointF.set(event.getX() + mViewPaddingLeft, event.getY() + mViewPaddingTop);
                mStatus = JudgeStatus(event.getX(), event.getY());
                break;

            case MotionEvent.ACTION_MOVE:
                // Set for the duration of move handling and cleared at both exits, so a MOVE never
                // ends with a true return from the check after the switch.
                isEventReceiver = true;
                // The move is skipped while both axes stay within 1 px of the down position.
                // A purely horizontal or purely vertical move is still applied.
                if ((Math.abs(event.getX() - positionX) < 1) && (Math.abs(event.getY() - positionY) < 1)) {
                    isEventReceiver = false;
                    break;
                }
                // Parent coordinates stay stable while a drag moves the view; local coordinates
                // would shift with every layout() call.
                mCurMovePointF.set(event.getX() + mViewPaddingLeft, event.getY() + mViewPaddingTop);
                // Dragging moves the center by the finger's delta in parent space; the rectangle's
                // shape is unchanged, only its layout position.
                if (mStatus == STATUS_DRAG) {
                    isMoving = true;
                    mCenterPoint.x += mCurMovePointF.x - mPreMovePointF.x;
                    mCenterPoint.y += mCurMovePointF.y - mPreMovePointF.y;
                    adjustLayout();
                } else if (mStatus == STATUS_SCALE || mStatus == STATUS_ROTATE) {
                    // Scale is the finger's distance from the center over half the unscaled
                    // diagonal. Example: 300x300 gives a radius of about 212.1, so a finger 318 px
                    // from the center yields scale 1.5.
                    int halfWidth = rectOriginalWidth / 2;
                    int halfHeight = rectOriginalHeight / 2;
                    double Radius = Math.sqrt(halfWidth * halfWidth + halfHeight * halfHeight);
                    // Compute the current scale.
                    float curScale = distance4PointF(mCenterPoint, mCurMovePointF) / (float) Radius;
                    // Clamped to the range 0.3 to 10.
                    if (curScale <= MIN_SCALE) {
                        curScale = MIN_SCALE;
                    } else if (curScale >= MAX_SCALE) {
                        curScale = MAX_SCALE;
                    }

                    // Compute the current degree.
                    double a = distance4PointF(mCenterPoint, mPreMovePointF);
                    double b = distance4PointF(mPreMovePointF, mCurMovePointF);
                    double c = distance4PointF(mCenterPoint, mCurMovePointF);
                    // Law of cosines for the angle at the center between the previous and current
                    // finger positions. Example: previous at (100, 0) and current at (0, 100) from
                    // the center give a = c = 100 and b ≈ 141.4, so the cosine is 0 and the angle
                    // 90°.
                    double cosb = (a * a + c * c - b * b) / (2 * a * c);
                    // Rounding can push the cosine just above 1, where acos would return NaN;
                    // clamping keeps the angle at 0. A zero a or c still divides by zero.
                    if (cosb >= 1) {
                        cosb = 1f;
                    }
                    double radian = Math.acos(cosb);
                    float curDegree = (float) radianToDegree(radian);

                    // Compute the rotation direction, clockwise or counterclockwise.
                    PointF centerToPre = new PointF(mPreMovePointF.x
                            - mCenterPoint.x, mPreMovePointF.y - mCenterPoint.y);
                    PointF centerToCur = new PointF(mCurMovePointF.x
                            - mCenterPoint.x, mCurMovePointF.y - mCenterPoint.y);
                    // The cross product's sign gives the turn direction; with y pointing down a
                    // positive value is a clockwise turn on screen, matching the positive rotation
                    // of obtainRoationPoint. In the example above it is 10000, so 90 is added.
                    float result = centerToPre.x * centerToCur.y - centerToPre.y * centerToCur.x;
                    if (result < 0) {
                        curDegree = -curDegree;
                    }

                    // Set the new scale and degree to the variables.
                    if (mStatus == STATUS_SCALE) {
                        mScale = curScale;
                    }
                    // Rotation accumulates per move event, while a scale would be set absolutely;
                    // JudgeStatus returns only rotate, stretch, drag or -1.
                    if (mStatus == STATUS_ROTATE) {
                        mDegree += curDegree;
                    }

                    // Transform the matrix to display the image.
                    transformDraw();
                } else if (mStatus == STATUS_STRETCH) {
                    // The finger's local position becomes the new size, so positions under 30 sp
                    // on either axis are ignored, which keeps the area from shrinking below that.
                    if (!(event.getX() < Utils.sp2px(getContext(), 30)) && !(event.getY() < Utils.sp2px(getContext(), 30))) {
                        // The wall keeps its width and takes the finger's local y as height, is
                        // recomputed at 0°, and its center moves half the vertical delta so the
                        // top end stays put.
                        if (mStyle == STYLE_FORBID_VIRTUAL_WALL) {
                            int height = (int) event.getY();
                            rectOriginalHeight = (int) event.getY();
                            mCenterPoint.y += (mCurMovePointF.y - mPreMovePointF.y) / 2;
                            adjustLayout();
                            computeRect(0, 0, rectOriginalWidth, height, 0);
                            invalidate();
                        } else {
                            //拉伸调整矩形的宽和高
                            int width = (int) event.getX();
                            // The local finger position becomes the new width and height; moving
                            // the center by half the delta keeps the opposite corner roughly fixed
                            // while the dragged corner follows the finger.
                            rectOriginalWidth = (int) event.getX();
                            int height = (int) event.getY();
                            rectOriginalHeight = (int) event.getY();
                            //动态移动中心点重新绘制定位
                            mCenterPoint.x += (mCurMovePointF.x - mPreMovePointF.x) / 2;
                            mCenterPoint.y += (mCurMovePointF.y - mPreMovePointF.y) / 2;
                            adjustLayout();
                            // Recomputed without frame padding or mScale, with the current degree
                            // kept.
                            computeRect(0, 0, width, height, mDegree);
                            invalidate();
                        }
                    }
                }

                // Set current move point to previous.
                mPreMovePointF.set(mCurMovePointF);
                // The current point becomes the reference for the next delta, even when no branch
                // applied it.
                isEventReceiver = false;
                break;
        }

        // True is returned only when a DOWN hit a corner icon or found isEventReceiver already
        // set; everything else goes to the View default handling.
        if (isEventReceiver) {
            return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Compute the rotated rect based on the rotate src rect and the degree.
     * <pre>
     * mLTPoint is the left top point of the rotated rect.
     * mRTPoint is the right top point of the rotated rect.
     * mRBPoint is the right bottom point of the rotated rect.
     * mLBPoint is the left bottom point of the rotated rect.
     * </pre>
     *
     * @param left   the left border
     * @param top    the top border
     * @param right  the right border
     * @param bottom the bottom border
     * @param degree the degree need rotate
     */
    private void computeRect(int left, int top, int right, int bottom,
                             float degree) {
        // The unrotated rectangle in its own coordinates; left and top are zero or the negative
        // frame padding.
        Point originalLT = new Point(left, top);
        Point originalRT = new Point(right, top);
        Point originalRB = new Point(right, bottom);
        Point originalLB = new Point(left, bottom);
        // The line's x uses right/2, which is the horizontal middle only when left is zero.
        Point linePointA = new Point(right / 2, top + 20);//上点
        Point linePointB = new Point(right / 2, bottom - 20);//下点

        Point virtualPointLT = new Point(right / 2 - 5, top + 20);
        Point virtualPointRT = new Point(right / 2 + 5, top + 20);
        Point virtualPointRB = new Point(right / 2 + 5, bottom - 20);
        Point virtualPointLB = new Point(right / 2 - 5, bottom - 20);


        // All points rotate about the rectangle's center, so the bounding box stays centered on
        // it.
        Point rotateCenter = new Point((left + right) / 2, (top + bottom) / 2);

        // Each rotated point is a new object, except that a point lying exactly on the center
        // returns the shared rotateCenter instance.
        mLTPoint = obtainRoationPoint(rotateCenter, originalLT, degree);
        mRTPoint = obtainRoationPoint(rotateCenter, originalRT, degree);
        mRBPoint = obtainRoationPoint(rotateCenter, originalRB, degree);
        mLBPoint = obtainRoationPoint(rotateCenter, originalLB, degree);
        mPointLineA = obtainRoationPoint(rotateCenter, linePointA, degree);
        mPointLineB = obtainRoationPoint(rotateCenter, linePointB, degree);
        mVirtualPointLT = obtainRoationPoint(rotateCenter, virtualPointLT, degree);
        mVirtualPointRT = obtainRoationPoint(rotateCenter, virtualPointRT, degree);
        mVirtualPointRB = obtainRoationPoint(rotateCenter, virtualPointRB, degree);
        mVirtualPointLB = obtainRoationPoint(rotateCenter, virtualPointLB, degree);


        // The bounding box of the four rotated corners sets the view size. Example: 300x300 at 45°
        // puts the corners at (150, -62), (362, 150), (150, 362) and (-62, 150), giving a 424x424
        // box.
        int maxX = getMaxValue(mLTPoint.x, mRTPoint.x, mRBPoint.x, mLBPoint.x);
        int minX = getMinValue(mLTPoint.x, mRTPoint.x, mRBPoint.x, mLBPoint.x);
        mViewWidth = maxX - minX;
        int maxY = getMaxValue(mLTPoint.y, mRTPoint.y, mRBPoint.y, mLBPoint.y);
        int minY = getMinValue(mLTPoint.y, mRTPoint.y, mRBPoint.y, mLBPoint.y);
        mViewHeight = maxY - minY;


        Point imgCenter = new Point((maxX + minX) / 2, (maxY + minY) / 2);
        // Equals about -minX; in the 45° example (424 / 2) - 150 = 62, which moves the leftmost
        // corner from -62 to 0.
        offsetX = mViewWidth / 2 - imgCenter.x;
        offsetY = mViewHeight / 2 - imgCenter.y;
        Log.i("ppp", "computeRect: offsetXY " + offsetX + "  " + offsetY);


        int offsetW, offsetH;
        offsetW = mDrawableWidth / 2;
        offsetH = mDrawableHeight / 2;
        // The extra half-icon shift leaves room for icons centered on the corners; with 60 px
        // icons the leftmost corner lands at x = 30.
        mPointLineA.x += offsetX + offsetW;
        mPointLineB.x += offsetX + offsetW;
        mVirtualPointLT.x += offsetX + offsetW;
        mVirtualPointRT.x += offsetX + offsetW;
        mVirtualPointRB.x += offsetX + offsetW;
        mVirtualPointLB.x += offsetX + offsetW;

        mLTPoint.x += offsetX + offsetW;
        mRTPoint.x += offsetX + offsetW;
        mRBPoint.x += offsetX + offsetW;
        mLBPoint.x += offsetX + offsetW;

        mLTPoint.y += offsetY + offsetH;
        mRTPoint.y += offsetY + offsetH;
        mRBPoint.y += offsetY + offsetH;
        mLBPoint.y += offsetY + offsetH;
        mPointLineA.y += offsetY + offsetH;
        mPointLineB.y += offsetY + offsetH;
        mVirtualPointLT.y += offsetY + offsetH;
        mVirtualPointRT.y += offsetY + offsetH;
        mVirtualPointRB.y += offsetY + offsetH;
        mVirtualPointLB.y += offsetY + offsetH;

        // mControlPoint aliases one of the new corner objects, so it must be refreshed after every
        // recomputation, as done here.
        mControlPoint = LocationToPoint(controlLocation);
    }

    /**
     * Unknown locations fall back to the left-top corner instead of failing.
     */
    private Point LocationToPoint(int controlLocatiton) {
        switch (controlLocatiton) {
            case LEFT_TOP:
                return mLTPoint;
            case RIGHT_TOP:
                return mRTPoint;
            case LEFT_BOTTOM:
                return mLBPoint;
            case RIGHT_BOTTOM:
                return mRBPoint;
        }
        return mLTPoint;
    }


    /**
     * Sorting boxed copies in ascending order makes the last element the maximum; the caller
     * always passes four values, so the list is never empty.
     */
    public int getMaxValue(Integer... numbers) {
        List<Integer> list = Arrays.asList(numbers);
        Collections.sort(list);
        return list.get(list.size() - 1);
    }

    public int getMinValue(Integer... numbers) {
        List<Integer> list = Arrays.asList(numbers);
        Collections.sort(list);
        return list.get(0);//返回最小值
    }

    /**
     * 计算一个点绕中心点旋转指定角度后的位置。
     *
     * @param center         旋转中心点
     * @param originalPoint  原始点
     * @param degreeToRotate 旋转角度
     * @return 旋转后的点
     */
    public static Point obtainRoationPoint(Point center, Point originalPoint, float degreeToRotate) {
        // Converts the point's offset from the center to a polar angle, adds the rotation in
        // degrees and converts back, rounding to whole pixels.
        Point p = new Point();
        p.x = originalPoint.x - center.x;
        p.y = originalPoint.y - center.y;
        Point o = new Point();
        double ol = Math.sqrt(p.x * p.x + p.y * p.y);//求o到原点的距离


        double angle = 0;


        // A point on the center cannot be rotated; the center instance itself is returned, not a
        // copy.
        if (p.x == 0 && p.y == 0) {
            return center;
        } else if (p.x >= 0 && p.y >= 0) {//四个象限的的弧度
            //sin值<1
            angle = Math.asin(p.y / ol);
        } else if (p.x < 0 && p.y >= 0) {
            //90
            angle = Math.PI / 2 + Math.asin(Math.abs(p.x) / ol);
        } else if (p.x < 0 && p.y < 0) {
            //180
            angle = Math.PI + Math.asin(Math.abs(p.y) / ol);
        } else if (p.x >= 0 && p.y < 0) {
            //270
            angle = 3 * Math.PI / 2 + Math.asin(p.x / ol);
        }
        // asin is used per quadrant so the angle runs 0 to 2π with y pointing down. Example:
        // offset (-150, -150) lies in the third branch, giving π + π/4, i.e. 225°.
        double od = radianToDegree(angle);//弧度转换为角度
        // Positive degrees turn clockwise on screen: center (0, 0), point (10, 0) and 90 give (0,
        // 10).
        double nd = od + degreeToRotate;//加上自定义旋转的角度
        double nr = degreeToRadian(nd);//角度转弧度


        // Rounding to int can shift points by up to half a pixel, so repeated rotation of stored
        // points would drift.
        o.x = (int) Math.round(ol * Math.cos(nr));
        o.y = (int) Math.round(ol * Math.sin(nr));
        o.x += center.x;
        o.y += center.y;

        return o;
    }

    /**
     * Hit-tests the corners in fixed order (right-top, right-bottom, left-top, left-bottom); the
     * first within range wins, and a press on none of them starts a drag.
     */
    private int JudgeStatus(float x, float y) {
        PointF pressPointF = new PointF(x, y);
        PointF controlPointF = new PointF(mControlPoint);
        // Check whether the event's point is in control region or not.
        float distanceToRotateStretch = distance4PointF(pressPointF, new PointF(mRTPoint));
        int TOUCH_RADIUS = Utils.sp2px(getContext(), 10);
        // Touch radius is half the smaller icon dimension plus 10 sp, so 60 px icons give 30 px
        // plus the converted 10 sp.
        if (distanceToRotateStretch < Math.min(mDrawableWidth / 2, mDrawableHeight / 2) + TOUCH_RADIUS) {
            isEventReceiver = true;

            if (clickLIstener != null) {
                clickLIstener.OnRTClick(this);
            }
            // For the clean-area style the right-top icon is a close button, so the tap is only
            // reported and no rotation starts.
            if (mStyle != STYLE_CLEAN_AREA) {
                return STATUS_ROTATE;
            } else {
                return -1;
            }

        } else if (distance4PointF(pressPointF, new PointF(mRBPoint)) < Math.min(mDrawableWidth / 2, mDrawableHeight / 2) + TOUCH_RADIUS) {
            // Stretching needs no listener call; the move handler resizes from the finger's local
            // position.
            isEventReceiver = true;

            return STATUS_STRETCH;

        } else if (distance4PointF(pressPointF, new PointF(mLTPoint)) < Math.min(mDrawableWidth / 2, mDrawableHeight / 2) + TOUCH_RADIUS) {
            // The left-top icon only reports a tap; -1 makes following moves do nothing.
            isEventReceiver = true;

            if (clickLIstener != null) {
                clickLIstener.OnLTClick(this);
            }

            return -1;
        } else if (distance4PointF(pressPointF, new PointF(mLBPoint)) < Math.min(mDrawableWidth / 2, mDrawableHeight / 2) + TOUCH_RADIUS) {
            // Hit-tested even when lbDrawable is null and no icon is shown at that corner.
            isEventReceiver = true;

            if (clickLIstener != null) {
                clickLIstener.OnLBClick(this);
            }
            return -1;
        } else {

            // Any press away from the icons, including inside the area, drags the whole view.
            return STATUS_DRAG;
        }
    }

    // Helper methods.

    /**
     * Gets image degree.
     *
     * @return the degree of current image.
     */
    @SuppressWarnings("unused")
    public float getImageDegree() {
        return mDegree;
    }

    /**
     * Sets image degree.
     *
     * @param degree the new image degree
     */
    @SuppressWarnings("unused")
    public void setImageDegree(final float degree) {
        // Recomputes only on a real change; the new degree replaces any angle accumulated by
        // rotate gestures.
        if (mDegree != degree) {
            mDegree = degree;
            transformDraw();
        }
    }

    /**
     * Gets image scale.
     *
     * @return the scale of current image.
     */
    @SuppressWarnings("unused")
    public float getImageScale() {
        return mScale;
    }

    /**
     * Sets image scale.
     *
     * @param scale the new image scale
     */
    @SuppressWarnings("unused")
    public void setImageScale(final float scale) {
        // Values outside 0.3 to 10 are accepted here, unlike gesture scaling which clamps.
        if (mScale != scale) {
            mScale = scale;
            transformDraw();
        }
    }

    /**
     * Gets AreaPickerView control drawable.
     *
     * @return the control drawable.
     */
    @SuppressWarnings("unused")
    public Drawable getRtDrawable() {
        return rtDrawable;
    }

    /**
     * Sets control drawable.
     *
     * @param controlDrawable the new control drawable
     */
    @SuppressWarnings("unused")
    public void setRtDrawable(final Drawable controlDrawable) {
        // The new icon's intrinsic size becomes the size for all four icons and the touch radius,
        // so the geometry is recomputed.
        rtDrawable = controlDrawable;
        mDrawableWidth = controlDrawable.getIntrinsicWidth();
        mDrawableHeight = controlDrawable.getIntrinsicHeight();
        transformDraw();
    }

    /**
     * @return the frame padding
     */
    @SuppressWarnings("unused")
    public int getFramePadding() {
        return framePadding;
    }

    /**
     * @param padding the frame padding in dp
     */
    @SuppressWarnings("unused")
    public void setFramePadding(int padding) {
        if (framePadding == padding) {
            return;
        }
        // The argument is in dp and stored in pixels; transformDraw then enlarges the rectangle by
        // it on every side.
        framePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                padding, metrics);
        transformDraw();
    }

    /**
     * @return the frame color
     */
    @SuppressWarnings("unused")
    public int getFrameColor() {
        return frameColor;
    }

    /**
     * @param color the frame color
     */
    @SuppressWarnings("unused")
    public void setFrameColor(int color) {
        if (frameColor == color) {
            return;
        }
        // onDraw sets the paint color again from backgroundColor on every draw.
        frameColor = color;
        mPaint.setColor(color);
        invalidate();
    }

    /**
     * @return the frame width
     */
    @SuppressWarnings("unused")
    public int getFrameWidth() {
        return frameWidth;
    }

    /**
     * @param width the frame width in dp
     */
    @SuppressWarnings("unused")
    public void setFrameWidth(int width) {
        if (frameWidth == width) {
            return;
        }
        // Stored in pixels, while the paint briefly gets the raw dp value until onDraw resets the
        // stroke width from frameWidth.
        frameWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                width, metrics);
        mPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * Sets image control located.
     *
     * @param location the new image control location
     */
    @SuppressWarnings("unused")
    public void setControlLocation(final int location) {
        // Moves the right-top icon to another corner; computeRect, via transformDraw, refreshes
        // mControlPoint.
        if (controlLocation == location) {
            return;
        }
        controlLocation = location;
        transformDraw();
    }

    /**
     * Gets image control located.
     *
     * @return the control location
     */
    @SuppressWarnings("unused")
    public int getControlLocation() {
        return controlLocation;
    }

    /**
     * Gets center point.
     *
     * @return the center point
     */
    @SuppressWarnings("unused")
    public PointF getCenterPoint() {
        // Returns the live object in parent coordinates; changing it moves the view at the next
        // adjustLayout.
        return mCenterPoint;
    }

    /**
     * Sets center point.
     *
     * @param point the new center point
     */
    @SuppressWarnings("unused")
    public void setCenterPoint(final PointF point) {
        // The caller's PointF is kept, not copied, so later drags write into it.
        mCenterPoint = point;
        adjustLayout();
    }

    /**
     * Check whether current image is editable(means frame visible) or not.
     *
     * @return whether the frame is editable.
     */
    @SuppressWarnings("unused")
    public boolean isEditable() {
        return isEditable;
    }

    /**
     * Sets the frame is editable or not.
     *
     * @param editable the new editable
     */
    @SuppressWarnings("unused")
    public void setEditable(boolean editable) {
        // Does not touch other registered views; setCurrentViewEditable clears them first.
        isEditable = editable;
        invalidate();
    }


    /**
     * Compute the distance between pStart and pEnd in two dimension plan.
     *
     * @param pStart start point
     * @param pEnd   end point
     * @return the distance
     */
    private float distance4PointF(PointF pStart, PointF pEnd) {
        float x = pEnd.x - pStart.x;
        float y = pEnd.y - pStart.y;
        return (float) Math.sqrt(x * x + y * y);
    }

    private int distance4Point(Point pStart, Point pEnd) {
        float x = pEnd.x - pStart.x;
        float y = pEnd.y - pStart.y;
        // Truncated toward zero, so the label width budget in onDraw can be up to one pixel short.
        return (int) Math.sqrt(x * x + y * y);
    }

    /**
     * Degree to radian 弧度
     * a = 2 * PI * (n / 360) = n * PI * (1 / 180)
     * PI是円周率。nは角度。
     */
    public static double degreeToRadian(double degree) {
        return degree * Math.PI / 180;
    }

    /**
     * Radian to degree 角度
     */
    public static double radianToDegree(double radian) {
        return radian * 180 / Math.PI;
    }

    /**
     * Thrown by setImageDrawable for drawables that are not bitmaps.
     */
    public static class NotSupportedException extends RuntimeException {

        /**
         * The Constant serialVersionUID.
         */
        private static final long serialVersionUID = 1674773263868453754L;

        public NotSupportedException() {
            super();
        }

        public NotSupportedException(final String detailMessage) {
            super(detailMessage);
        }

    }

    /**
     * Numbers the corners counter-clockwise on screen from left-top (1 left-top, 2 left-bottom, 3
     * right-bottom, 4 right-top), unlike the location constants; 5 and 6 are the line ends and any
     * other value returns null. Points are view-local, so add getOffsetX/getOffsetY for parent
     * coordinates.
     */
    public Point getViewPoint(int position) {
        switch (position) {
            case 1:
                return mLTPoint;
            case 2:
                return mLBPoint;
            case 3:
                return mRBPoint;
            case 4:
                return mRTPoint;
            case 5:
                return mPointLineA;
            case 6:
                return mPointLineB;
        }
        return null;
    }

    /**
     * Returns the layout left, so a view-local point plus this value is its x in the parent.
     */
    public int getOffsetX() {
        return mViewPaddingLeft;
    }

    public int getOffsetY() {
        return mViewPaddingTop;
    }


    /**
     * The string is parsed only when drawing, so an invalid color throws in onDraw.
     */
    public void setColor(String color) {
        backgroundColor = color;
        invalidate();
    }

    public void setStyle(int style) {
        mStyle = style;
        // Clean area gets the number icon at left-top and a close icon at right-top; the forbid
        // styles get close at left-top and rotate at right-top. Both clear the left-bottom icon.
        if (mStyle == STYLE_CLEAN_AREA) {

            ltDrawable = getContext().getResources().getDrawable(R.mipmap.pv_num1);//清扫区域显示1
            rtDrawable = getContext().getResources().getDrawable(R.mipmap.pv_close);
            rbDrawable = getContext().getResources().getDrawable(R.mipmap.pv_stretch);
            lbDrawable = null;
        } else if (mStyle == STYLE_FORBID_MOP_AREA || mStyle == STYLE_FORBID_SWEEP_AREA || mStyle == STYLE_FORBID_VIRTUAL_WALL) {
            // The icon size is not re-read here, so differently sized icons still use the size
            // taken from the earlier right-top icon.
            ltDrawable = getContext().getResources().getDrawable(R.mipmap.pv_close);

            rtDrawable = getContext().getResources().getDrawable(R.mipmap.pv_rotate);
            rbDrawable = getContext().getResources().getDrawable(R.mipmap.pv_stretch);
            lbDrawable = null;
        }
        // Other style values are stored but keep the current icons; the geometry is not
        // recomputed.
        invalidate();
    }

    public int getmStyle() {
        return mStyle;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        super.setOnLongClickListener(l);

    }

    //切换激活状态
    public void reverseActive() {
        // Any value other than "normal" becomes "normal", and the left-top icon is swapped to
        // match; onDraw fills with a different color while "depth".
        if (mActive.equals("normal")) {
            mActive = "depth";
            ltDrawable = getContext().getResources().getDrawable(R.mipmap.pv_num2);

        } else {
            mActive = "normal";
            ltDrawable = getContext().getResources().getDrawable(R.mipmap.pv_num1);//清扫区域显示1
        }
        invalidate();
    }

    /**
     * Converts dp to whole pixels with the context's display density, truncating the fraction.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * A null or empty name hides the label in onDraw.
     */
    public void setForbidName(String name) {
        mForbidName = name;
        invalidate();
    }

}
