/*
 * Argument function that casts its first argument to a VAST MediaFile and returns its text; the
 * delegate is stored but not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;

public final class MediaFileTextCall implements ArgFunction {
    public final AdContext delegate;

    public MediaFileTextCall(AdContext delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        return ((MediaFile) args.get(0)).getText();
    }
}
