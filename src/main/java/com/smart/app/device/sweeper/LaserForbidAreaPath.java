/*
 * Pairs a laser forbidden area with the Android graphics Path drawn for it, so both can be kept
 * and passed around as one object; both fields can be replaced through plain setters, and neither
 * is checked.
 */
package com.smart.app.device.sweeper;

import android.graphics.Path;

public class LaserForbidAreaPath {
    private LaserForbidArea forbidArea;
    private Path areaPath;

    public LaserForbidAreaPath(LaserForbidArea forbidArea, Path areaPath) {
        this.forbidArea = forbidArea;
        this.areaPath = areaPath;
    }

    public LaserForbidArea getForbidArea() {
        return forbidArea;
    }

    public void setForbidArea(LaserForbidArea forbidArea) {
        this.forbidArea = forbidArea;
    }

    public Path getAreaPath() {
        return areaPath;
    }

    public void setAreaPath(Path areaPath) {
        this.areaPath = areaPath;
    }
}
