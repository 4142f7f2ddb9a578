/*
 * Script-callable function that ignores its arguments and context and returns the shared manager
 * from GDTAdSdk.getGDTAdManger(); the stored host is never read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AdManagerGetter implements ArgFunction {
    public final AdHost host;

    public AdManagerGetter(AdHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        return GDTAdSdk.getGDTAdManger();
    }
}
