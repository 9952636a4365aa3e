// Stand-in for the device-cloud SDK: the settings list cell (title, caption, icon, info area, arrow, function buttons).
package com.calverex.smart.widget.common.cell.api

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.calverex.smart.uicommoncomponents.IThingCommonRoundCorner

interface IThingCommonCell : IThingCommonRoundCorner {
    var title: CharSequence?
    var caption: CharSequence?
    var infoText: CharSequence?
    var infoTextByDynamic: CharSequence?
    var infoSwitchChecked: Boolean
    /** 1 switch, 2 button, 3 function button, 4 custom view, otherwise text */
    var infoType: Int
    var infoCommonButtonText: CharSequence?
    var onInfoSwitchCheckedChangeListener: CompoundButton.OnCheckedChangeListener?
    var onInfoCommonButtonClickListener: View.OnClickListener?
    var onInfoFunctionButtonClickListener: View.OnClickListener?
    var showArrow: Boolean
    var showMainFunctionButton: Boolean
    var onMainFunctionButtonClickListener: View.OnClickListener?
    var showIcon: Boolean
    var iconWidth: Int
    var iconHeight: Int
    var infoTextEllipsizeEnd: Boolean

    fun getInfoCustomView(): View?
    fun getMainFunctionButtonImageDrawable(): Drawable?
    fun getMainFunctionButtonView(): View?
    fun getIconDrawable(): Drawable?
    fun getInfoFunctionButtonImageDrawable(): Drawable?
    fun getInfoFunctionButtonView(): View?
    fun getArrowImageDrawable(): Drawable?
    fun setMainFunctionButtonImage(uri: String?)
    fun setMainFunctionButtonImage(iconResId: Int)
    fun setMainFunctionButtonImage(drawable: Drawable?)
    fun setMainFunctionButton(view: View?)
    fun setMainFunctionButton(view: View?, layoutParams: FrameLayout.LayoutParams?)
    fun setIcon(uri: String?)
    fun setIcon(iconResId: Int)
    fun setIcon(drawable: Drawable?)
    fun setIconSize(width: Int, height: Int)
    fun setInfoTextSize(size: Float)
    fun setInfoTextSize(unit: Int, size: Float)
    fun setInfoTextColor(color: Int)
    fun setInfoTextColor(colors: ColorStateList?)
    fun setInfoFunctionButtonImage(uri: String?)
    fun setInfoFunctionButtonImage(iconResId: Int)
    fun setInfoFunctionButtonImage(drawable: Drawable?)
    fun setInfoFunctionButton(view: View?)
    fun setInfoFunctionButton(view: View?, layoutParams: FrameLayout.LayoutParams?)
    fun setInfoCustomView(view: View?)
    fun setInfoCustomView(view: View?, layoutParams: FrameLayout.LayoutParams?)
    fun setArrowImage(iconResId: Int)
    fun setArrowImage(iconResId: Int, tintColor: Int?)
    fun setArrowImage(drawable: Drawable?)
    fun setArrowImage(drawable: Drawable?, tintColor: Int)
    fun setCellBackgroundColor(color: Int)
    fun setCellBackgroundColor(colors: ColorStateList)
}
