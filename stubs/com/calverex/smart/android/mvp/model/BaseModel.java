// Stand-in for the device-cloud SDK: model base: keeps the context and the presenter's handler.
package com.calverex.smart.android.mvp.model;

import android.content.Context;

import com.calverex.smart.android.common.utils.SafeHandler;

public abstract class BaseModel implements IModel {
    protected final Context mContext;
    protected final SafeHandler mHandler;

    public BaseModel(Context context, SafeHandler handler) {
        mContext = context;
        mHandler = handler;
    }
}
