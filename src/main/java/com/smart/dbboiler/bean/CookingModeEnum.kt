package com.smart.dbboiler.bean

//空值,说明定时模式选择空白界面
enum class CookingModeEnum {
    /**
     * EMPTY and DEFAULT both write out as "DEFAULT", so EMPTY never round-trips.
     */
    EMPTY,
    //默认
    DEFAULT,
    //薯条
    FRIES,
    //鸡翅
    CHICKEN,
    //蔬菜
    VEGETABLES,
    //蛋糕
    CAKE,
    //吐司
    TOAST,
    //比萨
    PIZZA,
    //牛排
    STEAK,
    //海鲜
    SEAFOOD,
    //干果
    DRY_FRUITS,
    //复热
    REHEAT,
    //食谱
    RECIPE
}
