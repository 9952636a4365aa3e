/*
 * Sets one typeface on the paint both when text is measured and when it is drawn, so line widths
 * match the drawn glyphs; setSpannableString wraps a whole string in such a span using the app's
 * font.
 */
package com.smart.app.utils.view;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.smart.app.R;
import com.smart.common.base.BaseApplication;

/**
 * Span that draws its text in the given typeface (menu titles in the app's medium font).
 */
public class CustomTypefaceSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        paint.setTypeface(typeface);
    }

    public static SpannableStringBuilder setSpannableString(String text) {
        // A null text becomes an empty builder, and the span then covers 0 to 0.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Typeface typeface;
        try {
            typeface = ResourcesCompat.getFont(BaseApplication.getAppContext(), R.font.lexend_medium);
        } catch (Resources.NotFoundException e) {
            typeface = null;
        }
        if (typeface == null) {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        }
        // With SPAN_EXCLUSIVE_INCLUSIVE, text appended at the end also takes the typeface, but
        // text inserted at the start does not.
        builder.setSpan(new CustomTypefaceSpan(typeface), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }
}
