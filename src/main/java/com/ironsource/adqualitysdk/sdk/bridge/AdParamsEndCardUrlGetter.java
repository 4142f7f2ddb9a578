/*
 * Bridge handler that returns the end-card redirect URL of the AdParams passed as the first script
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsEndCardUrlGetter implements ResultHandler {

    public final AdContext holder;

    public AdParamsEndCardUrlGetter(AdContext holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext invocationContext) {
        // A plain cast: another argument type throws ClassCastException, and an empty list throws
        // IndexOutOfBoundsException.
        return ((AdParams) args.get(0)).getEndCardRedirectUrl();
    }

}
