/*
 * Implements IAmazon_Google_Bind by returning fixed identifier and version strings; init does
 * nothing.
 */
package com.tuya.smart.bizbundle.amazon_google_bind;

import android.content.Context;

import com.calverex.smart.optimus.annotation.ThingOptimusService;
import com.calverex.smart.optimus.sdk.AbstractOptimusManager;

@ThingOptimusService(IAmazon_Google_Bind.class)
public class Amazon_Google_BindSDK extends AbstractOptimusManager implements IAmazon_Google_Bind {
    @Override
    public Object identifier() {
        return "49";
    }

    /**
     * The body is empty, so init has no effect for any Context, including null.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public String version() {
        return "4.8.0-6";
    }
}
