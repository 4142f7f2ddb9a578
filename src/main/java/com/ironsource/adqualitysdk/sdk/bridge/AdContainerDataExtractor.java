package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.ads.AdContainer;

import java.util.ArrayList;

/**
 * Returns the data model of the {@link AdContainer} passed as first argument.
 */
public final class AdContainerDataExtractor implements ArgFunction {

    public final AdResponseHolder holder;

    public AdContainerDataExtractor(final AdResponseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(final ArrayList args,
                    final FunctionContext context) {
        return ((AdContainer) args.get(0)).getDataModel();
    }
}
