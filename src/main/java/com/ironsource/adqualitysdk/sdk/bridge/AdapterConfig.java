/*
 * Connects the script engine to the AppLovin SDK, including its MAX mediation ads. It offers six
 * named functions built around this object, reports the version NetworkAdapterUtils reads from
 * AppLovinSdk, and exposes four AppLovin classes the script can look up by name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class AdapterConfig extends JsBridgeHandler {

    public AdapterConfig(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // The map is made fresh on each call; if two keys were equal, only the function put last
        // would remain.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new AdIdReader(this));
        handlers.put(StringFog.decrypt("", ""), new AdSizeReader(this));
        handlers.put(StringFog.decrypt("", ""), new AdTypeReader(this));
        handlers.put(StringFog.decrypt("", ""), new AdViewControllerReader(this));
        handlers.put(StringFog.decrypt("", ""), new MaxAdCreativeIdFunction(this));
        handlers.put(StringFog.decrypt("", ""), new ZoneIdReader(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        return NetworkAdapterUtils.readVersion(AppLovinSdk.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Names are matched in order with equals; no match returns null, and a null name throws
        // NullPointerException.
        if (name.equals(StringFog.decrypt("", ""))) {
            return AppLovinAd.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return AppLovinAdView.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return AppLovinSdk.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return MaxAd.class;
        }
        return null;
    }
}
