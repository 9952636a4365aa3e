// Stand-in for the device-cloud SDK: builds a drawable from parsed XML: a shape with its solid colour and corners; other kinds give null.
package com.calverex.smart.theme.dynamic.resource.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.calverex.smart.theme.dynamic.resource.bean.Element;

public class DrawableAssembler {
    public static Drawable assemble(Context context, Element element, Resources.Theme theme) {
        if (!"shape".equals(element.name)) {
            return null;
        }
        GradientDrawable d = new GradientDrawable();
        for (Element child : element.children) {
            if ("solid".equals(child.name) && child.attributes.containsKey("color")) {
                ColorStateList c = OptToolBox.INSTANCE.optColor(context, child.attributes.get("color"), theme);
                if (c != null) {
                    d.setColor(c);
                }
            } else if ("corners".equals(child.name) && child.attributes.containsKey("radius")) {
                d.setCornerRadius(OptToolBox.INSTANCE.optPx(context, child.attributes.get("radius")));
            }
        }
        return d;
    }
}
