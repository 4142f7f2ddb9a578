/*
 * Bridge function that casts its first argument to TTAdConfig and returns its data string. An
 * empty list or a different type throws IndexOutOfBoundsException or ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class TTAdConfigDataProvider implements ArgFunction {

    public final AdHolder holder;

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        return ((TTAdConfig)  args.get(0)).getData();
    }

    public TTAdConfigDataProvider(AdHolder holder) {
        this.holder = holder;
    }
}
