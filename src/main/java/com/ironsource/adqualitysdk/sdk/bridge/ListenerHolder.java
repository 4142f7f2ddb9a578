/*
 * Exposes the MaioAds SDK to the script bridge. One handler is registered, for setting the SDK
 * listener, and the version is read from MaioAds. loadClass resolves two hidden names to MaioAds
 * and its listener interface.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

import java.util.HashMap;

public final class ListenerHolder extends JsBridgeHandler {

    public ListenerHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new MaioSetListenerCommand(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        return NetworkAdapterUtils.readVersion(MaioAds.class);
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(StringFog.decrypt("", ""))) {
            return MaioAds.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return MaioAdsListenerInterface.class;
        }
        // Any other name gives null, and a null name throws NullPointerException at the first
        // equals.
        return null;
    }
}
