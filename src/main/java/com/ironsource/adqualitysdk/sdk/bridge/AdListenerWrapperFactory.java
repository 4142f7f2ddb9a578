/*
 * Wraps the AdListener at argument 0 in a new AdListenerWrapper that also gets the stored host and
 * the function context of the current call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;

public final class AdListenerWrapperFactory implements ArgFunction {

    public final MobileAdsHost source;

    public AdListenerWrapperFactory(MobileAdsHost host) {
        this.source = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext fnContext) {
        return new AdListenerWrapper(this.source, SafeListUtils.castOrThrow(args, 0, AdListener.class), fnContext);
    }
}
