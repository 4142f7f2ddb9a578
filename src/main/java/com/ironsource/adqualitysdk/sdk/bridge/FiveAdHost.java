/*
 * Exposes the Five ad SDK to scripts through one load-related function. It resolves two Five class
 * names for scripts and reports the SDK version, which it reads through FiveAdInterface.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class FiveAdHost extends JsBridgeHandler {

    public FiveAdHost(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // A new single-entry map is built on every call, keyed by a name decrypted at run time.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new FiveAdLoadBridge(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        return NetworkAdapterUtils.readVersion(FiveAdInterface.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Only these two names resolve, and every other name gives null.
        if (name.equals(StringFog.decrypt("", ""))) {
            return FiveAdInterface.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return FiveAdLoadListener.class;
        }
        return null;
    }
}
