package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

public final class BannerListenerSetter implements ArgFunction {
    public final SaAdHost sdk;

    public BannerListenerSetter(SaAdHost sdk) {
        this.sdk = sdk;
    }

    @Override
    public final Object invoke(ArrayList jsonRaw, FunctionContext stateRaw) {
        Object first = jsonRaw.get(0);
        Object second = jsonRaw.get(1);
        ((SABannerAd) first).setListener((SAInterface) second);
        return null;
    }
}
