package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class VastFunction implements ArgFunction {

    public final AdContext ad;

    public VastFunction(AdContext ad) {
        this.ad = ad;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context)  {
        final Ad ad = (Ad) args.get(0);
        return  ad.getVast();
    }
}
