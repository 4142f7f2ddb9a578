/*
 * Script-callable function returning the call-to-action view of a NativeContentAdView; argument 0
 * is fetched through SafeListUtils.castOrThrow rather than a plain cast, and host goes unread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class CallToActionViewGetter implements ArgFunction {
    public final MobileAdsHost host;

    public CallToActionViewGetter(MobileAdsHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        return SafeListUtils.castOrThrow(arguments, 0, NativeContentAdView.class).getCallToActionView();
    }
}
