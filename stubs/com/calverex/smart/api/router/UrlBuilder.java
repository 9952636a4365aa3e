// Stand-in for the device-cloud SDK: a route request (target page, url, params) for the router.
package com.calverex.smart.api.router;

import android.content.Context;
import android.os.Bundle;

public class UrlBuilder {
    public Context context;
    public String target;
    public String url;
    public Bundle params = new Bundle();
    public int requestCode = -1;

    public UrlBuilder(Context context, String target, String url) {
        this.context = context;
        this.target = target;
        this.url = url;
    }

    public UrlBuilder(Context context, String target, String url, int requestCode, Bundle extras) {
        this(context, target, url);
        this.requestCode = requestCode;
        putExtras(extras);
    }

    public UrlBuilder putExtras(Bundle extras) {
        if (extras != null) {
            params.putAll(extras);
        }
        return this;
    }

    public UrlBuilder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
