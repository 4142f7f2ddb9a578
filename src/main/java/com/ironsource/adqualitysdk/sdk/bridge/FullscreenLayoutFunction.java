/*
 * Returns the layout of the InneractiveFullscreenAdActivity passed first. A missing argument or
 * another type fails with an index or cast exception before getLayout runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.ArrayList;

public final class FullscreenLayoutFunction implements ArgFunction {
    public final InneractiveHost inneractiveHost;

    public FullscreenLayoutFunction(InneractiveHost inneractiveHost) {
        this.inneractiveHost = inneractiveHost;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        return ((InneractiveFullscreenAdActivity) args.get(0)).getLayout();
    }
}
