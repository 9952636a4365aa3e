/*
 * Converts cooking modes to and from upper-case text codes, and maps each mode to fixed preset
 * values and a display string resource. In every function an else branch catches the modes that
 * have no case of their own.
 */
package com.smart.dbboiler.bean

import com.smart.app.R

/**
 * Matching is exact and case-sensitive: "DRYFRUITS" and "MENU" differ from the constant names,
 * only the empty string gives EMPTY, and any other text, such as "fries", falls back to DEFAULT.
 */
fun String.getCookingModeEnum(): CookingModeEnum {
    return when (this) {
        "FRIES" -> CookingModeEnum.FRIES
        "CHICKEN" -> CookingModeEnum.CHICKEN
        "VEGETABLES" -> CookingModeEnum.VEGETABLES
        "CAKE" -> CookingModeEnum.CAKE
        "TOAST" -> CookingModeEnum.TOAST
        "PIZZA" -> CookingModeEnum.PIZZA
        "STEAK" -> CookingModeEnum.STEAK
        "SEAFOOD" -> CookingModeEnum.SEAFOOD
        "DRYFRUITS" -> CookingModeEnum.DRY_FRUITS
        "REHEAT" -> CookingModeEnum.REHEAT
        "MENU" -> CookingModeEnum.RECIPE
        "" -> CookingModeEnum.EMPTY
        else -> CookingModeEnum.DEFAULT
    }
}

/**
 * Reverses getCookingModeEnum for every named mode, but EMPTY and DEFAULT both give "DEFAULT", so
 * "" converts to EMPTY, then to "DEFAULT", and then to DEFAULT rather than back to EMPTY.
 */
fun CookingModeEnum.getCookingModeString(): String {
    return when (this) {
        CookingModeEnum.FRIES -> "FRIES"
        CookingModeEnum.CHICKEN -> "CHICKEN"
        CookingModeEnum.VEGETABLES -> "VEGETABLES"
        CookingModeEnum.CAKE -> "CAKE"
        CookingModeEnum.TOAST -> "TOAST"
        CookingModeEnum.PIZZA -> "PIZZA"
        CookingModeEnum.STEAK -> "STEAK"
        CookingModeEnum.SEAFOOD -> "SEAFOOD"
        CookingModeEnum.DRY_FRUITS -> "DRYFRUITS"
        CookingModeEnum.REHEAT -> "REHEAT"
        CookingModeEnum.RECIPE -> "MENU"
        else -> "DEFAULT"
    }
}

/**
 * The first two arguments are 1 and 60 for every mode except DRY_FRUITS (1, 360), and in each
 * entry the third lies between them, for example CHICKEN gives 28 within 1..60.
 */
fun CookingModeEnum.getCookingTimeBean(): BoilerThresholdBean {
    return when (this) {
        CookingModeEnum.DEFAULT -> BoilerThresholdBean(1, 60, 15)
        CookingModeEnum.FRIES -> BoilerThresholdBean(1, 60, 20)
        CookingModeEnum.CHICKEN -> BoilerThresholdBean(1, 60, 28)
        CookingModeEnum.VEGETABLES -> BoilerThresholdBean(1, 60, 10)
        CookingModeEnum.CAKE -> BoilerThresholdBean(1, 60, 20)
        CookingModeEnum.TOAST -> BoilerThresholdBean(1, 60, 7)
        CookingModeEnum.PIZZA -> BoilerThresholdBean(1, 60, 11)
        CookingModeEnum.STEAK -> BoilerThresholdBean(1, 60, 13)
        CookingModeEnum.SEAFOOD -> BoilerThresholdBean(1, 60, 20)
        CookingModeEnum.DRY_FRUITS -> BoilerThresholdBean(1, 360, 240)
        CookingModeEnum.REHEAT -> BoilerThresholdBean(1, 60, 5)
        else -> BoilerThresholdBean(1, 60, 15)
    }
}

/**
 * Only four modes have their own case, and all the others return DEFAULT's (50, 230, 200);
 * DRY_FRUITS alone sets its third value equal to its first, 60.
 */
fun CookingModeEnum.getCookingTemperature(): BoilerThresholdBean {
    return when (this) {
        CookingModeEnum.DEFAULT -> BoilerThresholdBean(50, 230, 200)
        CookingModeEnum.STEAK -> BoilerThresholdBean(50, 230, 220)
        CookingModeEnum.DRY_FRUITS -> BoilerThresholdBean(60, 80, 60)
        CookingModeEnum.REHEAT -> BoilerThresholdBean(80, 230, 180)
        else -> BoilerThresholdBean(50, 230, 200)
    }
}

/**
 * EMPTY has no case here, so it falls to else and shows the default mode's string.
 */
fun CookingModeEnum.getCookingNameStrId(): Int {
    return when (this) {
        CookingModeEnum.DEFAULT -> R.string.baking_mode_default
        CookingModeEnum.FRIES -> R.string.baking_mode_french_chip
        CookingModeEnum.CHICKEN -> R.string.baking_mode_chicken
        CookingModeEnum.VEGETABLES -> R.string.baking_mode_vegetable
        CookingModeEnum.CAKE -> R.string.fy_db_cake_mode
        CookingModeEnum.TOAST -> R.string.baking_mode_toast
        CookingModeEnum.PIZZA -> R.string.oven140b_baking_pizza
        CookingModeEnum.STEAK -> R.string.oven140b_baking_steak
        CookingModeEnum.SEAFOOD -> R.string.baking_mode_seafood
        CookingModeEnum.DRY_FRUITS -> R.string.baking_mode_dry_fruits
        CookingModeEnum.REHEAT -> R.string.baking_mode_reheat
        CookingModeEnum.RECIPE -> R.string.baking_mode_recipe
        else -> R.string.baking_mode_default
    }
}
