// Stand-in for the device-cloud SDK: builds toasts (an icon and a text).
package com.calverex.smart.widget.toast;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.calverex.smart.widget.toast.api.IThingToastBuilder;

public class ThingToastManager implements IThingToastBuilder {
    private final Context context;
    private Drawable icon;

    private ThingToastManager(Context context) {
        this.context = context;
    }

    public static IThingToastBuilder newBuilder(Context context) {
        return new ThingToastManager(context);
    }

    @Override
    public IThingToastBuilder icon(Drawable icon) {
        this.icon = icon;
        return this;
    }
}
