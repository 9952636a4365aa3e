// Stand-in for the device-cloud SDK: the web page service.
package com.calverex.smart.api.service;

import android.content.Context;
import android.os.Bundle;

public abstract class H5Service extends MicroService {
    public abstract void execute(Context context, String url, Bundle extras);
}
