/*
 * Bridge handler returning the APS ad format of the ApsAd passed as the first script argument; an
 * argument of another type fails with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsAdFormatGetter implements ResultHandler {

    public final MapFactoryHost holder;

    public ApsAdFormatGetter(MapFactoryHost holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext invocationContext) {
        return ((ApsAd) args.get(0)).getApsAdFormat();
    }

}
