/*
 * Shows one page of cooking-mode buttons for a boiler and keeps each button's selected and enabled
 * state in its CookModeBean. The page index given at construction picks the set: 0 gives DEFAULT
 * plus seven modes, and any other value gives SEAFOOD, DRY_FRUITS, REHEAT and RECIPE. A tap does
 * not change the selection here. It reports the wanted new state to the OnCookAdapterSelect
 * callback, and the selection changes only when the owner calls setSelectMode back. setPowerOpen
 * enables or dims every button.
 */
package com.smart.dbboiler.view

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.smart.app.R
import com.smart.dbboiler.bean.CookModeBean
import com.smart.dbboiler.bean.CookingModeEnum
import com.smart.dbboiler.call.OnCookAdapterSelect

/**
 * position only chooses which mode set init builds; the code here reads it nowhere else.
 */
class CookingModeSelectAdapter(layoutRy: Int, val position: Int) :
    BaseQuickAdapter<CookModeBean, BaseViewHolder>(layoutRy) {

    /**
     * Null until setOnSelectCall runs; a tap before then does nothing but redraw.
     */
    private var mSelect: OnCookAdapterSelect? = null
    private val mCookModeList: MutableList<CookModeBean> = mutableListOf()

    init {
        // No mode appears on both pages, so a given mode matches at most one button across the two
        // adapters.
        if (position == 0) {
            mCookModeList.add(
                CookModeBean(
                    CookingModeEnum.DEFAULT,
                    R.string.baking_mode_default,
                    R.drawable.selector_def_mode
                )
            )
            mCookModeList.add(
                CookModeBean(
                    CookingModeEnum.FRIES,
                    R.string.baking_mode_french_chip,
                    R.drawable.selector_chips
                )
            )
            mCookModeList.add(
                CookModeBean(
                    CookingModeEnum.CHICKEN,
                    R.string.baking_mode_chicken,
                    R.drawable.selector_chicken
                )
            )
            mCookModeList.add(
                CookModeBean(
                    CookingModeEnum.VEGETABLES,
                    R.string.baking_mode_vegetable,
                    R.drawable.selector_vegetables
                )
            )

            mCookModeList.add(
                CookModeBean(
                    CookingModeEnum.CAKE,
                    R.string.fy_db_cake_mode,
                    R.drawable.selector_dessert
                )
            )

            mCookModeList.add(
                CookModeBean(
                    CookingModeEnum.TOAST,
                    R.string.baking_mode_toast,
                    R.drawable.selector_toast
                )
            )

            mCookModeList.add(
                CookModeBean(
                    CookingModeEnum.PIZZA,
                    R.string.oven140b_baking_pizza,
                    R.drawable.selector_pizza
                )
            )

            mCookModeList.add(
                CookModeBean(
                    CookingModeEnum.STEAK,
                    R.string.oven140b_baking_steak,
                    R.drawable.selector_beef
                )
            )
        } else {
            mCookModeList.add(
                CookModeBean(
                    CookingModeEnum.SEAFOOD,
                    R.string.baking_mode_seafood,
                    R.drawable.selector_sea_food
                )
            )

            mCookModeList.add(
                CookModeBean(
                    CookingModeEnum.DRY_FRUITS,
                    R.string.baking_mode_dry_fruits,
                    R.drawable.selector_dewatering_af700
                )
            )

            mCookModeList.add(
                CookModeBean(
                    CookingModeEnum.REHEAT,
                    R.string.baking_mode_reheat,
                    R.drawable.selector_warm
                )
            )

            mCookModeList.add(
                CookModeBean(
                    CookingModeEnum.RECIPE,
                    R.string.baking_mode_recipe,
                    R.drawable.selector_defalut_recipe
                )
            )
        }
        setNewInstance(mCookModeList)
    }

    /**
     * 设置选中回调
     */
    fun setOnSelectCall(_onSelect: OnCookAdapterSelect) {
        this.mSelect = _onSelect
    }

    /**
     * 设置电源开启或关闭状态
     * @param isPower 为true为开启 false为关闭
     */
    fun setPowerOpen(isPower: Boolean) {
        // Turning power off also clears every selection, so no dimmed button stays highlighted;
        // turning it on leaves the selection as it was.
        for (item in data) {
            item.isOpen = isPower
            if (!isPower) {
                item.isSelect = false
            }
        }
        notifyDataSetChanged()
    }

    fun setSelectMode(mode: CookingModeEnum) {
        if (mode == CookingModeEnum.EMPTY) {
            for (item in data) {
                item.isSelect = false
            }
            notifyDataSetChanged()
            return
        }
        // Every button whose mode differs is cleared, so a mode that lives on the other page also
        // leaves this page with nothing selected.
        for (item in data) {
            item.isSelect = item.mode == mode
        }
        notifyDataSetChanged()
    }

    /**
     * 获取设备选中的的状态
     *
     * @return 为null 则说明没有选中的状态
     */
    fun getSelectMode(): CookingModeEnum? {
        // Returns the first selected button's mode; setSelectMode leaves at most one selected,
        // since each mode occurs once on a page.
        for (item in data) {
            if (item.isSelect) {
                return item.mode
            }
        }
        return null
    }

    override fun convert(holder: BaseViewHolder, item: CookModeBean) {
        // The row's index is found once at bind time and captured by the click listener, which
        // reads the bean at that index when tapped.
        val indexOf = data.indexOf(item)
        holder.setImageResource(R.id.iv_mode, item.drawIcon)
        holder.setText(R.id.tv_name, item.modeString)
        holder.getView<ImageView>(R.id.iv_mode).isSelected = item.isSelect
        if (item.isOpen) {
            holder.itemView.alpha = 1F
            holder.itemView.setOnClickListener {
                // The callback gets the opposite of the current state; for example, tapping a
                // selected CAKE reports false and CAKE. Nothing changes locally, so the redraw
                // shows the old state until setSelectMode is called.
                val select = data[indexOf].isSelect
                mSelect?.onCookSelect(!select, data[indexOf].mode)
                notifyDataSetChanged()
            }
        } else {
            // An empty listener replaces any listener left from an earlier bind of this reused
            // view, so a disabled button ignores taps.
            holder.itemView.setOnClickListener { }
            holder.itemView.alpha = 0.5F
        }
    }

}
