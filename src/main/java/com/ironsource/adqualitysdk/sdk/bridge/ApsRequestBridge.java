/*
 * Adapts ApsAd.getApsAdRequest to ArgFunction, returning the request object of the ad passed first
 * in the argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsRequestBridge implements ArgFunction {
    public final MapFactoryHost host;

    public ApsRequestBridge(MapFactoryHost mapFactoryHost) {
        host = mapFactoryHost;
    }


    @Override
    public final Object invoke(ArrayList objs, FunctionContext functionContext) {
        // The argument at index 0 must be an ApsAd; other entries are ignored.
        return ((ApsAd) objs.get(0)).getApsAdRequest();
    }
}
