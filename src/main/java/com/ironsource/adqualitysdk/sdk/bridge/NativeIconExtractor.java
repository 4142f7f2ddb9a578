package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

/**
 * Returns the icon view of the {@link NativeAdView} passed as first argument.
 */
public final class NativeIconExtractor implements ArgFunction {

    public final MobileAdsHost host;

    public NativeIconExtractor(final MobileAdsHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(final ArrayList args,
                    final FunctionContext context) {
        return SafeListUtils.castOrThrow(args, 0, NativeAdView.class).getIconView();
    }
}
