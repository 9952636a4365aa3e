/*
 * A LinearLayout that inflates an edit field with two counters, showing the current text length
 * next to a maximum, and colors the field from one background color. Styled attributes are read
 * once at construction, and initUI then applies them through the same public setters that callers
 * use later. The view registers itself as the edit field's text watcher and focus listener,
 * updates the live counter, and forwards each event to at most one external listener of each kind.
 * Corner shape and background fill are handed to a lazily created round-corner delegate.
 */
package com.calverex.smart.widget.common.edittextwithwordcount

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt

import com.calverex.smart.theme.core.color.ColorTextBlender
import com.calverex.smart.theme.dynamic.resource.ThingThemeViewHelper
import com.calverex.smart.uicommoncomponents.R
import com.calverex.smart.uicommoncomponents.ThingCommonRoundCornerDelegate
import com.calverex.smart.widget.ThingEditText
import com.calverex.smart.widget.ThingTextView

class ThingCommonEditTextWithWordCount @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TextWatcher,
    IThingCommonEditTextWithWordCount, View.OnFocusChangeListener {
    private var et: ThingEditText? = null
    private var tvNum: ThingTextView? = null
    private var tvCountNum: ThingTextView? = null
    /**
     * Maximum input count, shown in tvCountNum and passed to setMaxInputCount; it is 0 when the
     * attribute is absent.
     */
    private var wordCountNum: Int = 0
    private var etHint: String? = null
    @ColorInt
    private var mEtBgColor: Int = 0
    private var mEditTextWatcher: TextWatcher? = null
    private var mEditTextFocusChangeListener: OnFocusChangeListener? = null

    /**
     * Created on first use, which is parseAttrs in init or the first setEditTextBgColor call.
     */
    private val roundCornerDelegate: ThingCommonRoundCornerDelegate by lazy { ThingCommonRoundCornerDelegate(this) }

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context)
            .inflate(R.layout.thing_common_edittext_with_wordcount, this)

        et = findViewById(R.id.et)
        tvNum = findViewById(R.id.tv_num)
        tvCountNum = findViewById(R.id.tv_countnum)
        // With a null context, no attributes are read and initUI never runs, so no listeners are
        // attached to the edit field.
        if (context == null) {
            return
        }
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.ThingCommonEditTextWithWordCount, defStyleAttr, 0
        )
        wordCountNum = array.getInt(
            R.styleable.ThingCommonEditTextWithWordCount_thing_common_etwwc_wordCount, 0
        )
        etHint = array.getString(R.styleable.ThingCommonEditTextWithWordCount_thing_common_etwwc_hint)
        mEtBgColor = ThingThemeViewHelper.getColor(
            array,
            R.styleable.ThingCommonEditTextWithWordCount_thing_common_etwwc_backgroundColor,
            context.resources.getColor(R.color.thing_theme_color_b3)
        )

        // Corner attributes come from the raw AttributeSet and are skipped when it is null.
        attrs?.let { roundCornerDelegate.parseAttrs(it) }

        // Recycled only after every attribute read above, since the array cannot be read
        // afterwards.
        array.recycle()
        initUI()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initUI() {
        // The counter starts at "0" before setEditTextBgColor runs, so that call picks the n4
        // shade for empty text.
        tvNum?.text = "0"
        setEditTextCountNum(wordCountNum)
        setEditTextHint(etHint)
        et?.addTextChangedListener(this)
        et?.onFocusChangeListener = this
        // Keep the parent from intercepting touches while the focused field can scroll
        et?.setOnTouchListener { v, event ->
            if (v.hasFocus() && (v.canScrollVertically(-1) || v.canScrollVertically(1))) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            } else {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the edit field still handle the touch itself.
            false
        }
        setEditTextBgColor(mEtBgColor)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only the most recently set external listener receives the event; with none, the call
        // returns.
        mEditTextFocusChangeListener?.onFocusChange(v, hasFocus) ?: return
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        mEditTextWatcher?.beforeTextChanged(s, start, count, after) ?: return
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mEditTextWatcher?.onTextChanged(s, start, before, count) ?: return
    }

    /**
     * The counter shows the character count, so "abc" gives "3" in the n1 shade and "" gives
     * "0" in the n4 shade, both blended from mEtBgColor. The
     * external watcher is called after the counter is updated.
     */
    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        tvNum?.text = text.length.toString()
        if (text.isEmpty()) {
            tvNum?.setTextColor(ColorTextBlender(mEtBgColor).n4)
        } else {
            tvNum?.setTextColor(ColorTextBlender(mEtBgColor).n1)
        }

        mEditTextWatcher?.afterTextChanged(s) ?: return
    }

    override fun setEditTextCountNum(countNum: Int) {
        wordCountNum = countNum
        tvCountNum?.text = countNum.toString()
        // A count of 0 is passed through unchanged when no count was configured.
        et?.setMaxInputCount(wordCountNum)
    }

    override fun setEditTextHint(hint: String?) {
        etHint = hint
        et?.hint = etHint
    }

    /**
     * Hint and text colors are blended from the new background. The counter gets n4 when its text
     * is empty and n1 otherwise, matching the rule in afterTextChanged.
     */
    override fun setEditTextBgColor(@ColorInt bgColor: Int) {
        mEtBgColor = bgColor
        roundCornerDelegate.setBackgroundColor(mEtBgColor)

        et?.setHintTextColor(ColorTextBlender(mEtBgColor).n4)
        et?.setTextColor(ColorTextBlender(mEtBgColor).n1)
        val text = tvNum?.text
        if (text == null || text.isEmpty()) {
            tvNum?.setTextColor(ColorTextBlender(mEtBgColor).n4)
        } else {
            tvNum?.setTextColor(ColorTextBlender(mEtBgColor).n1)
        }
    }

    /**
     * Replaces any earlier watcher; only one external watcher is held at a time.
     */
    override fun addEditTextChangedListener(textWatcher: TextWatcher) {
        mEditTextWatcher = textWatcher
    }

    override fun setEditTextFocusChangeListener(listener: OnFocusChangeListener) {
        mEditTextFocusChangeListener = listener
    }

    override fun getText(): String {
        return et?.text.toString()
    }

    override fun setText(text: String) {
        et?.setText(text)
    }

    /**
     * The corner setters forward to the delegate, with or without an explicit unit.
     */
    override fun setCornerRadius(radius: Float) {
        roundCornerDelegate.setCornerRadius(radius)
    }

    override fun setCornerRadius(radius: Float, unit: Int) {
        roundCornerDelegate.setCornerRadius(radius, unit)
    }

    override fun setCornerRadii(radii: FloatArray) {
        roundCornerDelegate.setCornerRadii(radii)
    }

    override fun setCornerRadii(radii: FloatArray, unit: Int) {
        roundCornerDelegate.setCornerRadii(radii, unit)
    }

}
