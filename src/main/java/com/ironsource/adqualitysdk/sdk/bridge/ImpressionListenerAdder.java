/*
 * Registers the first argument as an ImpressionDataListener with IronSource and returns null. The
 * holder is only stored; each call adds one more listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerAdder implements ArgFunction {
    public final LevelPlayHolder sdk;

    public ImpressionListenerAdder(LevelPlayHolder sdk) {
        this.sdk = sdk;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        ImpressionDataListener listener = (ImpressionDataListener) args.get(0);
        IronSource.addImpressionDataListener(listener);
        return null;
    }
}
