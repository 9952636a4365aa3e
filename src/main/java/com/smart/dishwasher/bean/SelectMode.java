/*
 * Pairs a value of any type with a title, an enable flag and two drawables, so that
 * SelectorAdapter can draw one row and return the value when the row is tapped. The enable flag
 * decides which drawable the row shows. Every field can be changed through a setter, and the
 * adapter reads the fields when it binds the row.
 */
package com.smart.dishwasher.bean;

import android.graphics.drawable.Drawable;

public class SelectMode<T> {

    /**
     * The payload that getT returns and that the adapter passes to its click listener.
     */
    private T t;

    private boolean enable;

    private Drawable selectedResourceIcon;

    private Drawable unselectedResourceIcon;

    private String title;

    public SelectMode(T t, boolean enable, Drawable selectedResourceIcon, Drawable unselectedResourceIcon, String title) {
        this.t = t;
        this.enable = enable;
        this.selectedResourceIcon = selectedResourceIcon;
        this.unselectedResourceIcon = unselectedResourceIcon;
        this.title = title;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Drawable getSelectedResourceIcon() {
        return selectedResourceIcon;
    }

    public void setSelectedResourceIcon(Drawable selectedResourceIcon) {
        this.selectedResourceIcon = selectedResourceIcon;
    }

    public Drawable getUnselectedResourceIcon() {
        return unselectedResourceIcon;
    }

    public void setUnselectedResourceIcon(Drawable unselectedResourceIcon) {
        this.unselectedResourceIcon = unselectedResourceIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
