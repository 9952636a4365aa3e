/*
 * Draws a numbered list from text in which each newline-separated line becomes one item. onMeasure
 * splits the text and builds one StaticLayout per line, then sums their heights. onDraw reads
 * those layouts, draws each item's number over a short translucent stroke, then draws the item's
 * text beside it. setText must trigger a new measure pass, since only onMeasure rebuilds the
 * layouts. When RegexUtil.isAr returns true, the number column moves from the left edge to the
 * right edge.
 */
package com.smart.config.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;

import com.smart.app.R;
import com.smart.common.utils.DensityUtils;
import com.smart.common.utils.RegexUtil;

import java.util.ArrayList;
import java.util.List;

public class ConfigNoticeTextView extends View {

    private TextPaint textPaint;
    private TextPaint numPaint;
    private Paint linePaint;

    private CharSequence textStr;

    private List<StaticLayout> staticLayouts = new ArrayList<>();

    private int screenWidth;

    public ConfigNoticeTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ConfigNoticeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ConfigNoticeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Only the attribute-taking constructors read the text; the one-argument constructor
        // leaves it unset.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.configNoticeTextView);
            textStr = ta.getString(0);
            ta.recycle();
        }

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(0xFF2C3335);
        textPaint.setTextSize(DensityUtils.sp2px(getContext(), 16));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iconfont.ttf"));
        } else {
            textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iconfont_9.ttf"));
        }

        numPaint = new TextPaint();
        numPaint.setAntiAlias(true);
        numPaint.setStyle(Paint.Style.FILL);
        numPaint.setColor(0xFF2C3335);
        numPaint.setTextSize(DensityUtils.sp2px(getContext(), 17));
        numPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lexend_medium));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(getResources().getColor(R.color.color_theme));
        linePaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 6));
        // An alpha of 51 out of 255 draws the stroke at about 20% opacity.
        linePaint.setAlpha(51);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // 140 px is subtracted from the display width; onMeasure uses the result only when it is
        // offered less than 100 px.
        screenWidth = dm.widthPixels - 140;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If the width offered is under 100 px, such as 0 from an unspecified spec, the reduced
        // screen width is used instead.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width < 100)
            width = screenWidth;
        int height = 0;

        if (!TextUtils.isEmpty(textStr)) {

            String[] str = textStr.toString().split("\n");
            staticLayouts.clear();
            for (String s : str) {
                // Spaces become &ensp; so Html.fromHtml keeps them instead of collapsing them. The
                // text width leaves 27 dp for the number column, and line spacing is 1.2x.
                StaticLayout nameLayout = new StaticLayout(Html.fromHtml(s.replaceAll(" ", "&ensp;")), textPaint, width - DensityUtils.dp2px(getContext(), 27), Layout.Alignment.ALIGN_NORMAL, 1.2f, 1.0f, false);
                // Each item adds its layout height plus an 8 dp gap. Empty text gives height 0 and
                // leaves the layout list unchanged.
                height += nameLayout.getHeight() + DensityUtils.dp2px(getContext(), 8);
                staticLayouts.add(nameLayout);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas is translated cumulatively: each item moves the origin down by its height
        // plus 8 dp, and x is restored, so item i starts below item i-1.
        for (int i = 0; i < staticLayouts.size(); i++) {
            Rect numRect = new Rect();
            // The number's bounds place it: it is centred on x = 9 dp from the edge, with its
            // baseline at its own height plus 3 dp. The stroke from 4 to 16 dp sits 1 dp below
            // that baseline.
            numPaint.getTextBounds(String.valueOf(i + 1), 0, String.valueOf(i + 1).length(), numRect);
            if (RegexUtil.isAr(getContext())) {
                canvas.drawText(String.valueOf(i + 1), getWidth() - DensityUtils.dp2px(getContext(), 9) - numRect.width() / 2, numRect.height() + DensityUtils.dp2px(getContext(), 3), numPaint);
                canvas.drawLine(getWidth() - DensityUtils.dp2px(getContext(), 4), numRect.height() + DensityUtils.dp2px(getContext(), 4), getWidth() - DensityUtils.dp2px(getContext(), 16), numRect.height() + DensityUtils.dp2px(getContext(), 4), linePaint);
                // The text is shifted by the view width minus the layout width minus 27 dp.
                // Because the layout width is the measured width minus 27 dp, this is 0 when the
                // view keeps its measured width. The text then starts at the left edge and leaves
                // the 27 dp column on the right.
                canvas.translate(getWidth() - staticLayouts.get(i).getWidth() - DensityUtils.dp2px(getContext(), 27), 0);
                staticLayouts.get(i).draw(canvas);
                // This undoes the horizontal shift and moves down to the next item's top.
                canvas.translate(staticLayouts.get(i).getWidth() + DensityUtils.dp2px(getContext(), 27) - getWidth(), staticLayouts.get(i).getHeight() + DensityUtils.dp2px(getContext(), 8));
            } else {
                canvas.drawText(String.valueOf(i + 1), DensityUtils.dp2px(getContext(), 9) - numRect.width() / 2, numRect.height() + DensityUtils.dp2px(getContext(), 3), numPaint);
                canvas.drawLine(DensityUtils.dp2px(getContext(), 4), numRect.height() + DensityUtils.dp2px(getContext(), 4), DensityUtils.dp2px(getContext(), 16), numRect.height() + DensityUtils.dp2px(getContext(), 4), linePaint);
                // The text is shifted 27 dp right, past the number column, and the next translate
                // undoes that shift while moving down.
                canvas.translate(DensityUtils.dp2px(getContext(), 27), 0);
                staticLayouts.get(i).draw(canvas);
                canvas.translate(-DensityUtils.dp2px(getContext(), 27), staticLayouts.get(i).getHeight() + DensityUtils.dp2px(getContext(), 8));
            }
        }
    }

    /**
     * requestLayout makes onMeasure rebuild the layouts and height for the new text, and
     * invalidate redraws the view.
     */
    public void setText(CharSequence notice) {
        textStr = notice;
        requestLayout();
        invalidate();
    }
}
