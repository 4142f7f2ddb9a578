/*
 * Adapter descriptor for the HyBid SDK: it reports an encoded name and version key, names
 * HyBid.class as the class to look for, and builds a fresh AdContext binding with an encoded label
 * on each createBinding call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidSdkBinding extends NetworkAdapter {
    public HyBidSdkBinding() {
    }

    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return HyBid.class;
    }

    @Override
    public final String getSdkVersionKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final JsBridgeHandler createBinding() {
        return new AdContext(StringFog.decrypt("", ""));
    }
}
