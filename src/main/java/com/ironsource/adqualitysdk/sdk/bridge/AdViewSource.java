/*
 * Connects the script engine to the Unity Ads SDK with no functions at all. Only the version
 * NetworkAdapterUtils reads from AdUnitActivity, and that one class by name, are exposed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.ads.adunit.AdUnitActivity;

import java.util.HashMap;

public final class AdViewSource extends JsBridgeHandler {

    public AdViewSource(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // A new empty map is returned on every call.
        HashMap handlers = new HashMap();
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        return NetworkAdapterUtils.readVersion(AdUnitActivity.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Every other name gets null.
        if (name.equals(StringFog.decrypt("", ""))) {
            return AdUnitActivity.class;
        }
        return null;
    }
}
