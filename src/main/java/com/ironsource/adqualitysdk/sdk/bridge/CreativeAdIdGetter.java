/*
 * Script-callable function that reads the public adId field directly from argument 0, a
 * VastScenarioCreativeData, without calling any method; the stored host is not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CreativeAdIdGetter implements ArgFunction {
    public final AdResponseSource host;

    public CreativeAdIdGetter(AdResponseSource host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        return ((VastScenarioCreativeData)arguments.get(0)).adId;
    }
}
