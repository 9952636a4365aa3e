/*
 * Builds a material-style text field with a clear button. It inflates a layout that holds a
 * ThingCommonMaterialEditText and a ThingImageView, reads the styled attributes, and applies them
 * through the same setters that callers use. A TextWatcher and a focus listener on the inner field
 * decide whether the clear button shows: the field must have focus and contain text, and
 * isShowClearButton must be true. The caller can attach one TextWatcher, one focus listener and
 * one click listener, and the inner listeners forward events to them. Corner shape and background
 * fill go to a round-corner delegate.
 */
package com.calverex.smart.widget.common.materialclearedittext

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.calverex.smart.theme.core.color.ColorTextBlender
import com.calverex.smart.theme.dynamic.resource.ThingThemeViewHelper
import com.calverex.smart.uicommoncomponents.R
import com.calverex.smart.uicommoncomponents.ThingCommonRoundCornerDelegate
import com.calverex.smart.widget.ThingEditText
import com.calverex.smart.widget.ThingImageView

class ThingCommonMaterialClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), IMaterialClearEditText {

    private var mContentView: View? = null

    private var mTextClearImg: ThingImageView? = null
    private var mEtText: ThingCommonMaterialEditText? = null


    private var mClearClickListener: OnClickListener? = null


    private var mEtBgColor = 0
    private var mEtClearImgTintColor = 0
    private var mEtClearDrawable: Drawable? = null
    private var mEtHint: String? = null

    /**
     * Checked on every visibility change. While false, the button keeps whatever visibility it
     * last had.
     */
    private var isShowClearButton = true

    /**
     * Passed to the edit text only once, in initUI.
     */
    private var isSingleOmit = false

    /**
     * Lazy, so the first use in init (parseAttrs or the background colour) creates the delegate
     * for this view.
     */
    private val roundCornerDelegate: ThingCommonRoundCornerDelegate by lazy { ThingCommonRoundCornerDelegate(this) }

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) {
        mContentView =
            LayoutInflater.from(context).inflate(R.layout.thing_common_clearedittext_material_view, this)
        mTextClearImg = findViewById(R.id.img_text_clear)
        mEtText = findViewById(R.id.met_text)
        if (context == null) return
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ThingCommonMaterialClearEditText, defStyleAttr, 0
        )
        // Each colour falls back to a theme colour resource when the attribute is absent.
        mEtBgColor = ThingThemeViewHelper.getColor(
            typedArray,
            R.styleable.ThingCommonMaterialClearEditText_thing_common_mcet_background,
            context.resources.getColor(R.color.thing_theme_color_b1)
        )
        mEtClearImgTintColor = ThingThemeViewHelper.getColor(
            typedArray,
            R.styleable.ThingCommonMaterialClearEditText_thing_common_mcet_deleteIconTintColor,
            context.resources.getColor(R.color.thing_theme_color_b3_n4)
        )
        mEtClearDrawable = ThingThemeViewHelper.getDrawable(
            typedArray,
            R.styleable.ThingCommonMaterialClearEditText_thing_common_mcet_deleteIcon
        )
        mEtHint = typedArray.getString(R.styleable.ThingCommonMaterialClearEditText_thing_common_mcet_hint)
        isShowClearButton =
            typedArray.getBoolean(R.styleable.ThingCommonMaterialClearEditText_thing_common_mcet_showClearButton, true)
        isSingleOmit =
            typedArray.getBoolean(R.styleable.ThingCommonMaterialClearEditText_thing_common_mcet_isSingleOmit, false)
        typedArray.recycle()
        // Corner attributes are parsed only when XML attributes exist, with the theme dimension as
        // the default radius.
        attrs?.let { roundCornerDelegate.parseAttrs(it, context.resources.getDimension(R.dimen.thing_theme_dimen_c3_2)) }
        // Without a deleteIcon attribute, the bundled delete drawable is used.
        if (mEtClearDrawable == null) {
            mEtClearDrawable = context.resources.getDrawable(R.drawable.thing_common_input_delete_ic3_n4)
        }

        // initUI applies the background before the tint. setEditTextBackgroundColor overwrites the
        // tint with a blended colour, and the configured tint must come after it to take effect.
        initUI()
    }

    private fun initUI() {
        mEtText?.setSingleOmit(isSingleOmit)
        setClearIcon(mEtClearDrawable)
        setEditTextBackgroundColor(mEtBgColor)
        setEditClearImgTintColor(mEtClearImgTintColor)
        setEditHint(mEtHint)
        setTextClearButtonVisibility(View.GONE)
        setListener()
    }

    private fun setListener() {
        // The external listener runs before the text is cleared, so it can still read the old
        // content. setText("") also fires the watcher, which hides the button as well.
        mTextClearImg?.setOnClickListener { v ->
            mClearClickListener?.onClick(v)
            mEtText?.setText("")
            etTextScroll()
            setTextClearButtonVisibility(View.GONE)
        }

        mEtText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                mEditTextWatcher?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This only ever shows the button, and afterTextChanged below makes the final
                // show-or-hide decision. Raw text is tested here, so whitespace-only input counts
                // as non-empty.
                if (!TextUtils.isEmpty(s) && mEtText?.hasFocus() == true) setTextClearButtonVisibility(View.VISIBLE)
                mEditTextWatcher?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable) {
                mEditTextWatcher?.afterTextChanged(s)
                setTextClearButtonVisibility(if (s.isNotEmpty() && mEtText?.hasFocus() == true) View.VISIBLE else View.GONE)
            }
        })

        mEtText?.setOnFocusChangeListener { v, hasFocus ->
            mEditTextFocusChangeListener?.onFocusChange(v, hasFocus)
            // On focus gain the trimmed content is checked, so a field holding only "  " keeps the
            // button hidden until the text changes.
            if (hasFocus) {
                if (getEditTextContent().isNotEmpty()) {
                    setTextClearButtonVisibility(View.VISIBLE)
                }
            } else {
                setTextClearButtonVisibility(View.GONE)
            }
            // Deferred with post so the single-line omission text updates after the focus change
            // has finished.
            post {
                mEtText?.setSingleOmitText(hasFocus)
            }
        }
    }

    /**
     * Every visibility change also resets the edit text's scroll to the start.
     */
    private fun setTextClearButtonVisibility(visibility: Int) {
        if (isShowClearButton) {
            mTextClearImg?.visibility = visibility
            etTextScroll()
        }
    }

    // Strips leading and trailing characters up to and including the space character
    override fun getEditTextContent(): String {
        // Works like trim on code points up to space. For "  ab \n", st moves to 2 and el drops
        // from 5 to 3, which returns "ab". Empty or all-whitespace text ends with st past el and
        // returns "".
        val str: String = mEtText?.text.toString()
        val sl = str.length
        var st = 0
        var el = sl - 1
        var check = false
        while (st <= el) {
            val c = str[(if (!check) st else el)]
            val checking = c.code <= ' '.code
            if (!check) {
                if (!checking) check = true else st++
            } else {
                if (!checking) break
                el--
            }
        }
        return str.substring(st, el + 1)
    }


    override fun setClearClickListener(listener: OnClickListener) {
        mClearClickListener = listener
    }

    private var mEditTextWatcher: TextWatcher? = null
    /**
     * Replaces any earlier watcher, because only one external watcher is kept.
     */
    override fun addEditTextChangedListener(textWatcher: TextWatcher) {
        mEditTextWatcher = textWatcher
    }

    private var mEditTextFocusChangeListener: OnFocusChangeListener? = null
    /**
     * Replaces any earlier listener. It is called before the button logic on every focus change.
     */
    override fun setEditTextFocusChangeListener(listener: OnFocusChangeListener) {
        mEditTextFocusChangeListener = listener
    }

    /**
     * Hint, text, floating label and clear-icon tint are all derived from the background colour.
     * Call setEditClearImgTintColor afterwards to keep a custom tint.
     */
    override fun setEditTextBackgroundColor(etBgColor: Int) {
        roundCornerDelegate.setBackgroundColor(etBgColor)
        mEtText?.setHintTextColor(ColorTextBlender(etBgColor).n4)
        mEtText?.setTextColor(ColorTextBlender(etBgColor).n1)
        mEtText?.setFloatingLabelTextColor(ColorTextBlender(etBgColor).n3)
        setEditClearImgTintColor(ColorTextBlender(etBgColor).n4)
    }

    override fun setEditClearImgTintColor(imgTintColor: Int) {
        // Re-tints whichever drawable the clear image currently holds.
        mTextClearImg?.setImageDrawable(mTextClearImg?.drawable, imgTintColor)
    }

    override fun setClearIcon(etDeleteIcon: Drawable?) {
        // Null is ignored and the current icon stays.
        if (etDeleteIcon != null) mTextClearImg?.setImageDrawable(etDeleteIcon)
    }


    override fun setEditHint(etHint: String?) {
        // Null is ignored and the current hint stays.
        if (etHint != null) mEtText?.hint = etHint
    }

    /**
     * Does not change the current visibility. It only affects later show and hide calls.
     */
    override fun setShowClearButton(show: Boolean) {
        this.isShowClearButton = show
    }

    override fun setEditTextSize(textSize: Float) {
        // The size is taken in raw pixels.
        mEtText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    override fun setContentViewPadding(left: Int, top: Int, right: Int, bottom: Int) {
        mContentView?.setPadding(left, top, right, bottom)
    }

    override fun setEditTextStr(str: String) {
        mEtText?.setText(str)
        // Refreshes the omission text to match the current focus state, as the focus listener
        // does.
        mEtText?.setSingleOmitText(mEtText?.isFocused == true)
    }

    override fun clearEditTextFocus() {
        mEtText?.clearFocus()
    }

    override fun setSigleOmit(isSingleOmit: Boolean) {
        this.isSingleOmit = isSingleOmit
        mEtText?.setSingleOmit(isSingleOmit)
    }

    override fun getEditText(): ThingEditText? {
        return mEtText
    }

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

    private fun etTextScroll() {
        // Scrolls back to the origin so the start of the text is visible.
        mEtText?.scrollTo(0, 0)
    }

}
