package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

/**
 * Returns the id field of the VastScenarioCreativeData passed first, using a plain cast; the
 * source field is not read.
 */
public final class VastCreativeIdFunction implements ArgFunction {

    public final AdResponseSource source;

    public VastCreativeIdFunction(AdResponseSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context)  {
        final VastScenarioCreativeData creativeData = (VastScenarioCreativeData) args.get(0);
        return creativeData.id;
    }
}
