/*
 * Sets the second argument, an SAInterface, as the listener of the first argument, an SABannerAd,
 * and returns null. The host is only stored.
 */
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
    public final Object invoke(ArrayList args, FunctionContext context) {
        ((SABannerAd) args.get(0)).setListener((SAInterface) args.get(1));
        return null;
    }
}
