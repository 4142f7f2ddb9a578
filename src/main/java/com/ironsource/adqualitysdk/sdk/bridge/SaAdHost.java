/*
 * A script bridge for a banner ad library. It registers two handlers, a banner listener setter and
 * a JSON writer, reads its version from AwesomeAds, and resolves four script class names to that
 * library's classes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.sdk.publisher.AwesomeAds;
import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

import java.util.HashMap;

public final class SaAdHost extends JsBridgeHandler {

    public SaAdHost(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new BannerListenerSetter(this));
        handlers.put(StringFog.decrypt("", ""), new JsonWriter(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        return NetworkAdapterUtils.readVersion(AwesomeAds.class);
    }

    /**
     * Names are matched with equals, so case must match exactly, and a name that matches nothing
     * returns null.
     */
    @Override
    public final Class loadClass(String name) {
        if (name.equals(StringFog.decrypt("", ""))) {
            return AwesomeAds.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return SAAd.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return SABannerAd.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return SAInterface.class;
        }
        return null;
    }
}
