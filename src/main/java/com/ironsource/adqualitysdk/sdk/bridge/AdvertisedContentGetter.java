/*
 * Bridge handler that returns the advertised content of the InMobi ContextData given as the first
 * script argument; any other argument type fails at the cast.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.media.ads.network.common.model.ContextData;

import java.util.ArrayList;

public final class AdvertisedContentGetter implements ResultHandler {

    public final AdResponseHolder holder;

    public AdvertisedContentGetter(AdResponseHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext invocationContext) {
        return ((ContextData) args.get(0)).getAdvertisedContent();
    }

}
