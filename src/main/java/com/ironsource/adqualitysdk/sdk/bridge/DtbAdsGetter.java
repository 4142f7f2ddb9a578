/*
 * Returns the ads held by the DTBAdResponse given as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbAdsGetter implements ArgFunction {
    public final MapFactoryHost source;

    public DtbAdsGetter(MapFactoryHost mapFactoryHost) {
        this.source = mapFactoryHost;
    }

    @Override
    public final Object invoke(ArrayList values, FunctionContext context) {
        // An empty list throws IndexOutOfBoundsException, and a non-DTBAdResponse value throws
        // ClassCastException.
        return ((DTBAdResponse)values.get(0)).getDTBAds();
    }
}
