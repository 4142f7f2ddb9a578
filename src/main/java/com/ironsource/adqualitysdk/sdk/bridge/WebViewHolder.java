/*
 * Builds the map of handlers that JsBridgeHandler works with, reports the Tapjoy SDK version and
 * maps known class names to Tapjoy classes. Every key and name is the result of a
 * StringFog.decrypt call, so lookups depend on those decrypted strings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.Tapjoy;

import java.util.HashMap;

public final class WebViewHolder extends JsBridgeHandler {

    public WebViewHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // A fresh map on each call; a HashMap keeps one value per key, so two handlers with equal
        // decrypted keys would leave only the later one.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new LastUrlGetter(this));
        handlers.put(StringFog.decrypt("", ""), new PlacementNameGetter(this));
        handlers.put(StringFog.decrypt("", ""), new TapjoyListenerGetter(this));
        handlers.put(StringFog.decrypt("", ""), new VideoListenerBridge(this));
        handlers.put(StringFog.decrypt("", ""), new VideoListenerFunction(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        // The version is read from Tapjoy.class, so this call needs the Tapjoy SDK on the
        // classpath.
        return NetworkAdapterUtils.readVersion(Tapjoy.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Names are tested in order with equals, so name must not be null; the first equal name
        // wins.
        if (name.equals(StringFog.decrypt("", ""))) {
            return TJPlacement.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return TJPlacementVideoListener.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return TJSplitWebView.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return Tapjoy.class;
        }
        // Any other name gets null rather than an exception, so callers must check the result.
        return null;
    }
}
