/*
 * Returns the environment variables of the CreativeParams at argument 0. The cast throws
 * ClassCastException for any other type, and an empty list throws IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeEnvironmentVarsGetter implements ArgFunction {

    public final AdContext source;

    public CreativeEnvironmentVarsGetter(AdContext adContext) {
        this.source = adContext;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext fnContext) {
        return ((CreativeParams) args.get(0)).getEnvironmentVars();
    }
}
