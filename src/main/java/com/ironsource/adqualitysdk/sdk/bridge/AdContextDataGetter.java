/*
 * Script-callable function that returns the context data of the Ad passed as its first argument;
 * the stored host is never read here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.media.ads.network.common.model.Ad;

import java.util.ArrayList;

public final class AdContextDataGetter implements ArgFunction {
    public final AdResponseHolder host;

    @Override
    public final Object invoke(ArrayList arg, FunctionContext vm) {
        // Only argument 0 is read, and it must be an Ad or the cast throws ClassCastException.
        return ((Ad) arg.get(0)).getContextData();
    }

    public AdContextDataGetter(AdResponseHolder host) {
        this.host = host;
    }
}
