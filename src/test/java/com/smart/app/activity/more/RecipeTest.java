/*
 * Fills the stub cloud with recipes for the FRYER product and checks the recipe screens opened
 * from the home drawer. recipe builds each recipe's JSON and Cloud.addRecipe files it under a
 * category id and name. The first test checks that a category shows only its own recipes and that
 * the detail screen shows ingredients, steps and the cook time in minutes. The second checks
 * paging of 20 recipes at a time and that a recipe with a cook time out of range is never listed.
 */
package com.smart.app.activity.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.stub.Cloud;
import com.smart.app.R;
import com.smart.app.SignedInHome;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import start.AppDriver;
import start.AppRunner;

/** The cloud's recipes, from the home drawer. */
@RunWith(AppRunner.class)
public class RecipeTest {

    /** The product whose menu the recipe screens read. */
    private static final String FRYER = "cgajqrvmix3mkli1";

    /**
     * Builds one recipe's JSON with two English steps. The name is inserted without escaping, so
     * it must not contain quotes or backslashes. cookSeconds is in seconds; the other fields are
     * fixed.
     */
    private static String recipe(int id, String name, int cookSeconds) {
        return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"author\":\"600\",\"cookTime\":" + cookSeconds + ",\"eatCount\":2,"
                + "\"easyLevelDesc\":\"390\",\"information\":\"200\",\"foods\":\"Potatoes 500 g\\nOil 1 tbsp\",\"mainImg\":\"\","
                + "\"menuStepInfoVOList\":[{\"step\":1,\"langInfos\":[{\"desc\":\"Cut the potatoes.\",\"lang\":\"en\"}]},"
                + "{\"step\":2,\"langInfos\":[{\"desc\":\"Fry them.\",\"lang\":\"en\"}]}]}";
    }

    @Test
    public void categoriesListAndDetail() {
        // Two categories, 281 and 282, each holding one recipe, so choosing one category must hide
        // the other's recipe.
        Cloud.addRecipe(FRYER, 281, "Snacks 28", recipe(28101, "Crispy fries", 1200));
        Cloud.addRecipe(FRYER, 282, "Meat 28", recipe(28201, "Chicken wings", 1500));
        AppDriver d = SignedInHome.open("recipe1@example.com");
        SignedInHome.drawer(d, d.getApp().getString(R.string.device_control_recipes));
        assertEquals(RecipeActivity.class, d.getTop().getClass());
        assertTrue(d.tap("Meat 28"));
        List<String> texts = d.texts(d.screen());
        assertTrue(texts.contains("Chicken wings  #tv_recipe_name"));
        assertFalse(texts.contains("Crispy fries  #tv_recipe_name"));

        assertTrue(d.tap("Chicken wings"));
        assertEquals(RecipeDetailActivity.class, d.getTop().getClass());
        texts = d.texts(d.screen());
        assertTrue(texts.contains("Chicken wings  #tv_title"));
        assertTrue(texts.contains("Oil 1 tbsp  #tv_ingredients"));
        assertTrue(texts.contains("Fry them.  #tv_cook_step_content"));
        // 1500 seconds are shown as 1500 / 60 = 25 minutes.
        assertTrue(texts.contains(d.getApp().getString(R.string.cloud_recipe_bake_time) + ":25" + d.getApp().getString(R.string.cloud_recipe_min) + "  #tv_cook_time"));
    }

    @Test
    public void pullingUpLoadsTheNextPageAndBadRecipesStayHidden() {
        for (int i = 1; i <= 21; i++) {
            // Recipes 28301 to 28321, each 600 seconds (10 minutes), all inside the cooking range.
            Cloud.addRecipe(FRYER, 283, "Cakes 28", recipe(28300 + i, "Cake " + i, 600));
        }
        // Out of the cooking range (1 to 360 minutes): not shown.
        Cloud.addRecipe(FRYER, 283, "Cakes 28", recipe(28399, "Raw cake", 30));
        AppDriver d = SignedInHome.open("recipe2@example.com");
        SignedInHome.drawer(d, d.getApp().getString(R.string.device_control_recipes));
        assertTrue(d.tap("Cakes 28"));
        RecyclerView list = d.getTop().findViewById(R.id.rv_recipe);
        // The first page holds 20 of the 21 valid recipes.
        assertEquals(20, list.getAdapter().getItemCount());

        // Scrolled to its end, the list is pulled up once more.
        for (int i = 0; i < 8 && list.getAdapter().getItemCount() == 20; i++) {
            assertTrue(d.swipe("#smf_recipe", 0, -300));
        }
        // Exactly one more recipe arrives; the out-of-range one is not among them.
        assertEquals(21, list.getAdapter().getItemCount());
        // One more swipe brings the newly loaded last row into view.
        d.swipe("#smf_recipe", 0, -300);
        assertTrue(d.texts(d.screen()).contains("Cake 21  #tv_recipe_name"));
        // The out-of-range recipe stays hidden even after every page has been loaded.
        assertFalse(d.texts(d.screen()).contains("Raw cake  #tv_recipe_name"));
    }
}
