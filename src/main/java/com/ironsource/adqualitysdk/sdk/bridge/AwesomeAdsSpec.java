/*
 * Describes one ad SDK to the bridge. The name and version come from StringFog.decrypt calls,
 * getSdkClass returns AwesomeAds.class, and createAdapter builds a new SaAdHost from another such
 * name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsSpec extends NetworkAdapter {
    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return AwesomeAds.class;
    }

    @Override
    public final String getSdkVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final JsBridgeHandler createAdapter() {
        // Each call creates a fresh SaAdHost instead of reusing one.
        String name = StringFog.decrypt("", "");
        return new SaAdHost(name);
    }
}
