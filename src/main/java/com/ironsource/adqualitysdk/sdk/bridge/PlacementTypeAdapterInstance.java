/*
 * Bridges scripts to one ad network's SDK. buildHandlers maps names to getter objects for that
 * SDK's click URL, dependency holder, distributor id, placement controller, preloaded data and web
 * traffic URLs. computeSdkVersion reads the version from the controller class, and loadClass
 * answers a fixed set of names with classes bundled in the app, returning null for any other name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class PlacementTypeAdapterInstance extends JsBridgeHandler {

    public PlacementTypeAdapterInstance(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new ClickUrlGetter(this));
        handlers.put(StringFog.decrypt("", ""), new DependencyHolderGetterBridge(this));
        handlers.put(StringFog.decrypt("", ""), new DistributorIdGetterBridge(this));
        handlers.put(StringFog.decrypt("", ""), new PlacementControllerGetterBridge(this));
        handlers.put(StringFog.decrypt("", ""), new PreloadedDataGetterBridge(this));
        handlers.put(StringFog.decrypt("", ""), new WebTrafficUrlsResolver(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        return NetworkAdapterUtils.readVersion(HyprMXController.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Names are matched with equals, so matching is exact and case-sensitive, and a null name
        // throws NullPointerException.
        if (name.equals(StringFog.decrypt("", ""))) {
            return DependencyHolder.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return HyprMXController.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return OfferCacheEntity.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return WebTrafficObject.class;
        }
        return null;
    }
}
