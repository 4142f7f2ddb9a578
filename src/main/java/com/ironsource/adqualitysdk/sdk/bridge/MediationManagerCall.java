/*
 * Argument function that ignores its arguments and returns MediationManager's shared instance
 * through its Companion; the delegate is stored but not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

public final class MediationManagerCall implements ArgFunction {
    public final FairBidAdapterInstance delegate;

    public MediationManagerCall(FairBidAdapterInstance delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        return MediationManager.Companion.getInstance();
    }
}
