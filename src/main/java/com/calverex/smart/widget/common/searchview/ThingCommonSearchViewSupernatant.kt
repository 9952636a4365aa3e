/*
 * A search bar widget that supplies its layout id to the base widget, finds its container, search
 * icon and clear-edit-text views after inflation, and then styles them in onInit from XML
 * attributes with default drawables and a default height. Clicks on the icon pass the current text
 * to one stored SearchClickCallBack. Text changes reach one stored TextWatcher through a forwarder
 * that is registered once. The setters read the views found in onCustomLayoutInflated, so they
 * take effect only after that has run; before that their null-safe calls do nothing.
 */
package com.calverex.smart.widget.common.searchview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout

import com.calverex.smart.theme.dynamic.resource.ThingThemeViewHelper
import com.calverex.smart.uicommoncomponents.R
import com.calverex.smart.widget.ThingImageView
import com.calverex.smart.widget.common.clearedittext.ThingCommonClearEditText

@SuppressLint("ResourceType")
class ThingCommonSearchViewSupernatant @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseThingCommonSearchWidget(context, attrs, defStyleAttr),
    IThingCommonSearchViewSupernatant {
    /**
     * These stay null until onCustomLayoutInflated finds them, which is why every use goes through
     * a safe call.
     */
    private var cet: ThingCommonClearEditText? = null
    private var imgSearch: ThingImageView? = null
    private var llSearch: LinearLayout? = null

    private var mSearchDrawable: Drawable? = null            //搜索按钮图标
    private var mSearchListener: SearchClickCallBack? = null//搜索点击回调
    private var mEditTextWatcher: TextWatcher? = null        //Edittext 内容改变监听
    /**
     * Holds the height read in onInit, 48dp by default; setSearchHeight does not write back to it.
     */
    private var svHeight = 0
    /**
     * Starts as the attribute or default background and is replaced only by non-null drawables
     * passed to setSearchViewBackground.
     */
    private var svBg: Drawable? = null

    override fun getSearchEditText(): ThingCommonClearEditText? {
        return cet
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.thing_common_searchview_supernatant
    }

    override fun onCustomLayoutInflated() {
        llSearch = findViewById(R.id.ll_search)
        imgSearch = findViewById(R.id.thing_img_search)
        cet = findViewById(R.id.thing_common_cet_supernatant)
    }

    override fun onInit(attrs: AttributeSet?) {

        context?.let { context ->
            val array = context.obtainStyledAttributes(
                attrs,
                R.styleable.ThingCommonSearchView
            )
            // A missing attribute leaves this null, and the fallback below replaces it.
            svBg = ThingThemeViewHelper.getDrawable(
                array, R.styleable.ThingCommonSearchView_thing_common_sv_background
            )
            // The thing_dp_48 dimension is used only when the attribute is absent.
            svHeight = ThingThemeViewHelper.getDimensionPixelSize(
                array,
                R.styleable.ThingCommonSearchView_thing_common_sv_height,
                context.resources.getDimensionPixelSize(R.dimen.thing_dp_48)
            )
            mSearchDrawable = ThingThemeViewHelper.getDrawable(
                array, R.styleable.ThingCommonSearchView_thing_common_sv_searchIcon
            )
            // All three values are read before the recycle, because a TypedArray must not be used
            // after recycle.
            array.recycle()

            // This keeps initUI from receiving a null background, which setSearchViewBackground
            // would ignore and leave the container unstyled.
            if (svBg == null) {
                svBg = context.resources.getDrawable(R.drawable.thing_common_searchview_bg_b2)
            }

            if (mSearchDrawable == null) {
                mSearchDrawable = context.resources.getDrawable(R.drawable.thing_common_ic_search)
            }
        }

        // This applies the values gathered above, so those fields must be filled before this call.
        initUI()

        initListener()

    }

    private fun initUI() {
        // 背景
        setSearchViewBackground(svBg)
        setSearchHeight(svHeight)
        setSearchIcon(mSearchDrawable)
    }

    private fun initListener() {
        // search 按钮点击
        imgSearch?.setOnClickListener {
            // If no callback has been set, the click is dropped.
            if (null == mSearchListener) {
                return@setOnClickListener
            }
            // Sends the text from getInputText, which is "" when there is no text.
            mSearchListener?.onClickCallBack(inputText)
        }

        // This forwarder is added once and looks up mEditTextWatcher on every event, so a watcher
        // set later still gets the events that follow; events before then go nowhere.
        cet?.addEditTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                mEditTextWatcher?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mEditTextWatcher?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                mEditTextWatcher?.afterTextChanged(s)
            }
        })
    }

    /**
     * 获取 inputText
     */
    override fun getInputText(): String {
        // Returns "" when the edit text was not found or its content is null.
        return cet?.editTextContent ?: ""
    }

    /**
     * 设置搜索框的背景
     */
    override fun setSearchViewBackground(bg: Drawable?) {
        // A null drawable is ignored, so svBg and the current background stay as they were.
        bg?.let {
            svBg = it
            llSearch?.background = it
        }
    }

    override fun setSearchHeight(svHeight: Int) {
        // Changes the height in the existing layout params; if the container has no params,
        // nothing changes.
        llSearch?.layoutParams?.height = svHeight
    }

    /**
     * 点击搜索的回调
     */
    override fun setSearchClickListener(searchListener: SearchClickCallBack) {
        mSearchListener = searchListener
    }

    /**
     * Edittext 内容改变监听
     */
    override fun addEditTextChangedListener(textWatcher: TextWatcher) {
        // Replaces any earlier watcher, because only one is kept; the forwarder added in
        // initListener delivers to it.
        mEditTextWatcher = textWatcher
    }

    /**
     * 获取 clearEditText
     */
    override fun getCommonClearEditText(): ThingCommonClearEditText? {
        return cet
    }

    /**
     * 设置搜索按钮图标，默认放大镜
     */
    override fun setSearchIcon(searchIcon: Drawable?) {
        // A null icon is ignored and the current image stays.
        searchIcon?.let {
            imgSearch?.setImageDrawable(it)
        }

    }
}
