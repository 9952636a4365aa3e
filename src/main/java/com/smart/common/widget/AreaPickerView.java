/*
 * Draws and edits one rectangular map area, or a virtual-wall line, as a movable Android view with
 * an icon at each corner that can be tapped or dragged. The center-based constructors work out the
 * bounds from a center and size, add the view to a shared static list and build the paints.
 * setStyle, setDivideStyle, setAreaType and reverseActive then pick the corner icons and colors. A
 * touch is sorted into a corner tap, rotate, stretch or drag. Drag and stretch only change the
 * stored bounds, which onDraw applies through layout before it paints. The shared list keeps to
 * one editable view at a time, and the getRectPoint and getLinePoint methods give callers the
 * rotated outline.
 */
package com.smart.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.smart.common.R;
import com.smart.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AreaPickerView extends View {
    public static final int TYPE_SWEEP_AREA = 1;
    public static final int TYPE_MOP_AREA = 2;

    public static final int STYLE_FORBID_MOP_AREA = 2;

    private TextPaint textPaint;
    /**
     * Either "normal" or "depth" after reverseActive. setDivideStyle shows the deep-cleaning icon
     * for any value other than "normal".
     */
    public String mActive = "normal";
    public boolean isMoving = false;
    private Paint strokePaint;
    private Paint rectPaint;
    private Paint wallPaint;
    private int strokeColor;
    private int backgroundColor;
    private OnFocusListener onFocusListener;
    private int startX;

    /**
     * Set when a press lands on a corner icon, and for the length of each move step. While it is
     * true, onTouchEvent consumes the event, and a second ACTION_DOWN does not reset the start
     * point or status.
     */
    public volatile boolean isEventReceiver = false;

    private int startY;

    /**
     * Bounds waiting to be applied, in parent coordinates. drag and stretch write them, and the
     * next onDraw passes them to layout.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int mDrawableHeight;
    private int mDrawableWidth;
    private int minWidth;
    private int minHeight;
    private int screenWidth;
    private int screenHeight;

    private int mStyle;

    private Drawable ltDrawable;
    private Drawable rtDrawable;
    private Drawable rbDrawable;
    private Drawable lbDrawable;

    public static final int STATUS_INIT = 0;
    public static final int STATUS_DRAG = 1;
    public static final int STATUS_ROTATE = 2;
    public static final int STATUS_STRETCH = 3;

    private boolean isShowLT = true;

    /**
     * One of the STATUS_ constants, or -1 after a tap on a button corner. No move branch matches
     * -1, so that gesture changes nothing.
     */
    private int mStatus = STATUS_INIT;
    private boolean isEditable = false;
    public String mForbidName;
    public String mForbidType = "";
    private Rect textRect;
    private int areaType;
    /**
     * Shared by every view built through init. setAllObjectEditUnable walks it so that only one
     * view shows its corner icons.
     */
    public static List<AreaPickerView> mAllAreaPickerView = new ArrayList<>();

    public AreaPickerView(Context context, int centerX, int centerY, int width, int height) {
        super(context);
        init(centerX, centerY, width, height);
    }

    public AreaPickerView(Context context, int centerX, int centerY, int width, int height, String active) {
        super(context);
        mActive = active;
        init(centerX, centerY, width, height);
    }

    /**
     * Only the center-based constructors call init, so this one and the next leave the paints,
     * drawables and bounds unset and do not join mAllAreaPickerView.
     */
    public AreaPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AreaPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(int centerX, int centerY, int width, int height) {
        //设置左上角按钮
        ltDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_del);
        //设置右上角按钮
        rtDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_spin);
        //设置右下角按钮
        rbDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_stretch);
        //设置左下角按钮
        lbDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_singlecleaning);
        //获取按钮宽高
        mDrawableWidth = rtDrawable.getIntrinsicWidth();
        mDrawableHeight = rtDrawable.getIntrinsicHeight();
        //计算此控件的上下左右四个边的位置
        left = centerX - width / 2 - mDrawableWidth / 2;
        right = centerX + width / 2 + mDrawableWidth / 2;
        top = centerY - height / 2 - mDrawableHeight / 2;
        bottom = centerY + height / 2 + mDrawableHeight / 2;
        strokeColor = getResources().getColor(R.color.color_theme);
        backgroundColor = getResources().getColor(R.color.area_default_bg_color);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3);
        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setColor(getResources().getColor(R.color.color_theme));//设置边框颜色
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(3);

        wallPaint = new Paint();
        wallPaint.setAntiAlias(true);
        wallPaint.setColor(0xffcb2121);
        wallPaint.setStyle(Paint.Style.STROKE);
        wallPaint.setStrokeWidth(Utils.sp2px(getContext(), 2));

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Utils.sp2px(getContext(), 12));

        //获取当前屏幕的宽和高
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels - mDrawableHeight;
        minWidth = Utils.sp2px(getContext(), 30);
        minHeight = Utils.sp2px(getContext(), 30);
        textRect = new Rect();
        mAllAreaPickerView.add(this);
        // The pivot starts at the center of the bounds, so rotation turns the view about its own
        // middle.
        setPivotX((right - left) >> 1);
        setPivotY((bottom - top) >> 1);
    }

    //当前控件开始绘制
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //当前控件的位置，长宽
        layout(left, top, right, bottom);
        // The wall style draws only an outline, using the theme color. Other styles fill with
        // backgroundColor and re-apply strokeColor here, so color changes from setAreaType or
        // reverseActive take effect on the next draw.
        if (mStyle == STYLE_FORBID_VIRTUAL_WALL) {
            rectPaint.setColor(getResources().getColor(R.color.color_theme));
            rectPaint.setStyle(Paint.Style.STROKE);
        } else {
            rectPaint.setColor(backgroundColor);
            rectPaint.setStyle(Paint.Style.FILL);
            strokePaint.setColor(strokeColor);
        }

        // A wall shows its outline rectangle only while it is being edited. Area styles always
        // draw the filled rectangle.
        if (isEditable || mStyle != STYLE_FORBID_VIRTUAL_WALL) {
            canvas.drawRect(mDrawableWidth >> 1, mDrawableHeight >> 1, getWidth() - (mDrawableWidth >> 1), getHeight() - (mDrawableHeight >> 1), rectPaint);
        }

        if (mStyle != STYLE_FORBID_VIRTUAL_WALL) {
            canvas.drawRect(mDrawableWidth >> 1, mDrawableHeight >> 1, getWidth() - (mDrawableWidth >> 1), getHeight() - (mDrawableHeight >> 1), strokePaint);
            if (!TextUtils.isEmpty(mForbidName)) {
                textPaint.getTextBounds(mForbidName, 0, mForbidName.length(), textRect);
                String mForbidNameSub = mForbidName;
                // The name must fit between the two half-icon margins. When it is wider, it is cut
                // with an ellipsis to getWidth() minus one icon width.
                if (textRect.width() > getWidth() - mDrawableWidth) {
                    mForbidNameSub = TextUtils.ellipsize(mForbidName, textPaint, getWidth() - mDrawableWidth, TextUtils.TruncateAt.END).toString();
                }
                // The text is centered on x by the CENTER alignment. Adding half the text height
                // to the vertical middle puts the baseline so the glyphs sit about centered.
                canvas.drawText(mForbidNameSub, (getRight() - getLeft()) >> 1, ((getBottom() - getTop()) >> 1) + (textRect.height() >> 1), textPaint);
            }
        } else {
            // A wall is a vertical line down the middle, one icon height in from the top and
            // bottom edges. The getLinePoint methods report these same ends.
            canvas.drawLine(getWidth() >> 1, mDrawableHeight, getWidth() >> 1, getHeight() - (mDrawableHeight), wallPaint);
        }

        if (isEditable) {//绘制四角按钮
            // The left-hand icons can be null because setStyle clears lbDrawable, and clears
            // ltDrawable when isShowLT is false. The right-hand icons are set in every branch.
            if (null != ltDrawable) {
                ltDrawable.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
                ltDrawable.draw(canvas);
            }
            rtDrawable.setBounds(getWidth() - mDrawableWidth, 0, getWidth(), mDrawableHeight);
            rtDrawable.draw(canvas);
            rbDrawable.setBounds(getWidth() - mDrawableWidth, getHeight() - mDrawableHeight, getWidth(), getHeight());
            rbDrawable.draw(canvas);
            if (null != lbDrawable) {
                lbDrawable.setBounds(0, getHeight() - mDrawableHeight, mDrawableWidth, getHeight());
                lbDrawable.draw(canvas);
            }
        }

    }


    private ClickListener clickLIstener;

    public void setOnClickListener(ClickListener listener) {
        this.clickLIstener = listener;
    }

    public void setOnFocusListener(OnFocusListener listener) {
        this.onFocusListener = listener;
    }

    @Override
    protected boolean dispatchGenericFocusedEvent(MotionEvent event) {
        return super.dispatchGenericFocusedEvent(event);
    }

    public static final int TYPE_SWEEP_DEFAULT = 0;


    /**
     * 设置type类型
     */
    public void setAreaType(int areaType) {
        // Only the sweep and mop types change colors. Any other value keeps the current ones. No
        // invalidate is called, so the change shows on the next draw.
        this.areaType = areaType;
        switch (areaType) {
            case TYPE_SWEEP_AREA:
                backgroundColor = getResources().getColor(R.color.area_sweep_bg_color);
                strokeColor = 0xffe02020;
                break;
            case TYPE_MOP_AREA:
                backgroundColor = getResources().getColor(R.color.area_mop_bg_color);
                strokeColor = 0xffff7b29;
                break;
            default:
                break;
        }
    }

    public static final int STYLE_CLEAN_AREA = 0;
    public static final int STYLE_FORBID_SWEEP_AREA = 1;
    public static final int STYLE_FORBID_VIRTUAL_WALL = 3;


    public void setStyle(int style) {
        mStyle = style;
        switch (style) {
            case STYLE_CLEAN_AREA:
                // isShowLT is read only here and in setDivideStyle, so setShowLT has to be called
                // before setStyle to change the top-left icon.
                if (isShowLT) {
                    ltDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_singlecleaning);
                } else {
                    ltDrawable = null;
                }
                rtDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_del);
                rbDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_stretch);
                lbDrawable = null;
                break;
            case STYLE_FORBID_SWEEP_AREA:
                ltDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_del);
                rtDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_spin);
                rbDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_stretch);
                lbDrawable = null;
                break;
            // All three forbid styles share one icon set, and every listed style clears the
            // bottom-left icon. An unlisted style keeps the current drawables but still sets
            // mStyle.
            case STYLE_FORBID_MOP_AREA:
                ltDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_del);
                rtDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_spin);
                rbDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_stretch);
                lbDrawable = null;
                break;
            case STYLE_FORBID_VIRTUAL_WALL:
                ltDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_del);
                rtDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_spin);
                rbDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_stretch);
                lbDrawable = null;
                break;
        }
        invalidate();
    }

    public void setDivideStyle(int style) {
        mStyle = style;
        // Only STYLE_CLEAN_AREA changes icons here. Other values just set mStyle and redraw.
        switch (style) {
            case STYLE_CLEAN_AREA:
                if (isShowLT) {
                    if (mActive.equals("normal")) {
                        ltDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_singlecleaning);
                    } else {
                        ltDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_rv_map_deepcleaning);
                    }
                } else {
                    ltDrawable = null;
                }
                rtDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_del);
                rbDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_stretch);
                lbDrawable = null;
                break;
        }
        invalidate();
    }

    public int getStyle() {
        return mStyle;
    }

    public void reverseActive() {
        // Any value other than "normal" counts as deep, so the toggle always lands on "normal" or
        // "depth". The top-left icon is replaced whatever isShowLT says.
        if (mActive.equals("normal")) {
            mActive = "depth";
            ltDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_rv_map_deepcleaning);
            backgroundColor = getResources().getColor(R.color.area_default_bg_color_deep);
        } else {
            mActive = "normal";
            ltDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.rv_map_singlecleaning);
            backgroundColor = getResources().getColor(R.color.area_default_bg_color);
        }
        invalidate();
    }


    public void setForbidName(String name) {
        mForbidName = name;
        invalidate();
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        super.setOnLongClickListener(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The first touch on a non-editable view makes it the only editable one and tells the
        // focus listener. That event goes to the default handling without starting a drag, stretch
        // or rotate.
        if (!isEditable) {
            setAllObjectEditUnable();
            setEditable(true);
            if (null != onFocusListener) {
                onFocusListener.OnFocus(this);
            }
            return super.onTouchEvent(event);
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {//当按下是标记一次起点
            case MotionEvent.ACTION_DOWN:
                if (!isEventReceiver) {
                    startX = x;
                    startY = y;
                    // The start point and action are fixed once per press. The ACTION_DOWN check
                    // keeps a press from being reclassified while an event is still being handled.
                    mStatus = JudgeStatus(x, y);
                    oriRotation = getRotation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                isEventReceiver = true;
                int dx = x - startX;
                int dy = y - startY;

                if (mStatus == STATUS_STRETCH) {//右下角拉伸
                    // The view grows from its fixed top-left, so the touch point in local
                    // coordinates moves with the finger. The start point is reset on each step so
                    // that dx and dy are step deltas. A wall only stretches in height.
                    startX = x;
                    startY = y;
                    if (mStyle == STYLE_FORBID_VIRTUAL_WALL) {
                        stretch(0, dy);
                    } else {
                        stretch(dx, dy);
                    }

                } else if (mStatus == STATUS_ROTATE) {//右上角旋转
                    Point mCenter = new Point((getRight() - getLeft()) / 2, (getBottom() - getTop()) / 2);
                    Point mPreviousPoint = new Point(startX, startY);
                    Point mCurrentPoint = new Point(x, y);
                    float rotateDegree = angle(mCenter, mPreviousPoint, mCurrentPoint);
                    oriRotation += rotateDegree;
                    // Moving the pivot to the center would make a rotated view jump on screen. The
                    // window position is read before and after the change, and the translation is
                    // moved by the difference so the view stays in place.
                    if ((int) getPivotX() != mCenter.x || (int) getPivotY() != mCenter.y) {
                        int oldLoc[] = new int[2];
                        getLocationInWindow(oldLoc);
                        int oldX = oldLoc[0];
                        int oldY = oldLoc[1];

                        setPivotX(mCenter.x);
                        setPivotY(mCenter.y);

                        int newLoc[] = new int[2];
                        getLocationInWindow(newLoc);
                        int newX = newLoc[0];
                        int newY = newLoc[1];

                        setTranslationX(getTranslationX() + oldX - newX);
                        setTranslationY(getTranslationY() + oldY - newY);
                    }

                    setRotation(oriRotation);
                } else if (mStatus == STATUS_DRAG) {//其它位置拖动自己
                    isMoving = true;
                    // startX and startY are not reset while dragging because the view moves along
                    // with the finger. dx and dy are offsets in the view's rotated local frame,
                    // and drag turns them into parent coordinates.
                    drag(dx, dy);
                }
                isEventReceiver = false;
                break;
            case MotionEvent.ACTION_UP:
            // Ends any gesture, so the next press is classified again from scratch.
            case MotionEvent.ACTION_CANCEL:
                isMoving = false;
                isEventReceiver = false;
                mStatus = STATUS_INIT;
                break;
        }
        // Presses on a corner, and every move step, are consumed here. Drag presses and the end of
        // a gesture go on to the default View handling.
        if (isEventReceiver) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }


    /**
     * The tests run in order: top-left, top-right, bottom-left, bottom-right, and anything else is
     * a drag. For example, with a view 200 wide and icons 40 wide, a press at x 180, y 10 leaves
     * 20 < 40 to the right and lands on the top-right test. The top tests compare y against the
     * icon width, not its height.
     */
    private int JudgeStatus(int x, int y) {
        int status = STATUS_INIT;
        if (x < mDrawableWidth && y < mDrawableWidth) {
            isEventReceiver = true;
            // The top-left callback is skipped for a clean area whose top-left icon is hidden.
            if (clickLIstener != null && (isShowLT || mStyle != STYLE_CLEAN_AREA)) {
                clickLIstener.OnLTClick(this);
            }
            status = -1;
        } else if (y < mDrawableWidth && getRight() - getLeft() - x < mDrawableWidth) {
            isEventReceiver = true;
            if (clickLIstener != null) {
                clickLIstener.OnRTClick(this);
            }
            // In the clean-area style the top-right corner is only a button (the rv_map_del icon
            // from setStyle). In the other styles it also starts rotation.
            status = mStyle == STYLE_CLEAN_AREA ? -1 : STATUS_ROTATE;
        } else if (x < mDrawableWidth && getBottom() - getTop() - y < mDrawableHeight) {
            isEventReceiver = true;
            if (clickLIstener != null) {
                clickLIstener.OnLBClick(this);
            }
            status = -1;
        } else if (getRight() - getLeft() - x < mDrawableWidth && getBottom() - getTop() - y < mDrawableHeight) {
            isEventReceiver = true;
            status = STATUS_STRETCH;
        } else {
            status = STATUS_DRAG;
        }
        return status;
    }

    private void drag(int dx, int dy) {

        //因为存在旋转，所以要转换一下坐标系
        int[] transformPoint = coordinateTransformation(new int[]{dx, dy}, oriRotation);
        dx = transformPoint[0];
        dy = transformPoint[1];
        left = getLeft() + dx;
        top = getTop() + dy;
        right = getRight() + dx;
        bottom = getBottom() + dy;

        invalidate();
    }

    private void stretch(int dx, int dy) {
        bottom = getBottom() + dy;
        // Height is kept at least minHeight plus one icon height. For example, with top 100, icons
        // 40 high and a minHeight of 60, bottom cannot go below 200. Width is clamped the same
        // way.
        if (bottom - getTop() - mDrawableHeight < minHeight) {
            bottom = minHeight + getTop() + mDrawableHeight;
        }
        right = getRight() + dx;
        if (right - getLeft() - mDrawableWidth < minWidth) {
            right = minWidth + getLeft() + mDrawableWidth;
        }

        invalidate();
    }


    /**
     * Returns the signed angle in degrees, turning from prePoint to curPoint about centerPoint.
     * The law of cosines gives the size and the cross product gives the sign. For example, with
     * center (0,0), pre (10,0) and cur (0,10): cos = (100+100-200)/200 = 0, which is 90 degrees,
     * and the cross product 100 > 0 makes it +90, clockwise on screen.
     */
    public float angle(Point centerPoint, Point prePoint, Point curPoint) {
        float fa = prePoint.x - centerPoint.x;//fa,fb是起点相对中心的向量，fd,fe是当前触点相对中心的向量
        float fb = prePoint.y - centerPoint.y;

        double fOa = Math.sqrt(fa * fa + fb * fb);
        float fd = curPoint.x - centerPoint.x;
        float fe = curPoint.y - centerPoint.y;
        double fOb = Math.sqrt(fd * fd + fe * fe);
        float ff = (curPoint.x - prePoint.x) * (curPoint.x - prePoint.x) + (curPoint.y - prePoint.y) * (curPoint.y - prePoint.y);
        int flag = (prePoint.x - centerPoint.x) * (curPoint.y - centerPoint.y) - (prePoint.y - centerPoint.y) * (curPoint.x - centerPoint.x);

        //余弦定理
        double cosfan = ((fa * fa + fb * fb) + (fd * fd + fe * fe) - ff) / (fOa * 2.0 * fOb);
        // Rounding can push the ratio just outside [-1, 1], where Math.acos would return NaN, so
        // the ratio is clamped.
        if (cosfan > 1) {
            cosfan = 1.0;
        } else if (cosfan < -1) {
            cosfan = -1.0;
        }

        //反余弦值
        double fan = Math.acos(cosfan);
        float fanAngle = (float) Math.toDegrees(fan);
        //叉积大于0，角度为正值
        if (flag > 0) {
            fanAngle = (float) Math.toDegrees(fan);
        }
        //否则角度为负值
        else {
            fanAngle = (float) -Math.toDegrees(fan);
        }
        return fanAngle;
    }

    public boolean isMoving() {
        return isMoving;
    }

    public boolean isEditable() {
        return isEditable;
    }

    /**
     * Editing only decides whether the corner icons and the wall outline are drawn, and whether
     * touches are handled. It does not clear other views, so setCurrentViewEditable is used for
     * exclusive selection.
     */
    public void setEditable(boolean editable) {
        isEditable = editable;
        invalidate();
    }

    public void setCurrentViewEditable() {
        setAllObjectEditUnable();
        setEditable(true);
    }

    /**
     * The rotation in degrees that is applied with setRotation. It is read by drag and by all the
     * corner getters to map local offsets into the parent frame.
     */
    private float oriRotation = 0;

    public void setDegree(float degree) {
        oriRotation = degree;

        // The center comes from the stored bounds rather than getWidth, so this works before the
        // view has been laid out. Unlike the rotate gesture, it does not adjust the translation.
        Point mCenter = new Point((right - left) / 2, (bottom - top) / 2);
        setPivotX(mCenter.x);
        setPivotY(mCenter.y);
        setRotation(degree);
    }

    public Point getRectPointLT() {

        // The corner of the area (not of the view) is half an icon in from the view's corner. It
        // is rotated about the view's local origin, so the result is an offset from that origin,
        // not an absolute position.
        int[] dotPoint = new int[]{mDrawableWidth / 2, mDrawableHeight / 2};
        int[] newDotPoint = coordinateTransformation(dotPoint, oriRotation);
        return new Point(newDotPoint[0], newDotPoint[1]);
    }

    public Point getRectPointRT() {

        int[] dotPoint = new int[]{getRight() - getLeft() - mDrawableWidth / 2, mDrawableHeight / 2};
        int[] newDotPoint = coordinateTransformation(dotPoint, oriRotation);
        return new Point(newDotPoint[0], newDotPoint[1]);
    }

    public Point getRectPointLB() {

        int[] dotPoint = new int[]{mDrawableWidth / 2, getBottom() - getTop() - mDrawableHeight / 2};
        int[] newDotPoint = coordinateTransformation(dotPoint, oriRotation);
        return new Point(newDotPoint[0], newDotPoint[1]);
    }

    public Point getRectPointRB() {

        int[] dotPoint = new int[]{getRight() - getLeft() - mDrawableWidth / 2, getBottom() - getTop() - mDrawableHeight / 2};
        int[] newDotPoint = coordinateTransformation(dotPoint, oriRotation);
        return new Point(newDotPoint[0], newDotPoint[1]);
    }

    public Point getLinePointLT() {
        // The wall line's two edges sit half the stroke width either side of the middle, at the
        // top end of the line. The LB and RB getters give the same edges at the bottom end.
        int[] dotPoint = new int[]{(int) ((getRight() - getLeft()) / 2 - wallPaint.getStrokeWidth() / 2f), mDrawableHeight};
        int[] newDotPoint = coordinateTransformation(dotPoint, oriRotation);
        return new Point(newDotPoint[0], newDotPoint[1]);
    }

    public Point getLinePointRT() {
        int[] dotPoint = new int[]{(int) ((getRight() - getLeft()) / 2 + wallPaint.getStrokeWidth() / 2f), mDrawableHeight};
        int[] newDotPoint = coordinateTransformation(dotPoint, oriRotation);
        return new Point(newDotPoint[0], newDotPoint[1]);
    }

    public Point getLinePointLB() {

        int[] dotPoint = new int[]{(int) ((getRight() - getLeft()) / 2 - wallPaint.getStrokeWidth() / 2f), getBottom() - getTop() - mDrawableHeight};
        int[] newDotPoint = coordinateTransformation(dotPoint, oriRotation);
        return new Point(newDotPoint[0], newDotPoint[1]);
    }

    public Point getLinePointRB() {

        int[] dotPoint = new int[]{(int) ((getRight() - getLeft()) / 2 + wallPaint.getStrokeWidth() / 2f), getBottom() - getTop() - mDrawableHeight};
        int[] newDotPoint = coordinateTransformation(dotPoint, oriRotation);
        return new Point(newDotPoint[0], newDotPoint[1]);
    }

    public Point getLinePointTop() {

        // The middle of the wall line's top end, matching the first point of the line drawn in
        // onDraw.
        int[] dotPoint = new int[]{(getRight() - getLeft()) / 2, mDrawableHeight};
        int[] newDotPoint = coordinateTransformation(dotPoint, oriRotation);
        return new Point(newDotPoint[0], newDotPoint[1]);
    }

    public Point getLinePointBottom() {

        int[] dotPoint = new int[]{(getRight() - getLeft()) / 2, getBottom() - getTop() - mDrawableHeight};
        int[] newDotPoint = coordinateTransformation(dotPoint, oriRotation);
        return new Point(newDotPoint[0], newDotPoint[1]);
    }

    public int getmDrawableWidth() {
        return mDrawableWidth;
    }

    public int getmDrawableHeight() {
        return mDrawableHeight;
    }

    //坐标系顺时针旋转degree度
    private int[] coordinateTransformation(int[] OrginPoint, float degree) {
        int[] NewPt = new int[2];
        // A standard 2D rotation by degree. Each result is cast to int, which truncates toward
        // zero, so tiny values such as cos 90 multiplied by 10 become 0.
        double dDegree = degree * (Math.PI / 180);

        NewPt[0] = (int) (OrginPoint[0] * Math.cos(dDegree) - OrginPoint[1] * Math.sin(dDegree));
        NewPt[1] = (int) (OrginPoint[0] * Math.sin(dDegree) + OrginPoint[1] * Math.cos(dDegree));
        return NewPt;
    }

    /**
     * Clears every registered view, this one included. Each call to setEditable invalidates its
     * view.
     */
    public static void setAllObjectEditUnable() {
        for (int index = 0; index < mAllAreaPickerView.size(); index++) {
            mAllAreaPickerView.get(index).setEditable(false);
        }
    }

    /**
     * A plain unchecked exception, with or without a message.
     */
    public static class NotSupportedException extends RuntimeException {
        private static final long serialVersionUID = 1674773263868453754L;

        public NotSupportedException() {

        }

        public NotSupportedException(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * Only read by the next setStyle or setDivideStyle call and by JudgeStatus. Setting it does
     * not redraw.
     */
    public void setShowLT(boolean showLT) {
        isShowLT = showLT;
    }
}
