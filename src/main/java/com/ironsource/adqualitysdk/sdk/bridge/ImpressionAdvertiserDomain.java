/*
 * Function object that returns the advertiser domain of an ImpressionData passed as its first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.ImpressionData;

import java.util.ArrayList;

public final class ImpressionAdvertiserDomain implements ArgFunction {

    public final InneractiveHost source;

    public ImpressionAdvertiserDomain(InneractiveHost source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        // Element 0 must be an ImpressionData, or the cast throws.
        return ((ImpressionData)args.get(0)).getAdvertiserDomain();
    }

}
