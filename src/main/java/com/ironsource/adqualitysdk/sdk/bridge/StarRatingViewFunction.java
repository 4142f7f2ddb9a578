package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

/**
 * Returns the star-rating view of the NativeAppInstallAdView at index 0, read through castOrThrow;
 * it differs from PriceViewFunction and StoreViewFunction only in the getter it calls.
 */
public final class StarRatingViewFunction implements ArgFunction {

    public final MobileAdsHost host;

    public StarRatingViewFunction(MobileAdsHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context)  {
        final NativeAppInstallAdView adView = SafeListUtils.castOrThrow(args, 0, NativeAppInstallAdView.class);
        return adView.getStarRatingView();
    }
}
