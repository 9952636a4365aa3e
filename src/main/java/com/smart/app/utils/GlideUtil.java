/*
 * Builds Glide options that show the default head portrait while an image loads, when loading
 * fails and when the model is null.
 */
package com.smart.app.utils;

import com.bumptech.glide.request.RequestOptions;
import com.smart.app.R;

public class GlideUtil {
    public static RequestOptions setOptions() {
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.my_headportrait)
                .fallback(R.mipmap.my_headportrait)
                .placeholder(R.mipmap.my_headportrait);
        return options;
    }
}
