/*
 * Result handler that reads beacons from an Ad: invoke casts argument 0 to Ad and argument 1 to
 * String and returns that ad's getBeacons result for the string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AdBeaconsProvider implements ResultHandler {

    public final AdContext source;

    public AdBeaconsProvider(final AdContext source) {
        this.source = source;
    }

    @Override
    public final Object invoke(final ArrayList args, final FunctionContext context) {
        return ((Ad) args.get(0)).getBeacons((String) args.get(1));
    }
}
