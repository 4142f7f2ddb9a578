/*
 * Adapter that exposes the Unity ad-unit activity as a network SDK. It reports the activity class
 * and a package name only while a fresh UnityNetworkAdapter is not judged unavailable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.ads.adunit.AdUnitActivity;

public final class AdUnitNetworkAdapter extends NetworkAdapter {

    @Override
    public final Class getSdkClass() {
        // A new UnityNetworkAdapter is checked on every call, and the result is null when it is
        // unavailable.
        return NetworkAdapterUtils.isUnavailable(new UnityNetworkAdapter()) ? null : AdUnitActivity.class;
    }

    @Override
    public final JsBridgeHandler createSource() {
        return new AdViewSource(StringFog.decrypt("", ""));
    }

    @Override
    public final String getVersionName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getPackageName() {
        return NetworkAdapterUtils.isUnavailable(new UnityNetworkAdapter()) ? null : StringFog.decrypt("", "");
    }

}
