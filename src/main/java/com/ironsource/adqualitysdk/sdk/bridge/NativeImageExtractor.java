package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeImageExtractor implements ResultHandler {

    public final AdContext2 host;

    public NativeImageExtractor(AdContext2 handle2) {
        this.host = handle2;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        return ((NativeAdView) SafeListUtils.castOrThrow(args, 0, NativeAdView.class)).getImageView();
    }
}
