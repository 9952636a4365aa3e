/*
 * Builds a settings-style list cell by inflating a fixed child layout into this FrameLayout and
 * exposing each child through IThingCommonCell properties and setters. Construction sets the
 * default icon size and background, inflates the layout and looks up the child views. Only then,
 * when XML attributes exist, it reads them through the same property setters that code uses at
 * runtime. Every setter keeps its backing field and pushes the value to the matching child, so a
 * child absent from the layout simply ignores it. The right-hand info area shows one of five views
 * chosen by infoType, while title, caption, icon, arrow and main function button toggle
 * independently.
 */
package com.calverex.smart.widget.common.cell

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.BoringLayout
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getColorStateListOrThrow
import androidx.core.content.res.getDimensionOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.view.updateLayoutParams

import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uicommoncomponents.R
import com.calverex.smart.uicommoncomponents.ThingCommonRoundCornerDelegate
import com.calverex.smart.widget.ThingImageView
import com.calverex.smart.widget.ThingSimpleDraweeView
import com.calverex.smart.widget.ThingSwitch
import com.calverex.smart.widget.ThingTextView
import com.calverex.smart.widget.common.button.ThingCommonButton
import com.calverex.smart.widget.common.cell.api.IThingCommonCell

/**
 * JvmOverloads gives Java callers and layout inflation the one-, two- and three-argument
 * constructors; all of them run the same init block below.
 */
class ThingCommonCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IThingCommonCell {

    /**
     * Null or an empty string hides the title and zeroes the caption's top margin, so a
     * caption-only cell has no gap above its text. Any non-empty title shows the title again and
     * restores the thing_dp_1 gap between the two lines.
     */
    override var title: CharSequence? = null
        set(value) {
            field = value
            titleView?.text = value
            if (value.isNullOrEmpty()) {
                titleView?.visibility = View.GONE
                captionView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = 0
                }
            } else {
                titleView?.visibility = View.VISIBLE
                captionView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = resources
                        .getDimensionPixelSize(R.dimen.thing_dp_1)
                }
            }
        }

    /**
     * The caption size is reset to the t2 dimension on every set because infoTextByDynamic may
     * have shrunk it to t5 while moving overflowing info text into the caption.
     */
    override var caption: CharSequence? = null
        set(value) {
            field = value
            captionView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ThingTheme.getDimen(context, R.dimen.thing_theme_dimen_t2_f)
            )
            captionView?.text = value
            if (value.isNullOrEmpty()) {
                captionView?.visibility = View.GONE
            } else {
                captionView?.visibility = View.VISIBLE
            }
        }

    /**
     * Empty or null hides the text view and anything else shows it, without consulting infoType; a
     * later infoType assignment hides it again unless that type selects text.
     */
    override var infoText: CharSequence? = null
        set(value) {
            field = value
            if (null != infoTextView) {
                infoTextView!!.text = value
                infoTextView!!.visibility = if (value.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

    /**
     * Puts the text in the info slot when it fits on one line and otherwise shows it as caption
     * text under the title. The check is posted so it runs after the next layout pass, when the
     * info view has a real width; several quick assignments run in order and the last one decides.
     */
    override var infoTextByDynamic: CharSequence? = null
        set(value) {
            field = value
            infoTextView?.let {
                it.post {
                    var infoTextByDynamicTooLong = false
                    if (!value.isNullOrEmpty()) {
                        // BoringLayout.isBoring returns null for text it cannot lay out as one
                        // plain line, and the Int.MIN_VALUE fallback then counts such text as
                        // fitting. A zero width, as before the first layout, also counts as
                        // fitting. Example: a 200px wide info view with text measuring 260px gives
                        // true, while text measuring 180px gives false.
                        infoTextByDynamicTooLong =
                            it.width != 0 && (BoringLayout.isBoring(value, it.paint)?.width
                                ?: Int.MIN_VALUE) > it.width
                    }
                    // On overflow the info view is hidden and keeps its old text; the caption is
                    // made visible at the smaller t5 size and takes the text instead.
                    it.visibility = if (infoTextByDynamicTooLong) View.GONE else View.VISIBLE
                    if (infoTextByDynamicTooLong) {
                        captionView?.visibility = View.VISIBLE
                        captionView?.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            ThingTheme.getDimen(it.context, R.dimen.thing_theme_dimen_t5_f)
                        )
                        captionView?.text = value
                    } else {
                        it.text = value
                    }
                }
            }
        }

    /**
     * Has no backing field: the switch itself holds the state, and reading it when the switch is
     * absent yields false.
     */
    override var infoSwitchChecked: Boolean
        set(value) {
            infoSwitchButton?.isChecked = value
        }
        get() {
            return infoSwitchButton?.isChecked ?: false
        }

    /**
     * Each assignment first hides all five info views, then shows the one picked by value, so at
     * most one is visible. Any value other than 1 to 4, including the default 0, falls back to the
     * text view.
     */
    override var infoType = 0
        set(value) {
            field = value
            infoTextView?.visibility = View.GONE
            infoSwitchButton?.visibility = View.GONE
            infoCommonButton?.visibility = View.GONE
            infoFunctionButton?.visibility = View.GONE
            infoCustomViewWrapper?.visibility = View.GONE
            // 1 开关、2 按钮、3 功能按钮、4 自定义视图，其余为文本
            when (value) {
                1 -> {
                    infoSwitchButton?.visibility = View.VISIBLE
                }
                2 -> {
                    infoCommonButton?.visibility = View.VISIBLE
                }
                3 -> {
                    infoFunctionButton?.visibility = View.VISIBLE
                }
                4 -> {
                    infoCustomViewWrapper?.visibility = View.VISIBLE
                }
                else -> {
                    infoTextView?.visibility = View.VISIBLE
                }
            }
        }

    /**
     * Only updates the common button's label; the button itself is visible only while infoType is
     * 2.
     */
    override var infoCommonButtonText: CharSequence? = null
        set(value) {
            field = value
            infoCommonButton?.text = value
        }

    /**
     * The listener is stored and handed to the switch; assigning null removes the switch's
     * listener.
     */
    override var onInfoSwitchCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
        set(value) {
            field = value
            infoSwitchButton?.setOnCheckedChangeListener(value)
        }

    override var onInfoCommonButtonClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            infoCommonButton?.setOnClickListener(value)
        }

    override var onInfoFunctionButtonClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            infoFunctionButton?.setOnClickListener(value)
        }

    /**
     * The arrow, the main function button and the icon share this pattern: true makes the child
     * VISIBLE, false makes it GONE so it takes no space in the row.
     */
    override var showArrow: Boolean = false
        set(value) {
            field = value
            if (value) {
                arrowView?.visibility = View.VISIBLE
            } else {
                arrowView?.visibility = View.GONE
            }
        }

    override var showMainFunctionButton: Boolean = false
        set(value) {
            field = value
            if (value) {
                mainFunctionButton?.visibility = View.VISIBLE
            } else {
                mainFunctionButton?.visibility = View.GONE
            }
        }

    override var onMainFunctionButtonClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            mainFunctionButton?.setOnClickListener(value)
        }

    override var showIcon: Boolean = false
        set(value) {
            field = value
            if (value) {
                iconView?.visibility = View.VISIBLE
            } else {
                iconView?.visibility = View.GONE
            }
        }

    /**
     * Width in pixels. The layout params object is changed in place and assigned back, because
     * reassigning layoutParams is what makes the view request a new layout.
     */
    @get:Px
    override var iconWidth: Int = 0
        set(value) {
            field = value
            iconView?.let {
                val layoutParams = it.layoutParams
                layoutParams.width = value
                it.layoutParams = layoutParams
            }
        }

    /**
     * Height in pixels, written back the same way as iconWidth; setIconSize changes both sides
     * through these setters.
     */
    @get:Px
    override var iconHeight: Int = 0
        set(value) {
            field = value
            iconView?.let {
                val layoutParams = it.layoutParams
                layoutParams.height = value
                it.layoutParams = layoutParams
            }
        }

    /**
     * Created on first use; the init block touches it before inflation, so the background color is
     * handed to it before any child view exists.
     */
    private val roundCornerDelegate by lazy { ThingCommonRoundCornerDelegate(this) }

    /**
     * Default icon edge in pixels from the i5 theme dimension, used for both sides in init and as
     * the read fallback for the icon size attributes.
     */
    private val defaultIconSize by lazy {
        resources.getDimensionPixelSize(R.dimen.thing_theme_dimen_i5)
    }

    /**
     * Tint used by setArrowImage(iconResId); null shows the arrow resource untinted. It changes
     * through the arrow_tint_color attribute, the default arrow set in initAttrs, and
     * setArrowImage(iconResId, tintColor).
     */
    private var arrowTintColor: Int? = null

    /**
     * The title, caption and info text views and the icon view can be read from outside, but only
     * initChildViews assigns them.
     */
    var titleView: ThingTextView? = null
        private set

    var captionView: ThingTextView? = null
        private set

    var infoTextView: ThingTextView? = null
        private set

    /**
     * True keeps the info text on one line ending with an ellipsis; false lets it wrap to any
     * number of lines with no truncation.
     */
    override var infoTextEllipsizeEnd: Boolean = true
        set(value) {
            field = value
            infoTextView?.apply {
                if (value) {
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                } else {
                    maxLines = Int.MAX_VALUE
                    ellipsize = null
                }
            }
        }

    /**
     * The info area children below are private and reached only through this class's properties
     * and setters.
     */
    private var infoSwitchButton: ThingSwitch? = null

    private var infoCommonButton: ThingCommonButton? = null

    private var infoFunctionButton: CellFunctionButtonWrapper? = null

    private var infoCustomViewWrapper: FrameLayout? = null

    private var arrowView: ThingImageView? = null

    private var mainFunctionButton: CellFunctionButtonWrapper? = null

    var iconView: ThingSimpleDraweeView? = null
        private set

    init {
        // These setters run before inflation, while iconView is still null, so they only store
        // defaultIconSize in the backing fields; the icon view's actual size comes from the layout
        // or from later setters.
        iconWidth = defaultIconSize
        iconHeight = defaultIconSize

        roundCornerDelegate.setBackgroundColor(
            ContextCompat.getColor(context, R.color.thing_theme_color_b6)
        )

        // Inflation must come before initChildViews, and initChildViews before initAttrs, because
        // the attribute setters write into the looked-up child views.
        inflate(context, R.layout.thing_common_cell_layout, this)
        initChildViews()

        // Without an AttributeSet, as when the cell is built from code, no attribute setter runs
        // and the children keep the state given by the inflated layout.
        if (attrs != null) initAttrs(attrs)
    }

    /**
     * Each lookup yields null when the layout has no view with that id; every later access uses
     * safe calls, so such a child is skipped.
     */
    private fun initChildViews() {
        mainFunctionButton = findViewById(R.id.mainFunctionButton)
        iconView = findViewById(R.id.iconView)
        titleView = findViewById(R.id.titleView)
        captionView = findViewById(R.id.captionView)
        infoTextView = findViewById(R.id.infoTextView)
        infoSwitchButton = findViewById(R.id.infoSwitchButton)
        infoCommonButton = findViewById(R.id.infoCommonButton)
        infoFunctionButton = findViewById(R.id.infoFunctionButton)
        infoCustomViewWrapper = findViewById(R.id.infoCustomViewWrapper)
        arrowView = findViewById(R.id.arrowView)
    }

    @SuppressLint("Recycle")
    private fun initAttrs(attrs: AttributeSet) {
        // Most attributes below are read in two steps: a nonzero resource id means the attribute
        // points at a resource, which is resolved through resources, and otherwise the literal
        // value is read with the given default. Example: show_icon pointing at a bool resource
        // resolves that resource, while a plain true is read directly.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ThingCommonCell)

        // Read first so the chosen info view is already visible before its content attributes are
        // applied.
        infoType = typedArray.getInt(R.styleable.ThingCommonCell_thing_common_cell_info_type, 0)

        val showMainFunctionButtonBackRef =
            typedArray.getResourceId(R.styleable.ThingCommonCell_thing_common_cell_show_main_func_button, 0)
        showMainFunctionButton = if (showMainFunctionButtonBackRef != 0) {
            typedArray.resources.getBoolean(showMainFunctionButtonBackRef)
        } else {
            typedArray.getBoolean(R.styleable.ThingCommonCell_thing_common_cell_show_main_func_button, false)
        }

        // A drawable source wins when both source and URI are given. runCatching drops any failure
        // while reading or setting the drawable, leaving the button image unchanged.
        if (typedArray.hasValue(R.styleable.ThingCommonCell_thing_common_cell_main_func_button_src)) {
            runCatching {
                setMainFunctionButtonImage(typedArray.getDrawable(R.styleable.ThingCommonCell_thing_common_cell_main_func_button_src))
            }
        } else if (typedArray.hasValue(R.styleable.ThingCommonCell_thing_common_cell_main_func_button_uri)) {
            setMainFunctionButtonImage(typedArray.getString(R.styleable.ThingCommonCell_thing_common_cell_main_func_button_uri))
        }

        val showIconBackRef = typedArray.getResourceId(R.styleable.ThingCommonCell_thing_common_cell_show_icon, 0)
        showIcon = if (showIconBackRef != 0) {
            typedArray.resources.getBoolean(showIconBackRef)
        } else {
            typedArray.getBoolean(R.styleable.ThingCommonCell_thing_common_cell_show_icon, false)
        }

        if (typedArray.hasValue(R.styleable.ThingCommonCell_thing_common_cell_icon_src)) {
            runCatching {
                setIcon(typedArray.getDrawable(R.styleable.ThingCommonCell_thing_common_cell_icon_src))
            }
        } else if (typedArray.hasValue(R.styleable.ThingCommonCell_thing_common_cell_icon_uri)) {
            // The icon URI may itself be a string resource reference, resolved like the other
            // attributes.
            val uriBackRef = typedArray.getResourceId(R.styleable.ThingCommonCell_thing_common_cell_icon_uri, 0)
            setIcon(
                if (uriBackRef != 0) {
                    typedArray.resources.getString(uriBackRef)
                } else {
                    typedArray.getString(R.styleable.ThingCommonCell_thing_common_cell_icon_uri)
                }
            )
        }

        // Presence is checked separately because the values read below fall back to
        // defaultIconSize and cannot tell an absent attribute from one equal to the default.
        val hasIconWidth = typedArray.hasValue(R.styleable.ThingCommonCell_thing_common_cell_icon_width)

        val hasIconHeight = typedArray.hasValue(R.styleable.ThingCommonCell_thing_common_cell_icon_height)

        val iconWidthBackRef = typedArray.getResourceId(R.styleable.ThingCommonCell_thing_common_cell_icon_width, 0)
        val iconWidth = if (iconWidthBackRef != 0) {
            typedArray.resources.getDimensionPixelSize(iconWidthBackRef)
        } else {
            typedArray.getDimensionPixelSize(
                R.styleable.ThingCommonCell_thing_common_cell_icon_width,
                defaultIconSize
            )
        }

        val iconHeightBackRef = typedArray.getResourceId(R.styleable.ThingCommonCell_thing_common_cell_icon_height, 0)
        val iconHeight = if (iconHeightBackRef != 0) {
            typedArray.resources.getDimensionPixelSize(iconHeightBackRef)
        } else {
            typedArray.getDimensionPixelSize(
                R.styleable.ThingCommonCell_thing_common_cell_icon_height,
                defaultIconSize
            )
        }

        when {
            // Only sides given in XML are applied; with neither, the sizes from init remain.
            // Giving both goes through setIconSize, which writes width and height together.
            hasIconWidth && hasIconHeight -> setIconSize(iconWidth, iconHeight)

            hasIconWidth -> this.iconWidth = iconWidth

            hasIconHeight -> this.iconHeight = iconHeight
        }

        // Title, caption and info text are assigned even when the attribute is absent, so a null
        // value hides the matching view through its setter.
        val titleBackRef = typedArray.getResourceId(R.styleable.ThingCommonCell_thing_common_cell_title, 0)
        title = if (titleBackRef != 0) {
            typedArray.resources.getString(titleBackRef)
        } else {
            typedArray.getString(R.styleable.ThingCommonCell_thing_common_cell_title)
        }

        val captionBackRef = typedArray.getResourceId(R.styleable.ThingCommonCell_thing_common_cell_caption, 0)
        caption = if (captionBackRef != 0) {
            typedArray.resources.getString(captionBackRef)
        } else {
            typedArray.getString(R.styleable.ThingCommonCell_thing_common_cell_caption)
        }

        val infoTextBackRef = typedArray.getResourceId(R.styleable.ThingCommonCell_thing_common_cell_info_text, 0)
        infoText = if (infoTextBackRef != 0) {
            typedArray.resources.getString(infoTextBackRef)
        } else {
            typedArray.getString(R.styleable.ThingCommonCell_thing_common_cell_info_text)
        }

        // hasValue guards the OrThrow reader, which throws on a missing value; runCatching also
        // absorbs a value of the wrong type, leaving the current color.
        if (typedArray.hasValue(R.styleable.ThingCommonCell_thing_common_cell_info_text_color)) {
            runCatching {
                setInfoTextColor(typedArray.getColorStateListOrThrow(R.styleable.ThingCommonCell_thing_common_cell_info_text_color))
            }
        }

        // Read as a raw pixel dimension and applied with COMPLEX_UNIT_PX so no second unit scaling
        // takes place.
        if (typedArray.hasValue(R.styleable.ThingCommonCell_thing_common_cell_info_text_size)) {
            runCatching {
                setInfoTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimensionOrThrow(R.styleable.ThingCommonCell_thing_common_cell_info_text_size)
                )
            }
        }

        // Defaults to true, matching the property's initial value.
        val infoEllipsizeEndBackRef = typedArray.getResourceId(R.styleable.ThingCommonCell_thing_common_cell_info_text_ellipsize_end, 0)
        infoTextEllipsizeEnd = if (infoEllipsizeEndBackRef != 0) {
            typedArray.resources.getBoolean(infoEllipsizeEndBackRef)
        } else {
            typedArray.getBoolean(R.styleable.ThingCommonCell_thing_common_cell_info_text_ellipsize_end, true)
        }

        // Applied during construction, before any listener can be registered through this class,
        // so a checked attribute triggers no callback from it.
        val infoSwitchCheckedBackRef = typedArray.getResourceId(R.styleable.ThingCommonCell_thing_common_cell_info_switch_checked, 0)
        infoSwitchChecked = if (infoSwitchCheckedBackRef != 0) {
            typedArray.resources.getBoolean(infoSwitchCheckedBackRef)
        } else {
            typedArray.getBoolean(R.styleable.ThingCommonCell_thing_common_cell_info_switch_checked, false)
        }

        val infoCommonButtonTextCheckBackRef =
            typedArray.getResourceId(R.styleable.ThingCommonCell_thing_common_cell_info_common_button_text, 0)
        infoCommonButtonText = if (infoCommonButtonTextCheckBackRef != 0) {
            typedArray.resources.getString(infoCommonButtonTextCheckBackRef)
        } else {
            typedArray.getString(R.styleable.ThingCommonCell_thing_common_cell_info_common_button_text)
        }

        // Same drawable-over-URI rule and failure handling as the main function button.
        if (typedArray.hasValue(R.styleable.ThingCommonCell_thing_common_cell_info_func_button_src)) {
            runCatching {
                setInfoFunctionButtonImage(typedArray.getDrawable(R.styleable.ThingCommonCell_thing_common_cell_info_func_button_src))
            }
        } else if (typedArray.hasValue(R.styleable.ThingCommonCell_thing_common_cell_info_func_button_uri)) {
            setInfoFunctionButtonImage(typedArray.getString(R.styleable.ThingCommonCell_thing_common_cell_info_func_button_uri))
        }

        val showArrowBackRef = typedArray.getResourceId(R.styleable.ThingCommonCell_thing_common_cell_show_arrow, 0)
        showArrow = if (showArrowBackRef != 0) {
            typedArray.resources.getBoolean(showArrowBackRef)
        } else {
            typedArray.getBoolean(R.styleable.ThingCommonCell_thing_common_cell_show_arrow, false)
        }

        // 配置Color类型，避免崩溃的理由是没有值的时候就应该获得null的tint色
        arrowTintColor = runCatching {
            // Must be read before the arrow source below, because setArrowImage(iconResId) applies
            // whatever tint is stored at that moment.
            typedArray.getColorOrThrow(R.styleable.ThingCommonCell_thing_common_cell_arrow_tint_color)
        }.getOrNull()

        if (typedArray.hasValue(R.styleable.ThingCommonCell_thing_common_cell_arrow_src)) {
            runCatching {
                setArrowImage(typedArray.getResourceIdOrThrow(R.styleable.ThingCommonCell_thing_common_cell_arrow_src))
            }
        } else {
            // With no arrow source attribute, the built-in arrow is shown with the b6_n6 theme
            // color, which is also stored as the tint for later setArrowImage(iconResId) calls.
            setArrowImage(
                R.drawable.thing_common_cell_ic_arrow_24dp,
                ContextCompat.getColor(context, R.color.thing_theme_color_b6_n6)
            )
        }

        // Passed to the round corner delegate as a color list, replacing the b6 color set in init.
        if (typedArray.hasValue(R.styleable.ThingCommonCell_thing_common_cell_background_color)) {
            runCatching {
                setCellBackgroundColor(typedArray.getColorStateListOrThrow(R.styleable.ThingCommonCell_thing_common_cell_background_color))
            }
        }

        // The delegate is given the raw AttributeSet afterwards rather than this TypedArray, so
        // recycling first does not affect it.
        typedArray.recycle()

        roundCornerDelegate.parseAttrs(attrs)
    }

    /**
     * setInfoCustomView keeps the wrapper to at most one child, so the first child is the custom
     * view; an empty or missing wrapper gives null.
     */
    override fun getInfoCustomView() = if (infoCustomViewWrapper?.childCount == 0) {
        null
    } else {
        infoCustomViewWrapper?.getChildAt(0)
    }

    override fun getMainFunctionButtonImageDrawable() = mainFunctionButton?.imageDrawable

    override fun getMainFunctionButtonView() = mainFunctionButton?.customButtonView

    override fun getIconDrawable() = iconView?.drawable

    override fun getInfoFunctionButtonImageDrawable() = infoFunctionButton?.imageDrawable

    override fun getInfoFunctionButtonView() = infoFunctionButton?.customButtonView

    override fun getArrowImageDrawable() = arrowView?.drawable

    override fun setMainFunctionButtonImage(uri: String?) {
        mainFunctionButton?.setImageURI(uri)
    }

    override fun setMainFunctionButtonImage(@DrawableRes iconResId: Int) {
        mainFunctionButton?.setImageResource(iconResId)
    }

    override fun setMainFunctionButtonImage(drawable: Drawable?) {
        mainFunctionButton?.setImageDrawable(drawable)
    }

    /**
     * Shares the two-argument form, passing null layout params.
     */
    override fun setMainFunctionButton(view: View?) {
        setMainFunctionButton(view, null)
    }

    override fun setMainFunctionButton(view: View?, layoutParams: FrameLayout.LayoutParams?) {
        mainFunctionButton?.setCustomButtonView(view, layoutParams)
    }

    override fun setIcon(uri: String?) {
        iconView?.setImageURI(uri)
    }

    override fun setIcon(@DrawableRes iconResId: Int) {
        iconView?.setActualImageResource(iconResId)
    }

    override fun setIcon(drawable: Drawable?) {
        iconView?.setActualImageResource(drawable)
    }

    /**
     * Writes both sides through the iconWidth and iconHeight setters, so the properties read back
     * the new size.
     */
    override fun setIconSize(@Px width: Int, @Px height: Int) {
        iconWidth = width
        iconHeight = height
    }

    /**
     * The single-argument form follows TextView.setTextSize(float), which takes scaled pixels; use
     * the unit overload for other units.
     */
    override fun setInfoTextSize(size: Float) {
        infoTextView?.textSize = size
    }

    override fun setInfoTextSize(unit: Int, size: Float) {
        infoTextView?.setTextSize(unit, size)
    }

    override fun setInfoTextColor(@ColorInt color: Int) {
        infoTextView?.setTextColor(color)
    }

    /**
     * A null list is ignored and the current text color stays.
     */
    override fun setInfoTextColor(colors: ColorStateList?) {
        colors ?: return

        infoTextView?.setTextColor(colors)
    }

    override fun setInfoFunctionButtonImage(uri: String?) {
        infoFunctionButton?.setImageURI(uri)
    }

    override fun setInfoFunctionButtonImage(@DrawableRes iconResId: Int) {
        infoFunctionButton?.setImageResource(iconResId)
    }

    override fun setInfoFunctionButtonImage(drawable: Drawable?) {
        infoFunctionButton?.setImageDrawable(drawable)
    }

    override fun setInfoFunctionButton(view: View?) {
        setInfoFunctionButton(view, null)
    }

    override fun setInfoFunctionButton(view: View?, layoutParams: FrameLayout.LayoutParams?) {
        infoFunctionButton?.setCustomButtonView(view, layoutParams)
    }

    /**
     * Clearing the wrapper first keeps it to one child, which getInfoCustomView relies on; the
     * wrapper is shown only while infoType is 4.
     */
    override fun setInfoCustomView(view: View?) {
        infoCustomViewWrapper?.removeAllViews()
        infoCustomViewWrapper?.addView(view)
    }

    override fun setInfoCustomView(view: View?, layoutParams: FrameLayout.LayoutParams?) {
        infoCustomViewWrapper?.removeAllViews()
        infoCustomViewWrapper?.addView(view, layoutParams)
    }

    /**
     * Uses the stored arrowTintColor when one exists, otherwise loads the resource without a tint.
     */
    override fun setArrowImage(@DrawableRes iconResId: Int) {
        arrowTintColor?.let {
            arrowView?.setImageResource(iconResId, it)
        } ?: arrowView?.setImageResource(iconResId)
    }

    /**
     * Stores the tint, including null, so later setArrowImage(iconResId) calls reuse it; null
     * clears the tint for this and later calls.
     */
    override fun setArrowImage(@DrawableRes iconResId: Int, @ColorInt tintColor: Int?) {
        arrowTintColor = tintColor
        setArrowImage(iconResId)
    }

    override fun setArrowImage(drawable: Drawable?) {
        arrowView?.setImageDrawable(drawable)
    }

    /**
     * Unlike the resource overload, this tint is passed straight to the view and not stored in
     * arrowTintColor.
     */
    override fun setArrowImage(drawable: Drawable?, @ColorInt tintColor: Int) {
        arrowView?.setImageDrawable(drawable, tintColor)
    }

    /**
     * Corner radius and radii calls are handled entirely by the round corner delegate; this class
     * keeps no copy of them.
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

    /**
     * Background colors also go to the delegate, replacing the init color or the attribute color
     * list.
     */
    override fun setCellBackgroundColor(@ColorInt color: Int) {
        roundCornerDelegate.setBackgroundColor(color)
    }

    override fun setCellBackgroundColor(colors: ColorStateList) {
        roundCornerDelegate.setBackgroundColors(colors)
    }
}
