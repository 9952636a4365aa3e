package com.zenrenor.fryer.data.model;

/**
 * States posted to SearchingViewModel's scanModel when a scan starts, stops or times out.
 */
public enum ScanStatus {
    SCANNING, // start scan
    STOP_SCAN, // manual stop scan
    SCAN_TIMEOUT, // scan timeout
}
