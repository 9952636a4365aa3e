/*
 * Maps the mode code stored in a history record to the matching CookingModeEnum, record icon and
 * mode name string. All three functions use the same codes, 1 to 11, in the same order. Any other
 * code, including 0 or a negative value, goes to their default entry, so an unknown mode still
 * renders.
 */
@file:JvmName("CookingDbHistoryAdapterKt")

package com.smart.dbboiler.view

import com.smart.app.R
import com.smart.dbboiler.bean.CookingModeEnum

/**
 * Never returns CookingModeEnum.EMPTY; an unmapped code gives DEFAULT.
 */
fun Int.getCookingModeEnum(): CookingModeEnum {
    return when (this) {
        1 -> CookingModeEnum.FRIES
        2 -> CookingModeEnum.CHICKEN
        3 -> CookingModeEnum.VEGETABLES
        4 -> CookingModeEnum.CAKE
        5 -> CookingModeEnum.TOAST
        6 -> CookingModeEnum.PIZZA
        7 -> CookingModeEnum.STEAK
        8 -> CookingModeEnum.SEAFOOD
        9 -> CookingModeEnum.DRY_FRUITS
        10 -> CookingModeEnum.REHEAT
        11 -> CookingModeEnum.RECIPE
        else -> CookingModeEnum.DEFAULT
    }
}

fun Int.getCookingImgId(): Int {
    return when (this) {
        1 -> R.mipmap.af_record_frechchip
        2 -> R.mipmap.af_record_chicken
        3 -> R.mipmap.af_record_vegetable
        4 -> R.mipmap.af_record_dessert
        5 -> R.mipmap.af_record_toast
        6 -> R.mipmap.af_record_pizza
        7 -> R.mipmap.af_record_beef
        8 -> R.mipmap.af_record_seafood
        9 -> R.mipmap.af_record_dehydrate_af700
        10 -> R.mipmap.af_record_reheat
        11 -> R.mipmap.af_record_recipe
        else -> R.mipmap.af_record_def
    }
}

/**
 * Uses the same code order as getCookingImgId, so a history row's text and icon name the same mode
 * for a given code.
 */
fun Int.getCookingNameStrId(): Int {
    return when (this) {
        1 -> R.string.baking_mode_french_chip
        2 -> R.string.baking_mode_chicken
        3 -> R.string.baking_mode_vegetable
        4 -> R.string.fy_db_cake_mode
        5 -> R.string.baking_mode_toast
        6 -> R.string.oven140b_baking_pizza
        7 -> R.string.oven140b_baking_steak
        8 -> R.string.baking_mode_seafood
        9 -> R.string.baking_mode_dry_fruits
        10 -> R.string.baking_mode_reheat
        11 -> R.string.baking_mode_recipe
        else -> R.string.baking_mode_default
    }
}
