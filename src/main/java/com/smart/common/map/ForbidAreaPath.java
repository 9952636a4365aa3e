/*
 * Pairs a ForbidArea with an android.graphics.Path, so code that holds the path can get back to
 * the ForbidArea it was built for. Both fields can be changed and are kept by reference, without
 * copying.
 */
package com.smart.common.map;

import android.graphics.Path;

public class ForbidAreaPath {
    ForbidArea forbidArea;
    Path areaPath;

    public ForbidAreaPath(ForbidArea forbidArea, Path areaPath) {
        this.forbidArea = forbidArea;
        this.areaPath = areaPath;
    }

    public ForbidArea getForbidArea() {
        return forbidArea;
    }

    public void setForbidArea(ForbidArea forbidArea) {
        this.forbidArea = forbidArea;
    }

    public Path getAreaPath() {
        return areaPath;
    }

    public void setAreaPath(Path areaPath) {
        this.areaPath = areaPath;
    }


}
