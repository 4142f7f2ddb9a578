/*
 * Script-callable function that serializes argument 0, an SAAd, by calling its writeToJson() and
 * returns that value as is.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import tv.superawesome.lib.samodelspace.saad.SAAd;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class JsonWriter implements ArgFunction {
    public final SaAdHost host;

    public JsonWriter(SaAdHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        return ((SAAd)arguments.get(0)).writeToJson();
    }
}
