/*
 * Provides a toolbar view with a centred title, an underline and two rows of clickable actions,
 * one on each side. Construction inflates the layout, looks up its child views, and applies the
 * title and background color from XML attributes. Each add call records a ToolbarBean in a
 * per-side list and inflates one icon or text view for it into the matching row. The list order
 * matches the row order, and getLeftAction and getRightAction index into the rows. Setters return
 * this so calls can be chained.
 */
package com.calverex.smart.widget.common.toolbar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calverex.smart.theme.dynamic.resource.ThingThemeViewHelper
import com.calverex.smart.uicommoncomponents.R
import com.calverex.smart.widget.ThingImageView
import com.calverex.smart.widget.ThingTextView
import com.calverex.smart.widget.common.toolbar.bean.TextType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarActionType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarBean

class ThingCommonToolbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttrs: Int = 0)
    : FrameLayout(context, attrs, defStyleAttrs), IThingCommonToolbar {

    /**
     * These child views are found once in init. They stay null only if the inflated layout lacks
     * the ids, and every method checks them before use.
     */
    private var mToolbar: Toolbar? = null
    private var mLlLeft: LinearLayout? = null
    private var mLlRight: LinearLayout? = null
    private var mTvToolbarTitle: TextView? = null
    private var mVTitleDownLine: View? = null
    private var mCenterTitle: String? = null
    private var mToolbarBgColor: Int = 0
    /**
     * Side codes passed to addActionView; any other value adds no view.
     */
    private val DIRECTION_LEFT = 0
    private val DIRECTION_RIGHT = 1

    /**
     * Beans in display order for each side. The left list is kept so the left row can be rebuilt
     * when a back action is put in front.
     */
    private  var leftToolbarBeans:ArrayList<ToolbarBean> = ArrayList()
    private  var rightToolbarBeans:ArrayList<ToolbarBean> = ArrayList()
    private var mView: FrameLayout? = null

    init {
        init(context, attrs, defStyleAttrs)
    }

    /**
     * Must run before any other method, since all of them work on the views it looks up.
     * Attributes are read only when a context is given. The background falls back to
     * thing_theme_color_b2 when the attribute is absent.
     */
    private fun init(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.thing_common_toolbar_view, this)
        mView = findViewById(R.id.main_content)
        mToolbar = findViewById(R.id.toolbar_top_view)
        mLlLeft = findViewById(R.id.ll_left)
        mLlRight = findViewById(R.id.ll_right)
        mTvToolbarTitle = findViewById(R.id.toolbar_title)
        mVTitleDownLine = findViewById(R.id.v_title_down_line)
        context?.let {
            val ta = it.obtainStyledAttributes(attrs, R.styleable.ThingCommonToolbar, defStyleAttr, 0)
            mCenterTitle = ta.getString(R.styleable.ThingCommonToolbar_thing_common_toolbar_centerTitle)
            mToolbarBgColor = ThingThemeViewHelper.getColor(ta, R.styleable.ThingCommonToolbar_thing_common_toolbar_background,
                    it.resources.getColor(R.color.thing_theme_color_b2))
            ta.recycle()
        }
        // A null or empty attribute leaves whatever title text the layout already holds.
        if (mCenterTitle?.isNotEmpty() == true) mTvToolbarTitle?.text = mCenterTitle
        setToolbarBackgroundColor(mToolbarBgColor)
    }

    override fun getToolbar(): Toolbar? {
        return mToolbar
    }

    override fun hideTitleBarLine(): ThingCommonToolbar {
        mVTitleDownLine ?: let {
            return this
        }
        mVTitleDownLine?.visibility = View.GONE
        return this
    }

    override fun setTitle(title: String): ThingCommonToolbar {
        mTvToolbarTitle ?: let {
            return this
        }
        mTvToolbarTitle?.text = title
        return this
    }

    override fun setTitle(title: Int): ThingCommonToolbar {
        mTvToolbarTitle ?: let {
            return this
        }
        mTvToolbarTitle?.setText(title)
        return this
    }


    /**
     * The back arrow goes to index 0 of the list, so the whole left row is cleared and re-inflated
     * in list order. With one existing action A, the row becomes back, A. Calling this twice adds
     * two back arrows.
     */
    override fun addBackAction(listener: View.OnClickListener): ThingCommonToolbar {
        leftToolbarBeans.add(0, ToolbarBean(ToolbarActionType.Icon, R.drawable.thing_common_ic_navbar_arrow_left_ic3_n1, listener))
        mLlLeft?.removeAllViews()
        leftToolbarBeans.forEach {
            addActionView(DIRECTION_LEFT,it)
        }
        return this
    }

    /**
     * Clears both the list and the row, so a later addBackAction rebuild does not bring old
     * actions back.
     */
    override fun removeAllLeftActions(): ThingCommonToolbar {
        leftToolbarBeans.clear()
        mLlLeft?.removeAllViews()
        return this
    }

    /**
     * Appends to the end of the row without rebuilding it, so the row's child index matches the
     * list index.
     */
    override fun addLeftAction(action: ToolbarBean): ThingCommonToolbar {
        leftToolbarBeans.add(action)
        addActionView(DIRECTION_LEFT,action)
        return this
    }

    override fun removeAllRightActions(): ThingCommonToolbar {
        rightToolbarBeans.clear()
        mLlRight?.removeAllViews()
        return this
    }

    override fun addRightAction(action: ToolbarBean): ThingCommonToolbar {
        rightToolbarBeans.add(action)
        addActionView(DIRECTION_RIGHT,action)
        return this
    }

    /**
     * The index is the position in the row, counting back actions. An index at or past the child
     * count returns null; for example, with two children, index 2 gives null.
     */
    override fun getLeftAction(index: Int): View? {
        return if (mLlLeft != null && mLlLeft!!.childCount > index) mLlLeft!!.getChildAt(index) else null
    }

    override fun getRightAction(index: Int): View? {
        return if (mLlRight != null && mLlRight!!.childCount > index) mLlRight!!.getChildAt(index) else null
    }

    override fun setToolbarBackgroundColor(color: Int): ThingCommonToolbar {
        mView ?: let {
            return this
        }
        mView!!.setBackgroundColor(color)
        return this
    }

    /**
     * Right icons get a left margin of thing_theme_dimen_p3 to space them from the previous icon.
     * Text actions take their color and typeface from textType, and a textType other than Normal
     * or Bold keeps the layout's style. Action types other than Icon and Text add nothing.
     */
    fun addActionView(direction: Int,action: ToolbarBean) {
        if (action.actionType == ToolbarActionType.Icon) {
            if (direction == DIRECTION_LEFT) {
                (LayoutInflater.from(context).inflate(R.layout.thing_common_toolbar_icon, mLlLeft, false) as ThingImageView).apply {
                    // Without a resId, the icon view keeps the layout's default image.
                    action.resId?.let {
                        this.setImageResource(it)
                    }
                    setOnClickListener(action.clickListener)
                }.run {
                    mLlLeft?.addView(this)
                }
                return
            } else if (direction == DIRECTION_RIGHT) {
                (LayoutInflater.from(context).inflate(R.layout.thing_common_toolbar_icon, mLlRight, false) as ThingImageView).apply {
                    action.resId?.let {
                        this.setImageResource(it)
                    }
                    setOnClickListener(action.clickListener)
                }.run {
                    val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    lp.leftMargin = context.resources.getDimensionPixelSize(R.dimen.thing_theme_dimen_p3)
                    this.layoutParams = lp;
                    mLlRight?.addView(this)
                }
                return
            }
        }
        if (action.actionType == ToolbarActionType.Text) {
            (LayoutInflater.from(context).inflate(R.layout.thing_common_toolbar_text, null) as ThingTextView).apply {
                if (action.textType == TextType.Normal) {
                    setTextColor(context.resources.getColor(R.color.thing_theme_color_b2_n5))
                    typeface = Typeface.DEFAULT
                } else if (action.textType == TextType.Bold) {
                    setTextColor(context.resources.getColor(R.color.thing_theme_color_m1))
                    typeface = Typeface.DEFAULT_BOLD
                }
                // Literal text wins over resId; resId is used only when text is null or empty.
                if (action.text?.isNotEmpty() == true) {
                    this.text = action.text
                } else {
                    action.resId?.let {
                        this.setText(it)
                    }
                }
                setOnClickListener(action.clickListener)
                // Padding goes on the side facing the title: right padding thing_theme_dimen_p1
                // for left actions, and left padding thing_theme_dimen_p3 for right actions.
                if (direction == DIRECTION_LEFT) {
                    this.setPadding(0, 0, context.resources.getDimensionPixelSize(R.dimen.thing_theme_dimen_p1), 0)
                    mLlLeft?.addView(this)
                } else if (direction == DIRECTION_RIGHT) {
                    this.setPadding(context.resources.getDimensionPixelSize(R.dimen.thing_theme_dimen_p3), 0, 0, 0)
                    mLlRight?.addView(this)
                }
            }
        }

    }

}
