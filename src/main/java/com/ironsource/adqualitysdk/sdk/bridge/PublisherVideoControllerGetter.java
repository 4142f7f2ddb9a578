package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherVideoControllerGetter implements ArgFunction {

    public final AdContext2 source;

    public PublisherVideoControllerGetter(AdContext2 adContext) {
        this.source = adContext;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext fnContext) {
        com.google.android.gms.ads.doubleclick.PublisherAdView result = (com.google.android.gms.ads.doubleclick.PublisherAdView) SafeListUtils.castOrThrow(args, 0, PublisherAdView.class);
        return result.getVideoController();
    }
}
