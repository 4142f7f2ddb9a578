/*
 * Answers every call with a fixed string from StringFog.decrypt, ignoring the argument list and
 * the function context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ConstantStringBridge implements ArgFunction {
    public final AdViewHost host;

    public ConstantStringBridge(AdViewHost adViewHost) {
        host = adViewHost;
    }


    @Override
    public final Object invoke(ArrayList objs, FunctionContext functionContext) {
        // The result does not depend on the arguments, so repeated calls give equal strings.
        return StringFog.decrypt("", "");
    }
}
