/*
 * Result handler that returns the publisher settings of a DTBAdSize given as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class PubSettingsFunction implements ResultHandler {
    public final MapFactoryHost holder;

    public PubSettingsFunction(MapFactoryHost holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        // The first argument must be a DTBAdSize; an empty list or another type makes get or the
        // cast throw.
        DTBAdSize dtbAdSize = (DTBAdSize) arguments.get(0);
        return dtbAdSize.getPubSettings();
    }
}
