/*
 * Returns the DTB ad type of the DTBAdSize at argument 0. The cast throws ClassCastException for
 * any other type, and an empty list throws IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class DtbAdTypeGetter implements ArgFunction {

    public final MapFactoryHost source;

    public DtbAdTypeGetter(MapFactoryHost host) {
        this.source = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext fnContext) {
        DTBAdSize adSize = (DTBAdSize) args.get(0);
        return adSize.getDTBAdType();
    }
}
