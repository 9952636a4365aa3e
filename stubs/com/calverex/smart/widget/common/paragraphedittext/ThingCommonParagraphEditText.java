// Stand-in for the device-cloud SDK: a row of text boxes (e.g. a code entered in parts), each of a few characters.
package com.calverex.smart.widget.common.paragraphedittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ThingCommonParagraphEditText extends LinearLayout {
    private float spacing;
    private float boxWidth;
    private int maxNum = 3;
    private int maxTextNum = 4;
    private int textColor;
    private final List<TextWatcher> watchers = new ArrayList<>();
    private View.OnFocusChangeListener focusListener;

    public ThingCommonParagraphEditText(Context context) {
        this(context, null);
    }

    public ThingCommonParagraphEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        rebuild();
    }

    public void setPetTextboxSpacing(float spacing) {
        this.spacing = spacing;
        rebuild();
    }

    public void setPetTextboxWidth(float width) {
        this.boxWidth = width;
        rebuild();
    }

    public void setPetTextboxMaxNum(int maxNum) {
        this.maxNum = maxNum;
        rebuild();
    }

    public void setPetTextboxMaxTextNum(int maxTextNum) {
        this.maxTextNum = maxTextNum;
        rebuild();
    }

    public void setPetTextColor(int textColor) {
        this.textColor = textColor;
        rebuild();
    }

    public void addEditTextChangedListener(TextWatcher watcher) {
        watchers.add(watcher);
        for (int i = 0; i < getChildCount(); i++) {
            ((EditText) getChildAt(i)).addTextChangedListener(watcher);
        }
    }

    public void setEditTextFocusChangeListener(View.OnFocusChangeListener listener) {
        focusListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnFocusChangeListener(listener);
        }
    }

    /** The text of all boxes, in order. */
    public String getText() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            sb.append(((EditText) getChildAt(i)).getText());
        }
        return sb.toString();
    }

    private void rebuild() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            texts.add(((EditText) getChildAt(i)).getText().toString());
        }
        removeAllViews();
        for (int i = 0; i < maxNum; i++) {
            EditText box = new EditText(getContext());
            box.setSingleLine(true);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxTextNum)});
            if (textColor != 0) {
                box.setTextColor(textColor);
            }
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            LayoutParams lp = boxWidth > 0 ? new LayoutParams((int) boxWidth, LayoutParams.WRAP_CONTENT)
                    : new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            if (i > 0) {
                lp.leftMargin = (int) spacing;
            }
            if (i < texts.size()) {
                box.setText(texts.get(i));
            }
            for (TextWatcher w : watchers) {
                box.addTextChangedListener(w);
            }
            box.setOnFocusChangeListener(focusListener);
            addView(box, lp);
        }
    }
}
