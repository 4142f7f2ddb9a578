package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

/**
 * Returns the VAST data of the Ad at index 0, using a plain cast; the stored source and the call
 * context are not used.
 */
public final class VastFunction implements ArgFunction {

    public final AdContext source;

    public VastFunction(AdContext source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context)  {
        final Ad ad = (Ad) args.get(0);
        return  ad.getVast();
    }
}
