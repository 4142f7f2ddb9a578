/*
 * Returns getWebVast() of the first argument, cast to the Ad model. An empty argument list or
 * another type throws from the index access or the cast.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.media.ads.network.common.model.Ad;

import java.util.ArrayList;

public final class WebVastFunction implements ArgFunction {
    public final AdResponseHolder adResponseHolder;

    public WebVastFunction(AdResponseHolder adResponseHolder) {
        this.adResponseHolder = adResponseHolder;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        return ((Ad) args.get(0)).getWebVast();
    }
}
