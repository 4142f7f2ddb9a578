/*
 * Bridge function returning the advertiser view of the Google Mobile Ads NativeAdView passed as
 * the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

/** 读取 NativeAdView 的广告主视图 */
public final class NativeAdvertiserViewGetter implements ArgFunction {
    public final MobileAdsHost adapter;

    public NativeAdvertiserViewGetter(MobileAdsHost adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext scope) {
        // Returns null if no advertiser view has been set on the NativeAdView.
        return SafeListUtils.castOrThrow(args, 0, NativeAdView.class).getAdvertiserView();
    }
}
