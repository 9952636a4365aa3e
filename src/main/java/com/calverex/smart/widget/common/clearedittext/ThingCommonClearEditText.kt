/*
 * A text input with a clear button, built as a rounded RelativeLayout that inflates a layout
 * holding a ThingEditText and a clear icon. During construction, styled attributes are read into
 * fields, and initUI then pushes them through the public setters and installs the internal
 * listeners. The internal text watcher and focus listener first forward each event to the one
 * caller-supplied watcher or listener. They then show the clear icon only while the field is
 * focused and non-empty. Clicking the icon empties the field, and each setter for a caller
 * callback replaces the previous callback rather than adding to it.
 */
package com.calverex.smart.widget.common.clearedittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.calverex.smart.theme.core.color.ColorTextBlender
import com.calverex.smart.theme.dynamic.resource.ThingThemeViewHelper
import com.calverex.smart.uicommoncomponents.R
import com.calverex.smart.uicommoncomponents.ThingCommonRoundCornerDelegate
import com.calverex.smart.widget.ThingEditText
import com.calverex.smart.widget.ThingImageView

class ThingCommonClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), IClearEditText {

    private var mView: View? = null
    private var mContentView: RelativeLayout? = null
    private var mEtText: ThingEditText? = null
    private var mTextClearImg: ThingImageView? = null

    private var mEditTextWatcher: TextWatcher? = null
    private var mClearClickListener: OnClickListener? = null
    private var mEditTextFocusChangeListener: OnFocusChangeListener? = null

    /**
     * mEtBgColor, mEtHint, mEtTextSize, mEtClearImgTintColor and mEtClearDrawable hold attribute
     * values for initUI, and the public setters never write back to them.
     */
    private var mEtBgColor: Int = 0
    private var mEtHint: String? = null
    private var mEtTextSize: Float = 0f
    private var mEtClearImgTintColor: Int = 0

    private var mEtClearDrawable: Drawable? = null

    /**
     * Unlike the other attribute fields, setContentViewPadding keeps these four in step with the
     * values it applies.
     */
    private var viewPaddingLeft: Int = 0
    private var viewPaddingRight: Int = 0
    private var viewPaddingTop: Int = 0
    private var viewPaddingBottom: Int = 0

    /**
     * While false, setTextClearButtonVisibility does nothing, so the icon keeps whatever
     * visibility it last had.
     */
    private var isShowClearButton = true

    private var isSingleOmit = false

    /**
     * Created lazily on first use. initUI always reaches it through setEditTextBackgroundColor, so
     * it exists once construction ends.
     */
    private val roundCornerDelegate: ThingCommonRoundCornerDelegate by lazy {
        ThingCommonRoundCornerDelegate(this)
    }

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        mView = LayoutInflater.from(context).inflate(R.layout.thing_common_clearedittext_view, this)
        mContentView = mView?.findViewById(R.id.rl_content)
        mTextClearImg = mView?.findViewById(R.id.img_text_clear)
        mEtText = mView?.findViewById(R.id.et_text) as ThingEditText?
        // 输入框 id 与本控件 id 异或
        mEtText?.id?.let {
            // By this point the super constructor has already set this view's id from the layout,
            // so instances with different ids give their inner fields different ids. With no id
            // (-1), the XOR flips every bit of the inner id.
            mEtText?.id = it xor id
        }
        context ?: return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThingCommonClearEditText, defStyleAttr, 0)
        // Defaults apply when an attribute is absent: colours b3 and b3_n4, padding p4 on every
        // side, and text size t6. All are read as pixel values.
        mEtBgColor = ThingThemeViewHelper.getColor(
            typedArray,
            R.styleable.ThingCommonClearEditText_thing_common_cet_backgroundColor,
            context.resources.getColor(R.color.thing_theme_color_b3)
        )
        mEtClearImgTintColor = ThingThemeViewHelper.getColor(
            typedArray,
            R.styleable.ThingCommonClearEditText_thing_common_cet_deleteIconTintColor,
            context.resources.getColor(R.color.thing_theme_color_b3_n4)
        )
        mEtClearDrawable = ThingThemeViewHelper.getDrawable(typedArray, R.styleable.ThingCommonClearEditText_thing_common_cet_deleteIcon)
        mEtHint = typedArray.getString(R.styleable.ThingCommonClearEditText_thing_common_cet_hint)
        isShowClearButton = typedArray.getBoolean(R.styleable.ThingCommonClearEditText_thing_common_cet_showClearButton, true)
        viewPaddingTop = ThingThemeViewHelper.getDimensionPixelSize(typedArray, R.styleable.ThingCommonClearEditText_thing_common_cet_paddingTop, context.resources.getDimensionPixelSize(R.dimen.thing_theme_dimen_p4))
        viewPaddingBottom = ThingThemeViewHelper.getDimensionPixelSize(typedArray, R.styleable.ThingCommonClearEditText_thing_common_cet_paddingBottom, context.resources.getDimensionPixelSize(R.dimen.thing_theme_dimen_p4))
        viewPaddingLeft = ThingThemeViewHelper.getDimensionPixelSize(typedArray, R.styleable.ThingCommonClearEditText_thing_common_cet_paddingLeft, context.resources.getDimensionPixelSize(R.dimen.thing_theme_dimen_p4))
        viewPaddingRight = ThingThemeViewHelper.getDimensionPixelSize(typedArray, R.styleable.ThingCommonClearEditText_thing_common_cet_paddingRight, context.resources.getDimensionPixelSize(R.dimen.thing_theme_dimen_p4))
        mEtTextSize = ThingThemeViewHelper.getDimension(typedArray, R.styleable.ThingCommonClearEditText_thing_common_cet_textSize, context.resources.getDimension(R.dimen.thing_theme_dimen_t6))
        isSingleOmit = typedArray.getBoolean(R.styleable.ThingCommonClearEditText_thing_common_cet_isSingleOmit, false)
        // The count reaches the field while the typed array is still open. When the attribute is
        // missing, 0 is passed.
        setMaxInputCount(typedArray.getInt(R.styleable.ThingCommonClearEditText_thing_common_cet_maxInputCount, 0))
        typedArray.recycle()
        if (attrs != null) {
            roundCornerDelegate.parseAttrs(attrs)
        }
        // A deleteIcon given in the attributes wins; otherwise the bundled delete drawable is
        // used.
        if (mEtClearDrawable == null) {
            mEtClearDrawable = context.resources.getDrawable(R.drawable.thing_common_input_delete_ic3_n4)
        }
        initUI()
    }

    private fun initUI() {
        mEtText?.setSingleOmit(isSingleOmit)
        setContentViewPadding(viewPaddingLeft, viewPaddingTop, viewPaddingRight, viewPaddingBottom)
        // The icon is set before the tint calls, because setEditClearImgTintColor re-applies
        // whatever drawable the image holds at that moment.
        setClearIcon(mEtClearDrawable)
        setEditTextBackgroundColor(mEtBgColor)
        // setEditTextBackgroundColor has just tinted the icon with a colour derived from the
        // background, so this call must come after it for the attribute tint to win.
        setEditClearImgTintColor(mEtClearImgTintColor)
        setEditHint(mEtHint)
        setEditTextSize(mEtTextSize)
        // The icon starts hidden, because the field has no focus yet.
        setTextClearButtonVisibility(View.GONE)
        setListener()
    }

    private fun setListener() {
        if (null != mTextClearImg) {
            // The caller's listener runs before the text is cleared, so it can still read the old
            // content. Clearing fires the watcher below, which hides the icon because the text is
            // now empty.
            mTextClearImg?.setOnClickListener { view ->
                mClearClickListener?.onClick(view)
                setEditTextStr("")
                etTextScroll()
                setTextClearButtonVisibility(View.GONE)
            }
        }
        if (mEtText != null) {
            mEtText!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    mEditTextWatcher?.beforeTextChanged(s, start, count, after)
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // This only shows the icon. Hiding is left to afterTextChanged, which settles
                    // the final state after the caller's watcher has run.
                    if (!TextUtils.isEmpty(s) && mEtText?.hasFocus() == true) {
                        setTextClearButtonVisibility(View.VISIBLE)
                    }
                    mEditTextWatcher?.onTextChanged(s, start, before, count)
                }

                override fun afterTextChanged(s: Editable) {
                    mEditTextWatcher?.afterTextChanged(s)
                    setTextClearButtonVisibility(if (s.isNotEmpty() && mEtText?.hasFocus() == true) VISIBLE else GONE)
                }
            })
        }
        if (mEtText != null) {
            mEtText!!.setOnFocusChangeListener { view, hasFocus ->
                mEditTextFocusChangeListener?.onFocusChange(view, hasFocus)
                // Gaining focus shows the icon only for non-blank trimmed content. Losing focus
                // always hides it.
                if (hasFocus) {
                    if (!TextUtils.isEmpty(getEditTextContent())) {
                        setTextClearButtonVisibility(View.VISIBLE)
                    }
                } else {
                    setTextClearButtonVisibility(View.GONE)
                }
                // The single-omit text update is posted so that it runs after the focus change has
                // been fully dispatched. The null check guards the posted run, not the moment of
                // posting.
                post(Runnable {
                    mEtText ?: return@Runnable
                    mEtText!!.setSingleOmitText(hasFocus)
                })
            }
        }
    }

    /**
     * Every visibility change also scrolls the field back to its start. Both steps are skipped
     * while the clear button is switched off.
     */
    private fun setTextClearButtonVisibility(visibility: Int) {
        if (isShowClearButton) {
            if (null != mTextClearImg) {
                mTextClearImg?.visibility = visibility
            }
            etTextScroll()
        }
    }

    /**
     * The field's text is trimmed of every character with a code at or below space, from both
     * ends. For example, "  ab \n" moves start to 2 and end to 3 and returns "ab". Empty text
     * gives end -1, skips the loop and returns "". For all-blank text, start runs past end and the
     * result is empty.
     */
    override fun getEditTextContent(): String {
        val charSequence = mEtText?.text.toString()
        var start = 0
        var end = charSequence.length - 1
        var isStart = false
        while (start <= end) {
            val badStart: Boolean = charSequence[if (isStart) end else start].code <= ' '.code
            if (!isStart) {
                if (!badStart) {
                    isStart = true
                } else {
                    start++
                }
            } else {
                if (!badStart) {
                    break
                }
                end--
            }
        }
        return charSequence.subSequence(start, end + 1).toString()
    }

    /**
     * Only one listener is held; a later call replaces it.
     */
    override fun setClearClickListener(listener: OnClickListener) {
        this.mClearClickListener = listener
    }

    override fun addEditTextChangedListener(textWatcher: TextWatcher) {
        this.mEditTextWatcher = textWatcher
    }

    override fun setEditTextFocusChangeListener(listener: OnFocusChangeListener) {
        this.mEditTextFocusChangeListener = listener
    }

    /**
     * This single colour fills both the rounded container and the inner field. Hint, text and
     * clear-icon tint are derived from it, so any tint set earlier is overwritten. Call
     * setEditClearImgTintColor after this method for a custom tint.
     */
    override fun setEditTextBackgroundColor(etBgColor: Int) {
        roundCornerDelegate.setBackgroundColor(etBgColor)
        mEtText?.setBackgroundColor(etBgColor)
        mEtText?.setHintTextColor(ColorTextBlender(etBgColor).n4)
        mEtText?.setTextColor(ColorTextBlender(etBgColor).n1)
        setEditClearImgTintColor(ColorTextBlender(etBgColor).n4)
    }

    /**
     * The tint is applied to the icon's current drawable, so setClearIcon must come first. Without
     * the image view, nothing happens.
     */
    override fun setEditClearImgTintColor(imgTintColor: Int) {
        mTextClearImg ?: return
        mTextClearImg!!.setImageDrawable(mTextClearImg!!.drawable, imgTintColor)
    }

    /**
     * A null icon is ignored and the current drawable stays.
     */
    override fun setClearIcon(etDeleteIcon: Drawable?) {
        if (etDeleteIcon != null && null != mTextClearImg) {
            mTextClearImg?.setImageDrawable(etDeleteIcon)
        }
    }

    /**
     * A null hint leaves the existing hint unchanged.
     */
    override fun setEditHint(etHint: String?) {
        if (null != etHint && null != mEtText) {
            mEtText?.hint = etHint
        }
    }

    /**
     * This gates future visibility changes only. The icon's current visibility is not altered
     * here.
     */
    override fun setShowClearButton(show: Boolean) {
        isShowClearButton = show
    }

    /**
     * The size is taken as raw pixels. Sizes in sp or dp must be converted before calling.
     */
    override fun setEditTextSize(textSize: Float) {
        mEtText ?: return
        mEtText!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * The values are stored even when the content view is absent.
     */
    override fun setContentViewPadding(left: Int, top: Int, right: Int, bottom: Int) {
        viewPaddingLeft = left
        viewPaddingTop = top
        viewPaddingRight = right
        viewPaddingBottom = bottom
        mContentView ?: return
        mContentView!!.setPadding(left, top, right, bottom)
    }

    /**
     * setText fires the watchers, so the clear icon updates as for typed input. The single-omit
     * state is then refreshed from the field's current focus.
     */
    override fun setEditTextStr(str: String) {
        if (null != mEtText) {
            mEtText!!.setText(str)
        }
        mEtText ?: return
        mEtText!!.setSingleOmitText(mEtText!!.isFocused)
    }

    override fun clearEditTextFocus() {
        mEtText ?: return
        mEtText!!.clearFocus()
    }

    override fun setSigleOmit(isSingleOmit: Boolean) {
        this.isSingleOmit = isSingleOmit
        mEtText?.setSingleOmit(isSingleOmit)
    }

    override fun getEditText(): ThingEditText? {
        return mEtText
    }

    /**
     * Enabling is tied to the clear button, so a disabled control stops changing the icon's
     * visibility.
     */
    override fun setEnable(enable: Boolean) {
        isEnabled = enable
        if (null != mEtText) {
            mEtText?.isEnabled = enable
        }
        setShowClearButton(enable)
    }

    override fun setImeOptions(imeOptions: Int) {
        mEtText ?: return
        mEtText!!.setImeOptions(imeOptions)
    }

    override fun setMaxInputCount(maxCount: Int) {
        mEtText ?: return
        mEtText!!.setMaxInputCount(maxCount)
    }

    override fun setOnEditorActionListener(listener: TextView.OnEditorActionListener?) {
        mEtText ?: return
        mEtText!!.setOnEditorActionListener(listener)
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

    /**
     * Resetting to (0, 0) brings the start of the text back into view after the content or the
     * icon width changes.
     */
    private fun etTextScroll() {
        mEtText ?: return
        mEtText!!.scrollTo(0, 0)
    }
}
