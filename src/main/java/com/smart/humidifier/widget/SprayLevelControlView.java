/*
 * Draws a horizontal spray-level slider from three bitmaps: a default track, an active track
 * clipped at the current position, and a thumb. Its size comes from the bitmaps and is not taken
 * from the layout. A drag that starts on the thumb moves a pixel position, clamped to the track.
 * On release that position is turned into a level from 1 to 20 and reported to the listener.
 * setSprayLevel goes the other way, from level to pixel position. The isEnable flag gates both
 * touch handling and position updates.
 */
package com.smart.humidifier.widget;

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

import androidx.annotation.Nullable;

import com.smart.app.R;
import com.smart.common.utils.LogUtil;

/**
 * <p> 喷雾量设置自定义ProgressBar </p>
 */
public class SprayLevelControlView extends View {

    private final String TAG = "SprayLevelControlView";
    // 进度条手指背景图
    private Bitmap mProgressThumbBitmap;
    // 进度条默认背景
    private Bitmap mProgressDefaultBackgroundBitmap;
    // 进度条激活背景
    private Bitmap mProgressActiveBackgroundBitmap;
    private Paint mProgressViewPaint;
    // 进度条背景宽度
    private int mProgressViewWidth;
    // 进度条背景高度
    private int mProgressViewHeight;
    // 进度条手指的宽度
    private int mThumbWidth;
    // 进度条手指的高度
    private int mThumbHeight;
    private int currentViewHeight;

    /**
     * The left offset widens the measured width and shifts the thumb left of the position; the
     * start offset is the lowest position a drag can reach; the right offset lengthens the usable
     * track.
     */
    private int mThumbOffsetLeft = 10;
    private int mThumbOffsetStart = 3;
    private int mThumbOffsetRight = 18;
    // 滑动条起始位置
    private int mThumbStartPos = mThumbOffsetStart;
    private Boolean isTouchThumb = false;
    // 进度条界面长度
    private int mCurrEffectiveWidth;
    // 当前进度条界面位置
    private int mCurrProgressPos = 0;
    // 进度条最大进度
    private float maxProgress = 20;
    /**
     * Pixels per level, the usable track width divided by maxProgress.
     */
    private float singleProgressWidth;

    private Boolean isEnable = true;
    /**
     * Updated by setSprayLevel and on every finger release.
     */
    private int currSprayLevel = 1;

    private OnProgressChangeListener progressChangeListener;

    public interface OnProgressChangeListener {
        void onProgressChanged(int i);
    }

    public SprayLevelControlView(Context context) {
        super(context);
        init();
    }

    public SprayLevelControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SprayLevelControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mProgressDefaultBackgroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.h_home_adjustbg);
        mProgressActiveBackgroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.h_home_adjustbg_ing);
        mProgressThumbBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ap_home_progressbar_btn);
        mProgressViewWidth = mProgressDefaultBackgroundBitmap.getWidth();
        mProgressViewHeight = mProgressDefaultBackgroundBitmap.getHeight();
        mThumbWidth = mProgressThumbBitmap.getWidth();
        mThumbHeight = mProgressThumbBitmap.getHeight();
        // Example: a 300 px track and a 40 px thumb give 300 - 40 + 18 = 278 px, so each of the 20
        // levels spans 13.9 px.
        mCurrEffectiveWidth = mProgressViewWidth - mThumbWidth + mThumbOffsetRight;
        singleProgressWidth = (float) mCurrEffectiveWidth / maxProgress;
        mProgressViewPaint = new Paint();
        Log.d(TAG, String.format("mProgressViewWidth:%d, mProgressViewHeight:%d, mThumbWidth:%d, mThumbHeight:%d, mCurrEffectiveWidth:%d, singleProgressWidth:%f",
                mProgressViewWidth, mProgressViewHeight, mThumbWidth, mThumbHeight, mCurrEffectiveWidth, singleProgressWidth));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 获取该设置当前宽度
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // viewMode =:
        // 设置有明确的值或者是match_parent -> EXACTLY
        // viewMode =： ViewGroup.LayoutParams.WRAP_CONTENT -> AT_MOST：表示子布局限制在一个最大值内;
        // viewMode =： -> UNSPECIFIED：表示子布局想要多大就多大，很少使用
        int viewMode = MeasureSpec.getMode(widthMeasureSpec);
        LogUtil.logggerD(TAG, String.format("viewWidth: %d, mProgressViewWidth: %d, mCurrEffectiveWidth: %d", viewWidth, mProgressViewWidth, mCurrEffectiveWidth));
        switch (viewMode) {
            case MeasureSpec.AT_MOST: {
                LogUtil.logggerD(TAG, "viewMode is AT_MOST");
                break;
            }
            case MeasureSpec.UNSPECIFIED: {
                LogUtil.logggerD(TAG, "viewMode is UNSPECIFIED");
                break;
            }
            case MeasureSpec.EXACTLY: {
                LogUtil.logggerD(TAG, "viewMode is EXACTLY");
                break;
            }
        }
        // Tall enough for the taller of track and thumb.
        currentViewHeight = (mProgressViewHeight > mThumbHeight) ? mProgressViewHeight : mThumbHeight;
        // The measure spec is only logged; the view always reports the track width plus the left
        // offset as its width.
        setMeasuredDimension(mProgressViewWidth + mThumbOffsetLeft, currentViewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 将坐标移动到开始绘制进度条的位置
        int pTop = (currentViewHeight - mProgressViewHeight) / 2;
        Log.d(TAG, String.format("top:%d, mProgressViewHeight: %d, currentViewHeight: %d", pTop, mProgressViewHeight, currentViewHeight));

        // 1、在开始出绘制默认背景
        canvas.save();
        canvas.drawBitmap(mProgressDefaultBackgroundBitmap, 0, pTop, mProgressViewPaint);
        canvas.restore();

        // 2、根据滑动手指位置绘制激活背景图
        canvas.save();
        // Clipping at the current position shows the active track only to the left of the thumb.
        canvas.clipRect(new Rect(0, 0, mCurrProgressPos, currentViewHeight));
        canvas.drawBitmap(mProgressActiveBackgroundBitmap, 0, pTop, mProgressViewPaint);
        canvas.restore();

        // 3、绘制手指图片
        canvas.save();
        if (mCurrProgressPos >= 0) {
            // The thumb starts one left offset before the position, clamped to 0. The same start
            // is used by the hit test in ACTION_DOWN.
            mThumbStartPos = mCurrProgressPos - mThumbOffsetLeft;
            if (mThumbStartPos < 0) {
                mThumbStartPos = 0;
            }
        }
        canvas.drawBitmap(mProgressThumbBitmap, mThumbStartPos, 0, mProgressViewPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnable) {
            // When enabled, every event is consumed by returning true below, so MOVE and UP keep
            // arriving after DOWN.
            return super.onTouchEvent(event);
        }
        float currPosition = event.getX();
        int level;
        switch (event.getAction()) {
            // 手指按下（横轴位置）
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, String.format("手指按下横轴位置：%f, Thumb位置范围[%d,%d]", currPosition, mThumbStartPos, mThumbStartPos + mThumbWidth));
                // Only horizontal position is tested, and only strictly inside the thumb's span; a
                // press elsewhere leaves isTouchThumb false, so moves are ignored.
                if (currPosition > mThumbStartPos && currPosition < (mThumbStartPos + mThumbWidth)) {
                    isTouchThumb = true;
                }
                break;

            // 手指移动位置
            case MotionEvent.ACTION_MOVE:
                try {
                    Log.d(TAG, String.format("手指移动位置：%f, isTouchThumb: %b, mCurrEffectiveWidth:%d", currPosition, isTouchThumb, mCurrEffectiveWidth));
                    if (isTouchThumb) {
                        // 边界处理
                        if (currPosition > mCurrEffectiveWidth) {
                            currPosition = mCurrEffectiveWidth;
                        }
                        if (currPosition <= mThumbOffsetStart) {
                            currPosition = mThumbOffsetStart;
                        }
                        setProgress((int) currPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // 手指抬起
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Positions below one step map to 1; otherwise the level is rounded up. With 13.9
                // px per level, 100 px gives 7.19, so 8; the end at 278 px gives 20.
                level = mCurrProgressPos >= singleProgressWidth ? (int) Math.ceil((float) mCurrProgressPos / singleProgressWidth) : 1;
                currSprayLevel = level;
                // The level is stored even for a press off the thumb, but the listener is told
                // only when the drag began on the thumb.
                if (isTouchThumb && progressChangeListener != null) {
                    progressChangeListener.onProgressChanged(level);
                }
                isTouchThumb = false;
                Log.d(TAG, String.format("level：%d, mCurrProgressPos: %d", level, mCurrProgressPos));
                break;
        }
        return true;
    }

    public void setProgressChangeListener(OnProgressChangeListener progressChangeListener) {
        this.progressChangeListener = progressChangeListener;
    }

    public void setProgressEnable(Boolean enable) {
        this.isEnable = enable;
    }

    public Boolean getEnable() {
        return isEnable;
    }

    public int getCurrSprayLevel() {
        return currSprayLevel;
    }

    /**
     * 设置当前进度值
     * @param progress 进度位置
     */
    private void setProgress(int progress) {
        // When disabled, the position and drawing stay as they are, although setSprayLevel has
        // already stored the new level.
        if (!isEnable) {
            return;
        }
        mCurrProgressPos = progress;
        invalidate();
    }

    /**
     * 设置喷雾等级
     * @param level 喷雾等级
     */
    public void setSprayLevel(int level) {
        // Levels above maxProgress, 20, are ignored.
        if (level > maxProgress) {
            return;
        }
        currSprayLevel = level;
        // Example: level 8 gives 13.9 × 8 = 111 px, which release maps back to 8. Level 1 is set
        // to 2 px, below one step, which maps back to 1.
        int progress = (int) (singleProgressWidth * level);
        if (level == 1) {
            progress = 2;
        }
        Log.d(TAG, String.format("mCurrEffectiveWidth：%d,singleProgressWidth: %f, level: %d, progress: %d", mCurrEffectiveWidth, singleProgressWidth, level, progress));
        setProgress(progress);
    }
}
