/*
 * Script-callable function that casts argument 0 to LiteAbstractAD and returns its getExtraInfo()
 * result; no other argument is read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.LiteAbstractAD;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ExtraInfoGetter implements ArgFunction {
    public final AdHost host;

    public ExtraInfoGetter(AdHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        return ((LiteAbstractAD)arguments.get(0)).getExtraInfo();
    }
}
