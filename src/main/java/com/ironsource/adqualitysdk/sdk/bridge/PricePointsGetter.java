/*
 * Returns the price points that the DTBAdResponse at argument 0 reports for the DTBAdSize at
 * argument 1. A wrong type throws ClassCastException, and a list that is too short throws
 * IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class PricePointsGetter implements ArgFunction {

    public final MapFactoryHost source;

    public PricePointsGetter(MapFactoryHost host) {
        this.source = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext fnContext) {
        return ((DTBAdResponse) args.get(0)).getPricePoints((DTBAdSize) args.get(1));
    }
}
