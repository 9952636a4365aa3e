package com.smart.fryer.bean;

/**
 * One recipe category of a product, as the category list request returns it. Gson fills the
 * fields by name.
 */
public class RecipeCategoryBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
