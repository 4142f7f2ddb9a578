/*
 * Describes one ad SDK to the bridge. Its name and version come from StringFog.decrypt calls,
 * getSdkClass returns GDTAdSdk.class, and createAdapter returns a new AdHost built from another
 * such string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtAdSdkSpec extends NetworkAdapter {
    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return GDTAdSdk.class;
    }

    @Override
    public final String getSdkVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final JsBridgeHandler createAdapter() {
        return new AdHost(StringFog.decrypt("", ""));
    }
}
