/*
 * Returns getExtProtoList() of the Ad.Display.Banner given as the first argument, so a call needs
 * at least one argument of that type.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class ExtProtoListGetter implements ResultHandler {
    public final AdDisplayHolder adSource;

    public ExtProtoListGetter(AdDisplayHolder adSource) {
        this.adSource = adSource;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        final Ad.Display.Banner banner = (Ad.Display.Banner) args.get(0);
        return banner.getExtProtoList();
    }
}
