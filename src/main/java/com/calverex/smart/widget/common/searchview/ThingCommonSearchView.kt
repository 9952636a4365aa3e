/*
 * A search bar that shows a search icon and a clearable edit text inside a container, with a
 * cancel label beside them, all styled from XML attributes read in onInit. The view fields stay
 * null until onCustomLayoutInflated looks them up, and every later call goes through safe calls.
 * The internal listeners first forward to one caller-supplied listener per event, then decide
 * whether the cancel label should show. Showing or hiding it animates the container's width and
 * the label's right margin together, using widths cached after the first layout.
 */
package com.calverex.smart.widget.common.searchview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.calverex.smart.theme.dynamic.resource.ThingThemeViewHelper
import com.calverex.smart.uicommoncomponents.R
import com.calverex.smart.widget.ThingImageView
import com.calverex.smart.widget.ThingTextView
import com.calverex.smart.widget.common.clearedittext.ThingCommonClearEditText

class ThingCommonSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseThingCommonSearchWidget(context, attrs, defStyleAttr), IThingCommonSearchView {

    /**
     * Last focus state reported by the edit text; afterTextChanged needs it because text events
     * carry no focus information.
     */
    private var cetHasFocus: Boolean = false
    private var rlContent: RelativeLayout? = null
    private var llSearch: LinearLayout? = null
    private var imgSearch: ThingImageView? = null
    private var cet: ThingCommonClearEditText? = null
    private var tvCancel: ThingTextView? = null

    private var mSearchListener: SearchClickCallBack? = null
    private var mEditTextWatcher: TextWatcher? = null
    private var mEditTextFocusChangeListener: OnFocusChangeListener? = null
    private var mCancelClickListener: OnClickListener? = null

    private var mSearchDrawable: Drawable? = null
    private var mEtBgColor: Int = 0
    private var svHeight: Int = 0

    private var svPaddingTop: Int = 0
    private var svPaddingBottom: Int = 0
    private var svBg: Drawable? = null
    private var isShowCancel: Boolean = false
    /**
     * Container width measured with the cancel label hidden; the narrow width is this minus
     * tvCancelWidth. Zero means not measured yet.
     */
    private var llSearchWidth = 0
    private var tvCancelWidth = 0

    override fun getSearchEditText(): ThingCommonClearEditText? {
        return cet
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.thing_common_searchview
    }

    override fun onCustomLayoutInflated() {
        rlContent = findViewById(R.id.rl_content)
        llSearch = findViewById(R.id.ll_search)
        imgSearch = findViewById<ThingImageView>(R.id.thing_img_search)
        cet = findViewById(R.id.thing_common_cet)
        tvCancel = findViewById(R.id.thing_tv_cancel)
    }

    override fun onInit(attrs: AttributeSet?) {
        //处理attributeset
        context?.let {
            // Every attribute must be read before recycle, so the drawable fallbacks are applied
            // only after the array is released.
            val typedArray = it.obtainStyledAttributes(attrs, R.styleable.ThingCommonSearchView)
            svBg = ThingThemeViewHelper.getDrawable(
                typedArray,
                R.styleable.ThingCommonSearchView_thing_common_sv_background
            )

            mEtBgColor = ThingThemeViewHelper.getColor(
                typedArray,
                R.styleable.ThingCommonSearchView_thing_common_sv_editBackgroundColor,
                it.resources.getColor(R.color.thing_theme_color_b1)
            )

            svHeight = ThingThemeViewHelper.getDimensionPixelSize(
                typedArray,
                R.styleable.ThingCommonSearchView_thing_common_sv_height,
                it.resources.getDimensionPixelSize(R.dimen.thing_dp_36)
            )

            svPaddingTop = ThingThemeViewHelper.getDimensionPixelSize(
                typedArray,
                R.styleable.ThingCommonSearchView_thing_common_sv_paddingTop,
                it.resources.getDimensionPixelSize(R.dimen.thing_theme_dimen_p1)
            )

            svPaddingBottom = ThingThemeViewHelper.getDimensionPixelSize(
                typedArray,
                R.styleable.ThingCommonSearchView_thing_common_sv_paddingBottom,
                it.resources.getDimensionPixelSize(R.dimen.thing_theme_dimen_p1)
            )

            mSearchDrawable = ThingThemeViewHelper.getDrawable(
                typedArray,
                R.styleable.ThingCommonSearchView_thing_common_sv_searchIcon
            )

            typedArray.recycle()

            // Fallbacks fill in only when the attribute is absent, so initUI normally passes real
            // drawables to the null-ignoring setters.
            if (svBg == null) {
                svBg = it.resources.getDrawable(R.drawable.thing_common_searchview_bg_gray)
            }

            if (mSearchDrawable == null) {
                mSearchDrawable = it.resources.getDrawable(R.drawable.thing_common_ic_search)
            }
        }

        initUI()
        initListener()
    }

    private fun initUI() {
        setSearchViewBackground(svBg)
        setSearchEditBackgroud(mEtBgColor)
        setSearchHeight(svHeight)
        setSearchIcon(mSearchDrawable)
        setSearchPaddingTop(svPaddingTop)
        setSearchPaddingBottom(svPaddingBottom)
        // Posting defers the read until after layout; before then width is 0.
        llSearch?.post {
            llSearchWidth = llSearch?.width ?: 0
        }
        tvCancel?.post {
            tvCancelWidth = tvCancel?.width ?: 0
        }
    }

    private fun initListener() {
        imgSearch?.apply {
            setOnClickListener {
                // Passes the current text, or an empty string when there is no edit text.
                mSearchListener?.onClickCallBack(getInputText())
            }
        }

        //编辑框获取焦点之后 选中取消显示
        cet?.setEditTextFocusChangeListener(object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                mEditTextFocusChangeListener?.onFocusChange(v, hasFocus)
                // Stored before setShowCancel so that later text changes judge visibility with the
                // up-to-date focus state.
                cetHasFocus = hasFocus
                // 没焦点 && 输入内容为空 取消显示
                setShowCancel(hasFocus || cet?.getEditTextContent()?.isNotEmpty() == true)
            }
        })

        //输入内容变化后更新取消显示
        cet?.addEditTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                mEditTextWatcher?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mEditTextWatcher?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                mEditTextWatcher?.afterTextChanged(s)
                // 没焦点 && 输入内容为空 取消显示
                setShowCancel(cetHasFocus || cet?.getEditTextContent()?.isNotEmpty() == true)
            }
        })

        tvCancel?.setOnClickListener { v ->
            mCancelClickListener?.onClick(v)
            // The text is cleared before focus is dropped. If dropping focus reports a focus loss,
            // the focus listener then sees empty content and hides the label; in the reverse order
            // it would still see the old text.
            cet?.setEditTextStr("")
            cet?.clearEditTextFocus()
        }
    }

    //region IthingCommonSearchView

    override fun getInputText(): String {
        // Never null; an absent edit text reads as "".
        return cet?.getEditTextContent() ?: ""
    }

    override fun setSearchViewBackground(bg: Drawable?) {
        // A null background is ignored, and the previous one stays.
        if (bg != null) {
            svBg = bg
            llSearch?.background = svBg
        }
    }

    /**
     * Runs on every focus and text change; animateWidth drops requests that would repeat the
     * current state.
     */
    fun setShowCancel(show: Boolean) {
        isShowCancel = show
        animateWidth(isShowCancel)
    }

    override fun setSearchEditBackgroud(bgColor: Int) {
        cet?.setEditTextBackgroundColor(bgColor)
    }

    override fun setSearchHeight(svHeight: Int) {
        // Changes the existing layout params in place without requesting a layout, so the new
        // height applies on the next layout pass. It does nothing if the params are not yet set.
        llSearch?.layoutParams?.apply {
            height = svHeight
        }
    }

    override fun setSearchPaddingTop(paddingTop: Int) {
        // Replaces only the top padding and keeps the other three sides.
        rlContent?.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    override fun setSearchPaddingBottom(paddingBottom: Int) {
        rlContent?.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    override fun setSearchClickListener(searchListener: SearchClickCallBack) {
        this.mSearchListener = searchListener
    }

    override fun addEditTextChangedListener(textWatcher: TextWatcher) {
        this.mEditTextWatcher = textWatcher
    }

    override fun setEditTextFocusChangeListener(listener: OnFocusChangeListener) {
        this.mEditTextFocusChangeListener = listener
    }

    override fun setCancelClickListener(listener: OnClickListener) {
        this.mCancelClickListener = listener
    }

    override fun getCommonClearEditText(): ThingCommonClearEditText? {
        return cet
    }

    /**
     * A null icon is ignored, leaving the current image.
     */
    override fun setSearchIcon(searchIcon: Drawable?) {
        if (searchIcon != null) {
            imgSearch?.setImageDrawable(searchIcon)
        }
    }
    //endregion

    private fun animateWidth(isShowCancel: Boolean) {
        // Measures again here in case the posted callbacks in initUI have not run yet.
        if (llSearchWidth == 0 || tvCancelWidth == 0) {
            llSearchWidth = llSearch?.width ?: 0
            tvCancelWidth = tvCancel?.width ?: 0
        }

        // Still unmeasured: no animation runs. The requested state stays only in isShowCancel.
        if (llSearchWidth == 0 || tvCancelWidth == 0) {
            return
        }

        // 防止动画重复执行
        if (isShowCancel && llSearch?.width != llSearchWidth) return
        // Showing requires the container to be at full width, and hiding requires it to be at
        // narrow width. A width part-way through an animation therefore blocks both directions.
        if (!isShowCancel && llSearch?.width != (llSearchWidth - tvCancelWidth)) return


        // With llSearchWidth 300 and tvCancelWidth 60, showing animates the width from 300 to 240,
        // and hiding animates it from 240 to 300.
        var startValue = if (isShowCancel) llSearchWidth else llSearchWidth - tvCancelWidth
        var endValue = if (isShowCancel) llSearchWidth - tvCancelWidth else llSearchWidth


        val valueAnimator = ValueAnimator.ofInt(startValue, endValue)
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            llSearch?.apply {
                // Writes the width into the existing params and requests a layout on every frame
                // so the change is drawn.
                layoutParams.width = value
                requestLayout()
            }
        }

        // The same variables are reused for the label's right margin. With the numbers above,
        // showing moves it from -60 to 0, and hiding moves it from 0 to -60.
        startValue = if (isShowCancel) {
            -tvCancelWidth
        } else {
            0
        }
        endValue = if (isShowCancel) {
            0
        } else {
            -tvCancelWidth
        }

        val tvCancelValueAnimator = ValueAnimator.ofInt(startValue, endValue)
        tvCancelValueAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            // The label's layout params must be RelativeLayout.LayoutParams, or the cast throws on
            // the first frame.
            tvCancel?.apply {
                (layoutParams as RelativeLayout.LayoutParams).rightMargin = value
                requestLayout()
            }
        }

        // Both animators get the same 200 ms and are started back to back, so the shrinking
        // container and the moving label stay in step.
        valueAnimator.duration = 200
        tvCancelValueAnimator.duration = 200

        valueAnimator.start()

        tvCancelValueAnimator.start()

    }

}
