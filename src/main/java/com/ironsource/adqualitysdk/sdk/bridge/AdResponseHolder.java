/*
 * Connects the script engine to the InMobi SDK. It gives the script eight functions keyed by name,
 * each built with this holder as its owner. It reports the version NetworkAdapterUtils reads from
 * InMobiSdk, and resolves six names to InMobi classes from the ads, SDK and network model
 * packages.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.media.ads.network.common.model.Ad;
import com.inmobi.media.ads.network.common.model.AdSet;
import com.inmobi.media.ads.network.common.model.ContextData;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class AdResponseHolder extends JsBridgeHandler {

    public AdResponseHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // The map is built afresh on every call, so each caller owns its copy; a repeated key
        // would keep only the function put last.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new AdContextDataGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AdCreativeIdFunction(this));
        handlers.put(StringFog.decrypt("", ""), new AdSetAdsGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AdvertisedContentGetter(this));
        handlers.put(StringFog.decrypt("", ""), new CreativeTypeMapper(this));
        handlers.put(StringFog.decrypt("", ""), new PlacementTypeMapper(this));
        handlers.put(StringFog.decrypt("", ""), new RewardsReader(this));
        handlers.put(StringFog.decrypt("", ""), new WebVastFunction(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        return NetworkAdapterUtils.readVersion(InMobiSdk.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Names are checked in order with equals on the given name, so the first match wins and a
        // null name throws NullPointerException.
        if (name.equals(StringFog.decrypt("", ""))) {
            return Ad.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return AdContainer.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return AdSet.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return AdUnit.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return ContextData.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return InMobiSdk.class;
        }
        // Any name not listed resolves to null rather than throwing.
        return null;
    }
}
