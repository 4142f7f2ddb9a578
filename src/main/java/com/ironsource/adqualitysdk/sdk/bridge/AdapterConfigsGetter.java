/*
 * Returns the adapter configurations of the MediationConfig given as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.ArrayList;

public final class AdapterConfigsGetter implements ArgFunction {
    public final FairBidAdapterInstance source;

    public AdapterConfigsGetter(FairBidAdapterInstance fairBidAdapterInstance) {
        this.source = fairBidAdapterInstance;
    }

    @Override
    public final Object invoke(ArrayList values, FunctionContext context) {
        // Fails with IndexOutOfBoundsException on an empty list and with ClassCastException if the
        // first value is not a MediationConfig.
        return ((MediationConfig) values.get(0)).getAdapterConfigurations();
    }
}
