package com.smart.fryer.data.model;

/**
 * The state of a device scan, as the search view model posts it.
 */
public class ScanModel {
    private ScanStatus status;

    public ScanModel(ScanStatus status) {
        this.status = status;
    }

    public ScanStatus getStatus() {
        return status;
    }
}
