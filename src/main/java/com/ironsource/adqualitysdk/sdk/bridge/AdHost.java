/*
 * Adapts the GDT ad SDK under com.qq.e to JsBridgeHandler: three handlers built with this
 * instance, the version read from GDTAdSdk, and a three-class name lookup that returns null for
 * anything else.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.APPStatus;

import java.util.HashMap;

public final class AdHost extends JsBridgeHandler {

    public AdHost(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // A new three-entry map per call; keys come from StringFog.decrypt.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new AdManagerGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AppIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new ExtraInfoGetter(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        return NetworkAdapterUtils.readVersion(GDTAdSdk.class);
    }

    @Override
    public final Class loadClass(String name) {
        // The first match wins; a null name throws because equals is called on it.
        if (name.equals(StringFog.decrypt("", ""))) {
            return APPStatus.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return GDTAdSdk.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return LiteAbstractAD.class;
        }
        return null;
    }
}
