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
    public final Object invoke(ArrayList jsonRaw, FunctionContext stateRaw) {
        ImpressionDataListener listener = (ImpressionDataListener) jsonRaw.get(0);
        IronSource.addImpressionDataListener(listener);
        return null;
    }
}
