/*
 * Returns the video controller of the PublisherAdView at argument 0, after
 * SafeListUtils.castOrThrow has fetched that argument as that type.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherVideoControllerGetter implements ArgFunction {

    public final MobileAdsHost source;

    public PublisherVideoControllerGetter(MobileAdsHost host) {
        this.source = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext fnContext) {
        return SafeListUtils.castOrThrow(args, 0, PublisherAdView.class).getVideoController();
    }
}
