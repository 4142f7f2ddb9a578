/*
 * Exposes FairBid.assertStarted() as a bridge function. Arguments and context are ignored, and its
 * return value is passed straight back.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class FairBidStartCheck implements ArgFunction {

    public final FairBidAdapterInstance owner;

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        return FairBid.assertStarted();
    }

    public FairBidStartCheck(FairBidAdapterInstance owner) {
        this.owner = owner;
    }
}
