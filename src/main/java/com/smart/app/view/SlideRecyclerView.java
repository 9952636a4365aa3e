/*
 * Lets a RecyclerView row be dragged sideways to reveal a menu held in its second child, then
 * snaps the row open or shut with a Scroller animation. onInterceptTouchEvent records the down
 * point, finds the touched row and measures its menu, and takes the gesture once horizontal motion
 * wins. onTouchEvent then scrolls that row and, on release, picks the final position from velocity
 * and distance. computeScroll drives the animation on mFlingView. Touches that are not slides
 * close an open menu. The layout manager is cast to LinearLayoutManager, so it must be one.
 */
package com.smart.app.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.common.utils.RegexUtil;

public class SlideRecyclerView extends RecyclerView {

    private static final String TAG = "SlideRecyclerView";
    private static final int INVALID_POSITION = -1;
    private static final int INVALID_CHILD_WIDTH = -1;
    /**
     * Horizontal speed limit in pixels per second, because velocities are computed with a unit of
     * 1000 ms.
     */
    private static final int SNAP_VELOCITY = 600;//松手时两个临界状态的判断值

    private float mFirstX;
    private float mFirstY;
    private float mLastX;
    /**
     * Read only at ACTION_DOWN, so a change made through setEnableSlide takes effect from the next
     * touch.
     */
    private boolean isEnableSlide = true;//是否开启item滑动功能

    /**
     * downX is set at ACTION_DOWN and compared with upX on release to tell which way the finger
     * moved overall.
     */
    float upX, downX = 0;


    private volatile boolean isOpen = false;
    private boolean mIsSlide;
    private Scroller mScroller;
    private int mTouchSlop;
    private int mPosition;

    private VelocityTracker mVelocityTracker;
    private ViewGroup mFlingView;
    /**
     * Width of the touched row's menu child. It is INVALID_CHILD_WIDTH when that row cannot slide,
     * and every release resets it to that value.
     */
    private int mMenuViewWidth;
    private Rect mTouchFrame;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();//获取最小的移动距离
        mScroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int x = (int) ev.getX();
        int y = (int) ev.getY();
        obtainVelocity(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mFirstX = x;
                mFirstY = y;
                mLastX = mFirstX;
                mPosition = pointToPosition(x, y);
                if (mPosition != -1) {
                    ViewGroup flingView = mFlingView;
                    // Child index equals adapter position minus the first visible position:
                    // position 7 with 5 first visible is child 2. Each row root is cast to
                    // ViewGroup.
                    mFlingView = (ViewGroup) getChildAt(mPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                    // Only one row is kept open. Touching a different row snaps the previous one
                    // shut at once, without animation.
                    if (flingView != null && flingView != mFlingView) {//上个flingView要回复
                        if (flingView.getScrollX() != 0) {
                            flingView.scrollTo(0, 0);
                        }
                    }
                    // A row can slide only if its root has exactly two children, the second being
                    // the menu. The menu's width sets how far the content may scroll.
                    if (mFlingView.getChildCount() == 2 && isEnableSlide) {//child为2的时候才允许滑动
                        mMenuViewWidth = mFlingView.getChildAt(1).getWidth();
                    } else {
                        mMenuViewWidth = INVALID_CHILD_WIDTH;//不允许滑动
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //计算当前速度
                mVelocityTracker.computeCurrentVelocity(1000);
                //获取水平和垂直方向的速度
                float xVelocity = mVelocityTracker.getXVelocity();
                float yVelocity = mVelocityTracker.getYVelocity();
                // The gesture is taken from the children, and handed to onTouchEvent, in either of
                // two cases: a sideways fling over 600 px/s that is faster than the vertical
                // speed, or a move of at least the touch slop that is more horizontal than
                // vertical.
                if (Math.abs(xVelocity) > SNAP_VELOCITY
                        && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    mIsSlide = true;
                    return true;
                }
                if (Math.abs(x - mFirstX) >= mTouchSlop
                        && Math.abs(x - mFirstX) > Math.abs(y - mFirstY)) {
                    mIsSlide = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                releaseVelocity();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //滑动时拦截点击事件
        if (mIsSlide && mPosition != INVALID_POSITION) {
            float currentX = ev.getX();
            obtainVelocity(ev);
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // When RegexUtil.isAr is true, the menu opens to negative scrollX, so the
                    // allowed range is from -mMenuViewWidth up to just below 0. Otherwise the
                    // range is above 0 up to mMenuViewWidth.
                    if (RegexUtil.isAr(getContext())) {
                        if (mMenuViewWidth != INVALID_CHILD_WIDTH) {
                            float dis = mLastX - currentX;//左滑 + 右滑 -
                            //范围判断
                            if (Math.abs(mFlingView.getScrollX() + dis) <= mMenuViewWidth
                                    && mFlingView.getScrollX() + dis < 0) {
                                // A step that would leave the range is skipped whole, not clamped,
                                // so the row can stop a little short of the exact edge.
                                mFlingView.scrollBy((int) dis, 0);
                            }
                            // mLastX moves on even when a step is skipped, so the next move is
                            // measured from where the finger is now.
                            mLastX = currentX;
                        }
                    } else {
                        if (mMenuViewWidth != INVALID_CHILD_WIDTH) {
                            float dis = mLastX - currentX;//左滑 + 右滑 -
                            //范围判断
                            if (mFlingView.getScrollX() + dis <= mMenuViewWidth
                                    && mFlingView.getScrollX() + dis > 0) {
                                mFlingView.scrollBy((int) dis, 0);
                            }
                            mLastX = currentX;
                        }
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    upX = ev.getX();
                    // v is positive when the finger ended to the left of where it went down.
                    float v = downX - upX;//左 +   右  -
                    if (mMenuViewWidth != INVALID_CHILD_WIDTH) {
                        int scrollX = mFlingView.getScrollX();
                        int dis;
                        //松手时根据速度或滑动距离决定展开还是关闭菜单
                        mVelocityTracker.computeCurrentVelocity(1000);
                        float xVelocity = mVelocityTracker.getXVelocity();
                        if (RegexUtil.isAr(getContext())) {
                            // In this branch, a rightward velocity from 0 to 600 closes the menu.
                            // Otherwise, a velocity above -600 together with the finger ending
                            // right of its down point animates the row to -mMenuViewWidth. Failing
                            // both, the half-width check decides.
                            if (xVelocity <= SNAP_VELOCITY && xVelocity >= 0) {
                                mScroller.startScroll(scrollX, 0, -scrollX, 0, 500);
                            } else if (mVelocityTracker.getXVelocity() > -SNAP_VELOCITY && v < 0) {
                                mScroller.startScroll(scrollX, 0, -mMenuViewWidth - scrollX, 0, 500);
                            } else if (scrollX >= (mMenuViewWidth / 2)) {
                                mScroller.startScroll(0, 0, mMenuViewWidth - scrollX, 0, 500);
                            } else {
                                mScroller.startScroll(scrollX, 0, -scrollX, 0, 500);
                            }
                            postInvalidate();
                        } else {
                            // A leftward fling faster than 600 opens the menu and a rightward one
                            // of 600 or more closes it. A slower release opens it if at least half
                            // the menu shows: with a 300 px menu, scrollX 160 opens and 140
                            // closes.
                            if (mVelocityTracker.getXVelocity() < -SNAP_VELOCITY) {//快速左滑,展开菜单
                                dis = mMenuViewWidth - scrollX;
                                mScroller.startScroll(scrollX, 0, dis, 0, 500);
                            } else if (mVelocityTracker.getXVelocity() >= SNAP_VELOCITY) {
                                dis = 0 - scrollX;
                                mScroller.startScroll(scrollX, 0, dis, 0, 500);
                            } else {
                                if (scrollX >= (mMenuViewWidth / 2)) {
                                    dis = mMenuViewWidth - scrollX;
                                    mScroller.startScroll(scrollX, 0, dis, 0, 500);
                                } else {
                                    dis = 0 - scrollX;
                                    mScroller.startScroll(scrollX, 0, dis, 0, 500);
                                }
                            }
                            postInvalidate();
                        }

                    }
                    // Resetting here makes the next gesture measure again from ACTION_DOWN. A
                    // stale mIsSlide would keep routing later touches into this branch.
                    mMenuViewWidth = INVALID_CHILD_WIDTH;
                    mIsSlide = false;
                    mPosition = INVALID_POSITION;
                    releaseVelocity();
                    break;
            }
            // Every event of a slide is consumed, so RecyclerView neither scrolls nor handles it.
            return true;
        }
        //否则直接关闭Menu
        closeMenu();
        releaseVelocity();
        return super.onTouchEvent(ev);
    }

    //释放VelocityTracker
    private void releaseVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    //获取VelocityTracker类实例
    private void obtainVelocity(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        //将当前event的movement加入到VelocityTracker中
        mVelocityTracker.addMovement(event);
    }

    /**
     * 根据坐标获取item的position
     */
    public int pointToPosition(int x, int y) {

        final int firstPosition = ((LinearLayoutManager) getLayoutManager())
                .findFirstVisibleItemPosition();
        Rect frame = mTouchFrame;
        if (frame == null) {
            mTouchFrame = new Rect();
            frame = mTouchFrame;
        }
        final int count = getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return firstPosition + i;
                }
            }
        }
        return INVALID_POSITION;
    }

    /**
     * 重写computeScroll()方法，并在其内部完成平滑滚动的逻辑
     */
    @Override
    public void computeScroll() {
        // Runs on each redraw. While the Scroller is active, it moves mFlingView to the
        // interpolated offset and asks for another frame, which is what animates the 500 ms snaps.
        if (mScroller.computeScrollOffset()) {
            mFlingView.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * 将打开的菜单关闭
     */
    public boolean closeMenu() {
        // Animates the last touched row back to zero scroll and returns true. Returns false if
        // there is no such row or it is already closed.
        if (mFlingView != null) {
            if (mFlingView.getScrollX() != 0) {
                int scrollX = mFlingView.getScrollX();
                mScroller.startScroll(scrollX, 0, -scrollX, 0, 500);
                postInvalidate();
                return true;
            }
        }
        return false;
    }

    /**
     * 设置是否开启item滑动功能
     */
    public void setEnableSlide(boolean enable) {
        this.isEnableSlide = enable;
    }
}
