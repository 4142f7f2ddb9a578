package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;

public final class AdListenerWrapperFactory implements ArgFunction {

    public final AdContext2 source;

    public AdListenerWrapperFactory(AdContext2 adContext) {
        this.source = adContext;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext fnContext) {
        return new AdListenerWrapper(this.source, (AdListener) SafeListUtils.castOrThrow(args, 0, AdListener.class), fnContext);
    }
}
