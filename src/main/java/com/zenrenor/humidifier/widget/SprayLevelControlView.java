/*
 * Draws a horizontal spray-level slider from three bitmaps and turns a drag of its thumb into one
 * of 20 levels. The bitmap sizes, read once at construction, fix the view's measured size and the
 * pixel width of each level. A drag that begins on the thumb moves the current x position, which
 * clips the active background and places the thumb. On release that position is rounded up to a
 * level and reported to the listener. setSprayLevel goes the other way, turning a level into a
 * position, and setProgressEnable stops both paths from moving the thumb.
 */
package com.zenrenor.humidifier.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.melvotix.common.utils.LogUtil;
import com.zenrenor.kyvol.R;

public class SprayLevelControlView extends View {
    private final String TAG = "SprayLevelControlView";

    private Bitmap mProgressDefaultBackgroundBitmap;  //进度条默认背景
    private Bitmap mProgressActiveBackgroundBitmap;  //进度条激活背景
    private Bitmap mProgressThumbBitmap;   //进度条拖动滑块

    private Paint mProgressViewPaint;

    /**
     * This many pixels are subtracted from the current position to get the thumb's drawing start.
     */
    private int mThumbOffsetLeft = 10;
    /**
     * A drag at or left of this x is ignored, so touch never moves the position to 0 or below.
     */
    private int mThumbOffsetStart = 3;
    /**
     * This is added to the usable drag width computed in init.
     */
    private int mThumbOffsetRight = 18;

    /**
     * This is where the thumb is drawn. It changes only in onDraw, and only while the position is
     * above 0, and ACTION_DOWN hit-tests against it.
     */
    private int mThumbStartPos = 3;  //初始位置

    private int mCurrProgressPos = 0;  //当前X座标位置(进度)
    private float singleProgressWidth;  //每个档位的像素范围
    private int mCurrEffectiveWidth;  //有效宽度 = mProgressViewWidth - mThumbWidth + mThumbOffsetRight
    private int mProgressViewWidth;  //宽度
    private int mProgressViewHeight;  //高度

    private int mThumbWidth;
    private int mThumbHeight;

    private float maxProgress = 20;   //最大档位

    private Boolean isEnable = true;
    private Boolean isTouchThumb = false;

    private int currentViewHeight;   //根据进度条和Thumb高度，最终算出来的高度

    private OnProgressChangeListener progressChangeListener;
    private int currSprayLevel = 1;      //当前档位

    public SprayLevelControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public SprayLevelControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SprayLevelControlView(Context context) {
        super(context);
        init();
    }

    private void init() {
        //加载背景图片及thumb滑块图
        mProgressDefaultBackgroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.humidifier_ctl_sb_background_bg);
        mProgressActiveBackgroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.humidifier_ctl_sb_progress_bg);

        mProgressViewWidth = mProgressDefaultBackgroundBitmap.getWidth();
        mProgressViewHeight = mProgressDefaultBackgroundBitmap.getHeight();

        mProgressThumbBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.humidifier_ctl_sb_thumb_ic);

        mThumbWidth = mProgressThumbBitmap.getWidth();
        mThumbHeight = mProgressThumbBitmap.getHeight();

        //实际控制宽度是背景宽度 - thumb 宽度 + 右侧偏移
        mCurrEffectiveWidth = mProgressViewWidth - mThumbWidth + mThumbOffsetRight;

        // For example, a 300-pixel background and a 40-pixel thumb give 300 - 40 + 18 = 278
        // pixels, and 278 / 20 = 13.9 pixels per level.
        singleProgressWidth = mCurrEffectiveWidth / maxProgress;

        mProgressViewPaint = new Paint();

        Log.d(TAG, String.format("mProgressViewWidth:%d, mProgressViewHeight:%d, mThumbWidth:%d, mThumbHeight:%d, mCurrEffectiveWidth:%d, singleProgressWidth:%f",
                mProgressViewWidth, mProgressViewHeight, mThumbWidth, mThumbHeight, mCurrEffectiveWidth, singleProgressWidth));
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //指定宽高
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int viewMode = MeasureSpec.getMode(widthMeasureSpec);

        LogUtil.logggerD(TAG, String.format("viewWidth: %d, mProgressViewWidth: %d, mCurrEffectiveWidth: %d", viewWidth, mProgressViewWidth, mCurrEffectiveWidth));

        //获取measure模式
        switch (viewMode) {
            case MeasureSpec.EXACTLY: {
                LogUtil.logggerD(TAG, "viewMode is EXACTLY");
                break;
            }
            case MeasureSpec.AT_MOST: {
                LogUtil.logggerD(TAG, "viewMode is AT_MOST");
                break;
            }
            case MeasureSpec.UNSPECIFIED: {
                LogUtil.logggerD(TAG, "viewMode is UNSPECIFIED");
                break;
            }
        }

        // The spec is ignored, and the mode switch above only logs. The width is always the
        // background's, and the height is the taller of background and thumb so neither is cut
        // off.
        currentViewHeight = mProgressViewHeight > mThumbHeight ? mProgressViewHeight : mThumbHeight;
        setMeasuredDimension(mProgressViewWidth, currentViewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // This centers the background bars vertically; the thumb is drawn from y 0 because it sets
        // the height when it is the taller.
        int top = (currentViewHeight - mProgressViewHeight) / 2;

        Log.d(TAG, String.format("top:%d, mProgressViewHeight: %d, currentViewHeight: %d", top, mProgressViewHeight, currentViewHeight));

        //draw default progressbar bg
        canvas.save();

        canvas.drawBitmap(mProgressDefaultBackgroundBitmap, 0, top, mProgressViewPaint);

        canvas.restore();

        //draw active progressbar bg
        canvas.save();
        // Only the part of the active bitmap left of the current position shows, so at position 0
        // none of it is drawn.
        canvas.clipRect(new Rect(0, 0, mCurrProgressPos, currentViewHeight));
        canvas.drawBitmap(mProgressActiveBackgroundBitmap, 0, top, mProgressViewPaint);
        canvas.restore();

        //draw thumb
        canvas.save();

        // At position 0 the thumb keeps its last start (3 at first) instead of moving to -10.
        if (mCurrProgressPos > 0) {
            mThumbStartPos = mCurrProgressPos - mThumbOffsetLeft;
        }

        canvas.drawBitmap(mProgressThumbBitmap, mThumbStartPos, 0, mProgressViewPaint);

        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, the base view handles the event, so the slider neither drags nor reports.
        if (!isEnable) {
            return super.onTouchEvent(event);
        }

        float pos = event.getX();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                Log.d(TAG, String.format("手指按下横轴位置：%f, Thumb位置范围[%d,%d]", pos, mThumbStartPos, mThumbStartPos + mThumbWidth));
                //判断是否点击到Thumb
                if ((pos > mThumbStartPos) && (pos < (mThumbStartPos + mThumbWidth))) {
                    isTouchThumb = true;
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                try {
                    Log.d(TAG, String.format("手指移动位置：%f, isTouchThumb: %b, mCurrEffectiveWidth:%d", pos, isTouchThumb, mCurrEffectiveWidth));
                    if (isTouchThumb) {
                        //判断是否在控制范围内
                        if (pos <= mCurrEffectiveWidth && pos > mThumbOffsetStart) {
                            setProgress((int) pos);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case MotionEvent.ACTION_UP: {

                int level = 1;
                // Positions below one level's width map to level 1. Otherwise the value is rounded
                // up, so 100 / 13.9 = 7.19 gives level 8.
                if (mCurrProgressPos < singleProgressWidth) {
                    level = 1;
                } else {
                    level = (int) Math.ceil(mCurrProgressPos / singleProgressWidth);
                }

                // The level is stored on every release, but the listener hears only when the
                // gesture began on the thumb.
                currSprayLevel = level;
                if (isTouchThumb) {
                    if (progressChangeListener != null) {
                        progressChangeListener.onProgressChanged(level);
                    }
                }

                isTouchThumb = false;

                Log.d(TAG, String.format("level：%d, mCurrProgressPos: %d", level, mCurrProgressPos));
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                isTouchThumb = false;
                break;
            }

        }
        // Every event is consumed while the view is enabled, so a parent does not receive them.
        return true;
    }

    public void setProgressChangeListener(OnProgressChangeListener progressChangeListener) {
        this.progressChangeListener = progressChangeListener;
    }

    public void setProgressEnable(Boolean enable) {
        isEnable = enable;
    }

    public Boolean getEnable() {
        return isEnable;
    }

    public int getCurrSprayLevel() {
        return currSprayLevel;
    }

    private void setProgress(int progress) {
        // While disabled, setSprayLevel still stores the level, but the thumb does not move.
        if (!isEnable) {
            return;
        }

        mCurrProgressPos = progress;
        invalidate();
    }

    public void setSprayLevel(int level) {

        // Levels above 20 are ignored; 0 or negative levels are not checked here.
        if (level > maxProgress) {
            return;
        }

        currSprayLevel = level;

        // For example, level 5 with 13.9 pixels per level gives position 69, which maps back to
        // level 5 on release.
        int progress = (int) (singleProgressWidth * level);

        if (level == 1) {
            // Level 1 gets position 2, which is below one level's width, so a release maps back to
            // level 1 and the active bar barely shows.
            progress = 2;
        }

        Log.d(TAG, String.format("mCurrEffectiveWidth：%d,singleProgressWidth: %f, level: %d, progress: %d",
                mCurrEffectiveWidth, singleProgressWidth, level, progress));

        setProgress(progress);
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(int level);
    }

}
