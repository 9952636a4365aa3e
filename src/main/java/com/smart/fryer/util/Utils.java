/*
 * Formats countdowns and Fahrenheit readings for display, and checks a recipe's fields against
 * fixed ranges before the recipe is used.
 */
package com.smart.fryer.util;

import android.text.TextUtils;

import com.smart.fryer.bean.RecipeBean;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class Utils {
    /**
     * Splits seconds into zero-padded minutes and seconds without carrying into hours, so 125
     * gives "02:05" and 3600 gives "60:00".
     */
    public static String formatRemainTime(int remainTimeSeconds) {
        DecimalFormat fmt = new DecimalFormat("00");
        int min = remainTimeSeconds / 60;
        int second = remainTimeSeconds % 60;

       return  fmt.format(min) + ":" + fmt.format(second);
    }

    public static String fToC(int f) {
        DecimalFormat fmt = new DecimalFormat("0\u2103");
        // Rounding away from zero moves any fraction to the next whole degree: 350 gives 318 / 1.8
        // = 176.67, shown as 177 with the Celsius sign.
        fmt.setRoundingMode(RoundingMode.UP);
        return fmt.format((f - 32) / 1.8);
    }

    public static boolean isValidRecipe(RecipeBean recipeBean){
        if(recipeBean==null){
            return false;
        }
        int id = recipeBean.getId();
        String author = recipeBean.getAuthor();
        recipeBean.getEasyLevel();
        int serving =recipeBean.getEatCount();
        int time = recipeBean.getCookTime();
        String name = recipeBean.getName();
        if(TextUtils.isEmpty(author)){
            return false;
        }
        // The author text is parsed as an integer and must be at least 60 to pass. Unparsable text
        // leaves 0 and so fails.
        int min = 0;
        try{
            min=Integer.parseInt(author);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        if(min/60<=0){
            return false;
        }
        // Cook time is in seconds and passes only when its whole minutes fall in 1..360, so 59
        // seconds fails.
        int cookTime = time / 60;
        if(cookTime<=0||cookTime>360){
            return false;
        }
        if(serving<=0||serving>=100){
            return false;
        }
        if(id<=0){
            return false;
        }

        if(TextUtils.isEmpty(name)){
            return false;
        }
        return true;
    }
}
