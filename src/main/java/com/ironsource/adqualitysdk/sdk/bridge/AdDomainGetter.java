/*
 * Script-callable function that reads one advertiser-domain entry from an ad, taking both the ad
 * and the index from the argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdDomainGetter implements ArgFunction {
    public final AdDisplayHolder host;

    @Override
    public final Object invoke(ArrayList arg, FunctionContext vm) {
        // Expects arguments [Ad, Integer], so [ad, 0] returns the first domain entry; a wrongly
        // typed argument throws on the cast.
        return ((Ad) arg.get(0)).getAdomain(((Integer) arg.get(1)));
    }

    public AdDomainGetter(AdDisplayHolder host) {
        this.host = host;
    }
}
