/*
 * Draws a button whose background fills from left to right as progress rises. Three
 * GradientDrawables share one corner radius from XML: the plain button, the track used as
 * background while progress runs, and the fill painted in onDraw under the text. setProgress
 * switches to the track and redraws; reaching the maximum brings back the plain background and
 * locks progress until reset.
 */
package com.smart.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.smart.app.R;

/**
 * 带进度的按钮控件
 */
public class ProgressButton extends AppCompatButton {
    /**
     * Background when idle or finished.
     */
    private GradientDrawable mDrawableButton;
    /**
     * Track background while progress is shown.
     */
    private GradientDrawable mDrawableProgressBackground;
    /**
     * Fill painted in onDraw; its radius is the corner radius less the margin, so it sits inside
     * the track.
     */
    private GradientDrawable mDrawableProgress;
    private float mCornerRadius = 0;
    private float mProgressMargin = 0;
    private int mProgress;
    private int mMaxProgress = 100;
    private int mMinProgress = 0;
    /**
     * Set once progress reaches the maximum in onDraw; while true, setProgress does nothing and no
     * fill is drawn.
     */
    private boolean mFinish;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        mDrawableProgressBackground = new GradientDrawable();
        mDrawableProgress = new GradientDrawable();
        mDrawableButton = new GradientDrawable();

        // Defaults used when the XML attributes are absent.
        int buttonColor = Color.parseColor("#FFD7D7D7");
        int progressColor = Color.parseColor("#FFB8D733");
        int progressBackgroundColor = Color.parseColor("#FFD7D7D7");

        // Reads margin, radius, colors and the progress range from XML; the array is recycled in
        // finally even if a read fails.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);
        try {
            mProgressMargin = typedArray.getDimension(R.styleable.ProgressButton_pb_progressMargin, mProgressMargin);
            mCornerRadius = typedArray.getDimension(R.styleable.ProgressButton_pb_cornerRadius, mCornerRadius);

            buttonColor = typedArray.getColor(R.styleable.ProgressButton_pb_buttonColor, buttonColor);
            mDrawableButton.setColor(buttonColor);

            progressBackgroundColor = typedArray.getColor(R.styleable.ProgressButton_pb_progressBackgroundColor, progressBackgroundColor);
            mDrawableProgressBackground.setColor(progressBackgroundColor);

            progressColor = typedArray.getColor(R.styleable.ProgressButton_pb_progressColor, progressColor);
            mDrawableProgress.setColor(progressColor);

            mProgress = typedArray.getInteger(R.styleable.ProgressButton_pb_progress, mProgress);
            mMinProgress = typedArray.getInteger(R.styleable.ProgressButton_pb_minProgress, mMinProgress);
            mMaxProgress = typedArray.getInteger(R.styleable.ProgressButton_pb_maxProgress, mMaxProgress);
        } finally {
            typedArray.recycle();
        }

        mDrawableButton.setCornerRadius(mCornerRadius);
        mDrawableProgressBackground.setCornerRadius(mCornerRadius);
        mDrawableProgress.setCornerRadius(mCornerRadius - mProgressMargin);
        setBackgroundDrawable(mDrawableButton);

        mFinish = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The fill is drawn only for progress above the minimum and up to the maximum, so progress
        // at the minimum shows no fill.
        if (mProgress > mMinProgress && mProgress <= mMaxProgress && !mFinish) {
            // Example: width 300, range 0 to 100 and progress 40 give 120 px; with radius 20 the
            // width is raised to at least 40 so the rounded ends fit; with margin 4 the fill spans
            // x 4 to 116.
            float progressWidth = getMeasuredWidth() *
                    ((float) (mProgress - mMinProgress) / (mMaxProgress - mMinProgress));

            if (progressWidth < mCornerRadius * 2) {
                progressWidth = mCornerRadius * 2;
            }

            mDrawableProgress.setBounds((int) mProgressMargin, (int) mProgressMargin, (int) (progressWidth - mProgressMargin), getMeasuredHeight() - (int) mProgressMargin);
            mDrawableProgress.draw(canvas);
            // At the maximum the fill is drawn once more, then the plain background returns and
            // mFinish stops later fills.
            if (mProgress == mMaxProgress) {
                setBackgroundDrawable(mDrawableButton);
                mFinish = true;
            }
        }
        // Called after the fill so the text draws on top of it.
        super.onDraw(canvas);
    }

    /**
     * Sets the current progress to the specified value.
     *
     * @param progress the new progress.
     */
    public void setProgress(int progress) {
        // Ignored once finished; reset must be called before a new run.
        if (!mFinish) {
            this.mProgress = progress;
            setBackgroundDrawable(mDrawableProgressBackground);
            invalidate();
        }
    }

    /**
     * Sets the max progress the progress bar can hold.
     *
     * @param max the maximum value for the progress bar to mProgress
     */
    public void setMaxProgress(int max) {
        // max should stay above min, as onDraw scales the fill by the range between them.
        this.mMaxProgress = max;
    }

    /**
     * Sets the minimum progress the progress bar can hold.
     *
     * @param min the minimum value for the progress bar to mProgress
     */
    public void setMinProgress(int min) {
        this.mMinProgress = min;
    }

    public void reset() {
        // Clears the finished lock and returns to the minimum with the plain background, so the
        // button can show a new run.
        mFinish = false;
        mProgress = mMinProgress;
        setBackgroundDrawable(mDrawableButton);
        invalidate();
    }
}
