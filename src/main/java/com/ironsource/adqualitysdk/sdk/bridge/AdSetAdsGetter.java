/*
 * Script-callable function that returns the list of ads held by the AdSet passed as its first
 * argument; host is only stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

public final class AdSetAdsGetter implements ArgFunction {
    public final AdResponseHolder host;

    @Override
    public final Object invoke(ArrayList arg, FunctionContext vm) {
        // The list size is not checked, so an empty argument list throws
        // IndexOutOfBoundsException.
        return ((AdSet) arg.get(0)).getAds();
    }

    public AdSetAdsGetter(AdResponseHolder host) {
        this.host = host;
    }
}
