package com.smart.fryer.data.model;

/**
 * One category of the left list: its name and the first and last index of its rows in the right
 * list (the header row included).
 */
public class LeftModel {
    private String productName;
    private int startPosition;
    private int endPosition;
    private boolean isSelected;

    public LeftModel(String productName, int startPosition, int endPosition) {
        this.productName = productName;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    public String getProductName() {
        return productName;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public int getEndPosition() {
        return endPosition;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
