// Stand-in for the device-cloud SDK: dynamic theme drawables (none installed).
package com.calverex.smart.theme.dynamic.resource.api;

import android.graphics.drawable.Drawable;

public abstract class AbsDynamicDrawableService {
    public abstract boolean isNeedSwap(int resId);

    public abstract Drawable swapRes2Drawable(int resId);
}
