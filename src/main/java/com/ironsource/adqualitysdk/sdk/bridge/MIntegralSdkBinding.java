/*
 * Adapter descriptor for the MIntegral SDK: it reports an encoded name and version key, names
 * MIntegralSDK.class as the class to look for, and builds a fresh CampaignHost binding with an
 * encoded label on each createBinding call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mintegral.msdk.MIntegralSDK;

public final class MIntegralSdkBinding extends NetworkAdapter {
    public MIntegralSdkBinding() {
    }

    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return MIntegralSDK.class;
    }

    @Override
    public final String getSdkVersionKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final JsBridgeHandler createBinding() {
        return new CampaignHost(StringFog.decrypt("", ""));
    }
}
