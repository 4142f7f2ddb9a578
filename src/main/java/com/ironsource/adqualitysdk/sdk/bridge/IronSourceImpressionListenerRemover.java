/*
 * A script function that removes an ImpressionDataListener from the static IronSource API.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class IronSourceImpressionListenerRemover implements ArgFunction {
    public final LevelPlayHolder sdk;

    public IronSourceImpressionListenerRemover(LevelPlayHolder sdk) {
        this.sdk = sdk;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        // The first argument must be an ImpressionDataListener, or a ClassCastException is thrown;
        // the function always returns null.
        IronSource.removeImpressionDataListener((ImpressionDataListener) args.get(0));
        return null;
    }

}
