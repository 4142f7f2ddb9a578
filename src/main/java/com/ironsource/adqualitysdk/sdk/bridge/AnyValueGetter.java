/*
 * Bridge function that returns the value bytes of the protobuf Any passed as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.Any;

import java.util.ArrayList;

/** 协议 Any -> value */
public final class AnyValueGetter implements ArgFunction {
    public final AdDisplayHolder host;

    public AnyValueGetter(AdDisplayHolder host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext scope) {
        // Throws on an empty list or a non-Any argument.
        return ((Any) args.get(0)).getValue();
    }
}
