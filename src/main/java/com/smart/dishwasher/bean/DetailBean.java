/*
 * Holds three int values and a title that are set once in the constructor and only read
 * afterwards, because the class has getters but no setters.
 */
package com.smart.dishwasher.bean;

public class DetailBean {

    /**
     * Plain ints that the getters return unchanged.
     */
    private int cleaningTimeText, temperatureText, dryingTimeText;

    private String title;

    public DetailBean(int cleaningTimeText, int temperatureText, int dryingTimeText, String title) {
        this.cleaningTimeText = cleaningTimeText;
        this.temperatureText = temperatureText;
        this.dryingTimeText = dryingTimeText;
        this.title = title;
    }


    public int getCleaningTimeText() {
        return cleaningTimeText;
    }

    public int getTemperatureText() {
        return temperatureText;
    }

    public int getDryingTimeText() {
        return dryingTimeText;
    }

    public String getTitle() {
        return title;
    }

}
