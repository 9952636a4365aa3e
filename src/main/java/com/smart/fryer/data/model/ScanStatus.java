package com.smart.fryer.data.model;

/**
 * States of a device scan, with timeout kept apart from stop.
 */
public enum ScanStatus {
    SCANNING,//开始扫描
    STOP_SCAN,//停止扫描
    SCAN_TIMEOUT//扫描超时
}
