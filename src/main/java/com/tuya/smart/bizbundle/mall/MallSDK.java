/*
 * Implements IMall by returning fixed identifier and version strings; init does nothing.
 */
package com.tuya.smart.bizbundle.mall;

import android.content.Context;

import com.calverex.smart.optimus.annotation.ThingOptimusService;
import com.calverex.smart.optimus.sdk.AbstractOptimusManager;

@ThingOptimusService(IMall.class)
public class MallSDK extends AbstractOptimusManager implements IMall {
    @Override
    public Object identifier() {
        return "38";
    }

    /**
     * The body is empty, so any Context passed in, null included, is ignored.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public String version() {
        return "4.8.0-6";
    }
}
