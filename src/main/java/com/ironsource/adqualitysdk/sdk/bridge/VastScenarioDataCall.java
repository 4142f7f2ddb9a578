/*
 * Argument function that reads the vastScenarioCreativeData field of the VastMediaFileScenario
 * passed as its first argument; the delegate is stored but not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

public final class VastScenarioDataCall implements ArgFunction {
    public final AdResponseSource delegate;

    public VastScenarioDataCall(AdResponseSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        return ((VastMediaFileScenario) args.get(0)).vastScenarioCreativeData;
    }
}
