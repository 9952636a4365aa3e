/*
 * Callbacks reporting device discovery, setup progress, activation, binding success and failures.
 */
package com.smart.app.config.iview;

public interface IBindView {
    void onDeviceFound(String devId);
    void onActiveSuccess();
    void onConfigProgress(float step, int stepCount);
    void onActiveFailed();
    void onNetWorkError();
    void onBindDeviceSuccess();
}
