/*
 * Takes an ImpressionData as the first argument and returns the map from its getAllData. The
 * holder is only stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.ArrayList;

public final class ImpressionDataReader implements ArgFunction {
    public final LevelPlayHolder sdk;

    public ImpressionDataReader(LevelPlayHolder sdk) {
        this.sdk = sdk;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        return impressionData.getAllData();
    }
}
