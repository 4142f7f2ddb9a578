/*
 * Result handler that returns the image view of the NativeAdView given as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeImageExtractor implements ResultHandler {

    public final MobileAdsHost host;

    public NativeImageExtractor(MobileAdsHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        // The first argument goes through SafeListUtils.castOrThrow as a NativeAdView before its
        // image view is read. The context is not read.
        return SafeListUtils.castOrThrow(args, 0, NativeAdView.class).getImageView();
    }
}
