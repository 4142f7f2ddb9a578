/*
 * Resolves a script function call by casting its first argument to a Smaato AdPresenter and
 * returning that presenter's ad space id.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class AdSpaceIdResolver implements ArgFunction {

    public final AdResponseSource source;

    public AdSpaceIdResolver(AdResponseSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext runtime) {
        // Throws if the argument list is empty or if its first entry is not an AdPresenter.
        return ((AdPresenter) arguments.get(0)).getAdSpaceId();
    }
}
