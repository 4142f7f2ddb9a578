/*
 * Exposes the DTB/APS ad classes ApsAd, DTBAdRequest, DTBAdResponse and DTBAdSize to the script
 * bridge. It registers eleven handlers under decrypted names, each holding this host, reads the
 * version from DTBAdRequest, and maps hidden names to those four classes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class MapFactoryHost extends JsBridgeHandler {

    public MapFactoryHost(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // Eleven entries unless two decrypted keys are equal; in that case the later put wins.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new ApsAdFormatGetter(this));
        handlers.put(StringFog.decrypt("", ""), new ApsRequestBridge(this));
        handlers.put(StringFog.decrypt("", ""), new DtbAdTypeGetter(this));
        handlers.put(StringFog.decrypt("", ""), new DtbAdsGetter(this));
        handlers.put(StringFog.decrypt("", ""), new ExecutorBridge(this));
        handlers.put(StringFog.decrypt("", ""), new InterstitialAdCheck(this));
        handlers.put(StringFog.decrypt("", ""), new MapEntityFactory(this));
        handlers.put(StringFog.decrypt("", ""), new PricePointsGetter(this));
        handlers.put(StringFog.decrypt("", ""), new PubSettingsFunction(this));
        handlers.put(StringFog.decrypt("", ""), new SlotUuidFunction(this));
        handlers.put(StringFog.decrypt("", ""), new SlotUuidGetter(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        return NetworkAdapterUtils.readVersion(DTBAdRequest.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Checks run in order and the first match wins. Unmatched names give null, and a null name
        // throws NullPointerException here.
        if (name.equals(StringFog.decrypt("", ""))) {
            return ApsAd.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return DTBAdRequest.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return DTBAdResponse.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return DTBAdSize.class;
        }
        return null;
    }
}
