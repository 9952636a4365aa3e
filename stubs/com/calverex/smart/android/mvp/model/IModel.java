// Stand-in for the device-cloud SDK: model interface.
package com.calverex.smart.android.mvp.model;

public interface IModel {
    void onDestroy();
}
