// Stand-in for the device-cloud SDK: a toast being built.
package com.calverex.smart.widget.toast.api;

import android.graphics.drawable.Drawable;

public interface IThingToastBuilder {
    IThingToastBuilder icon(Drawable icon);
}
