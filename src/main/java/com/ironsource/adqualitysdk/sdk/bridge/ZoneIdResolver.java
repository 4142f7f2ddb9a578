/*
 * Resolves a script function call by returning the zone id of the PubNative Ad passed as the first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class ZoneIdResolver implements ArgFunction {

    public final AdContext source;

    public ZoneIdResolver(AdContext source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext runtime) {
        // Throws if there is no first argument or if it is not an Ad.
        return ((Ad) arguments.get(0)).getZoneId();
    }
}
