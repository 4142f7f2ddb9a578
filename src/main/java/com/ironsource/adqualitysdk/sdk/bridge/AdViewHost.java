/*
 * Connects the script engine to the Facebook Audience Network SDK. It offers six functions keyed
 * by name and reports the version NetworkAdapterUtils reads from AdView. It also exposes five
 * classes the script can ask for by name, covering the generic ad, its listener, banner views and
 * interstitials.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class AdViewHost extends JsBridgeHandler {

    public AdViewHost(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // A new map is made on every call, with each function built around this host.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new AdListenerBridge(this));
        handlers.put(StringFog.decrypt("", ""), new AdPlacementIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AdViewListenerSetter(this));
        handlers.put(StringFog.decrypt("", ""), new AdViewPlacementIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new ConstantStringBridge(this));
        handlers.put(StringFog.decrypt("", ""), new ConstantStringBridge2(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        return NetworkAdapterUtils.readVersion(AdView.class);
    }

    @Override
    public final Class loadClass(String name) {
        // The first equal name wins; a name matching none of the five gets null, and a null name
        // throws NullPointerException.
        if (name.equals(StringFog.decrypt("", ""))) {
            return Ad.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return AdListener.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return AdView.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return InterstitialAd.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return InterstitialAdListener.class;
        }
        return null;
    }
}
