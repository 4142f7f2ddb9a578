/*
 * Script-callable function that calls getAsset on argument 0, an Ad, with argument 1 as the asset
 * name, and returns the result unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AssetGetter implements ArgFunction {
    public final AdContext host;

    public AssetGetter(AdContext host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        return ((Ad)arguments.get(0)).getAsset((String)arguments.get(1));
    }
}
