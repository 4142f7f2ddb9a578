/*
 * Script-callable function that calls getMeta on argument 0, an Ad, with argument 1 as the key,
 * the meta counterpart of AssetGetter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class MetaGetter implements ArgFunction {
    public final AdContext host;

    public MetaGetter(AdContext host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        return ((Ad)arguments.get(0)).getMeta((String)arguments.get(1));
    }
}
