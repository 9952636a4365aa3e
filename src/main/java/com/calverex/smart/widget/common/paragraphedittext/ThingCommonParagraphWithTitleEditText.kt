/*
 * Inflates a layout with a title text view and a paragraph edit text, reads styled attributes into
 * fields with fallback defaults, and then applies those fields to the two child views. Each public
 * setter first stores its value in the matching field and then forwards it to the child view. The
 * order matters: the layout must be inflated before the child views are looked up, and attributes
 * must be read before initUI applies them.
 */
package com.calverex.smart.widget.common.paragraphedittext

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.calverex.smart.theme.dynamic.resource.ThingThemeViewHelper
import com.calverex.smart.uicommoncomponents.R
import com.calverex.smart.widget.ThingTextView

class ThingCommonParagraphWithTitleEditText : LinearLayout, IThingCommonParagraphWithTitleEditText {

    private var tvTitle: ThingTextView? = null
    private var pet: ThingCommonParagraphEditText? = null
    private var mTitle: String? = null
    private var mTitleTextColor: Int = 0
    /**
     * Falls back to the theme dimension p4 when the attribute is absent.
     */
    private var mTextboxSpacing: Float = 0f
    /**
     * A width of 0f is the default when no attribute is given.
     */
    private var mTextboxWidth: Float = 0f
    /**
     * The defaults 3 and 4 here match the fallbacks passed to getInt in init, so both paths start
     * from the same values.
     */
    private var mTextboxMaxNum: Int = 3
    private var mTextboxMaxTextNum: Int = 4
    private var mEdittextColor: Int = 0
    /**
     * Holds only the most recent watcher passed in; each watcher is still forwarded to pet when it
     * is added.
     */
    private var mEditTextWatcher: TextWatcher? = null
    private var mEditTextFocusChangeListener: View.OnFocusChangeListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        // Passing this as the root attaches the inflated children to this LinearLayout, which lets
        // the findViewById calls below locate tv_title and pet.
        LayoutInflater.from(context).inflate(R.layout.thing_common_paragraph_edittext_layout, this)

        tvTitle = findViewById(R.id.tv_title)
        pet = findViewById(R.id.pet)

        // With a null context, the method returns after the views are found but before attributes
        // are read and initUI runs, so the children keep their layout defaults.
        val context = context ?: return

        // The style resource is 0, so only the theme attribute named by defStyleAttr can supply
        // values that the XML leaves out.
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ThingCommonParagraphWithTitleEditText,
            defStyleAttr,
            0
        )
        // ThingThemeViewHelper resolves the dimension, and the p4 dimen is used when the attribute
        // is unset.
        mTextboxSpacing = ThingThemeViewHelper.getDimension(
            typeArray,
            R.styleable.ThingCommonParagraphWithTitleEditText_thing_common_pwtet_textboxSpacing,
            context.resources.getDimension(R.dimen.thing_theme_dimen_p4)
        )
        mTextboxWidth = ThingThemeViewHelper.getDimension(
            typeArray,
            R.styleable.ThingCommonParagraphWithTitleEditText_thing_common_pwtet_textboxWidth,
            0f
        )
        // getInt returns the given default, such as 3 here, when the attribute is missing.
        mTextboxMaxNum = typeArray.getInt(
            R.styleable.ThingCommonParagraphWithTitleEditText_thing_common_pwtet_textboxMaxNum,
            3
        )
        mTextboxMaxTextNum = typeArray.getInt(
            R.styleable.ThingCommonParagraphWithTitleEditText_thing_common_pwtet_textboxMaxTextNum,
            4
        )
        mEdittextColor = ThingThemeViewHelper.getColor(
            typeArray,
            R.styleable.ThingCommonParagraphWithTitleEditText_thing_common_pwtet_edittextColor,
            context.resources.getColor(R.color.thing_theme_color_b6_n1)
        )
        mTitleTextColor = ThingThemeViewHelper.getColor(
            typeArray,
            R.styleable.ThingCommonParagraphWithTitleEditText_thing_common_pwtet_titleTextColor,
            context.resources.getColor(R.color.thing_theme_color_b6_n1)
        )
        // getString yields null when unset, so initUI then sets null text on the title view.
        mTitle =
            typeArray.getString(R.styleable.ThingCommonParagraphWithTitleEditText_thing_common_pwtet_title)

        // Recycling must come after the last read, because the typed array cannot be used once it
        // is released.
        typeArray.recycle()

        initUI()
    }

    private fun initUI() {
        tvTitle?.text = mTitle
        tvTitle?.setTextColor(mTitleTextColor)
        pet?.setPetTextboxSpacing(mTextboxSpacing)
        pet?.setPetTextboxWidth(mTextboxWidth)
        pet?.setPetTextboxMaxNum(mTextboxMaxNum)
        pet?.setPetTextboxMaxTextNum(mTextboxMaxTextNum)
        pet?.setPetTextColor(mEdittextColor)
    }

    /**
     * Like the other setters, this keeps the field in sync with what the child view shows.
     */
    override fun setTitleText(title: String) {
        mTitle = title
        tvTitle?.text = title
    }

    override fun setTitleTextColor(textColor: Int) {
        mTitleTextColor = textColor
        tvTitle?.setTextColor(textColor)
    }

    override fun setPetTextboxSpacing(textboxSpacing: Float) {
        mTextboxSpacing = textboxSpacing
        pet?.setPetTextboxSpacing(textboxSpacing)
    }

    override fun setPetTextboxWidth(textboxWidth: Float) {
        mTextboxWidth = textboxWidth
        pet?.setPetTextboxWidth(textboxWidth)
    }

    override fun setPetTextboxMaxNum(textboxMaxNum: Int) {
        mTextboxMaxNum = textboxMaxNum
        pet?.setPetTextboxMaxNum(textboxMaxNum)
    }

    override fun setPetTextboxMaxTextNum(textboxMaxTextNum: Int) {
        mTextboxMaxTextNum = textboxMaxTextNum
        pet?.setPetTextboxMaxTextNum(textboxMaxTextNum)
    }

    override fun setPetTextColor(textColor: Int) {
        mEdittextColor = textColor
        pet?.setPetTextColor(textColor)
    }

    /**
     * Each call forwards another watcher to pet, while the field is overwritten with the latest
     * one.
     */
    override fun addEditTextChangedListener(textWatcher: TextWatcher) {
        mEditTextWatcher = textWatcher
        pet?.addEditTextChangedListener(textWatcher)
    }

    override fun setEditTextFocusChangeListener(listener: View.OnFocusChangeListener) {
        mEditTextFocusChangeListener = listener
        pet?.setEditTextFocusChangeListener(listener)
    }
}
