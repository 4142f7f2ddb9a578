/*
 * Result handler that returns the uri field of a VastBeacon given as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class BeaconUriFunction implements ResultHandler {
    public final AdResponseSource holder;

    public BeaconUriFunction(AdResponseSource holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        // The first argument must be a VastBeacon; an empty list or another type makes get or the
        // cast throw.
        VastBeacon vastBeacon = (VastBeacon) arguments.get(0);
        return vastBeacon.uri;
    }
}
