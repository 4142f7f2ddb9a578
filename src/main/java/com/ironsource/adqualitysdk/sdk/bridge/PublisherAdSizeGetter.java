/*
 * Returns the ad size of the PublisherAdView at argument 0, after SafeListUtils.castOrThrow has
 * fetched that argument as that type.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherAdSizeGetter implements ArgFunction {

    public final MobileAdsHost source;

    public PublisherAdSizeGetter(MobileAdsHost host) {
        this.source = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext fnContext) {
        PublisherAdView adView = SafeListUtils.castOrThrow(args, 0, PublisherAdView.class);
        return adView.getAdSize();
    }
}
