/*
 * Adapts the HyBid ad SDK to JsBridgeHandler through three overrides: a fresh map of handler
 * objects keyed by strings, the SDK version read from the HyBid class, and a lookup from names to
 * HyBid model and listener classes. Every handler is built with this instance, so each one can
 * call back into it, and the constructor only forwards its tag to the base class. All keys and
 * names come from StringFog.decrypt at call time, so nothing is cached between calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;
import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;
import net.pubnative.lite.sdk.vpaid.models.vast.Companion;
import net.pubnative.lite.sdk.vpaid.models.vast.Creative;
import net.pubnative.lite.sdk.vpaid.models.vast.InLine;
import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;
import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;
import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;
import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;
import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

import java.util.HashMap;

public final class AdContext extends JsBridgeHandler {

    /**
     * The tag is passed straight to JsBridgeHandler; no fields are set here.
     */
    public AdContext(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // Holds 31 handlers; put replaces on equal keys, so two keys that decrypt to the same
        // string would keep only the later handler.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new AdAssetUrlBridge(this));
        handlers.put(StringFog.decrypt("", ""), new AdHtmlBridge(this));
        handlers.put(StringFog.decrypt("", ""), new AdJsBridge(this));
        handlers.put(StringFog.decrypt("", ""), new AdParamsEndCardUrlGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AdParamsFunction(this));
        handlers.put(StringFog.decrypt("", ""), new AdParamsIdFunction(this));
        handlers.put(StringFog.decrypt("", ""), new AdUrlBridge(this));
        handlers.put(StringFog.decrypt("", ""), new AppTokenGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AssetGetter(this));
        handlers.put(StringFog.decrypt("", ""), new ClickThroughHandler(this));
        handlers.put(StringFog.decrypt("", ""), new ClickTrackingHandler(this));
        handlers.put(StringFog.decrypt("", ""), new CompanionClickThroughFunction(this));
        handlers.put(StringFog.decrypt("", ""), new CreativeCompanionAdsFunction(this));
        handlers.put(StringFog.decrypt("", ""), new CreativeDataGetter(this));
        handlers.put(StringFog.decrypt("", ""), new CreativeEnvironmentVarsGetter(this));
        handlers.put(StringFog.decrypt("", ""), new CreativeIdFunction(this));
        handlers.put(StringFog.decrypt("", ""), new EndCardClicksGetter(this));
        handlers.put(StringFog.decrypt("", ""), new MediaFileTextCall(this));
        handlers.put(StringFog.decrypt("", ""), new MetaGetter(this));
        handlers.put(StringFog.decrypt("", ""), new StaticResourceTextCall(this));
        handlers.put(StringFog.decrypt("", ""), new StaticResourceTypeCall(this));
        handlers.put(StringFog.decrypt("", ""), new VastAdCreativesCall(this));
        handlers.put(StringFog.decrypt("", ""), new VastAdTagUriGetter(this));
        handlers.put(StringFog.decrypt("", ""), new VastFunction(this));
        handlers.put(StringFog.decrypt("", ""), new VastInlineCreativesCall(this));
        handlers.put(StringFog.decrypt("", ""), new VideoAdListenerFunction(this));
        handlers.put(StringFog.decrypt("", ""), new VideoAdRewardedFunction(this));
        handlers.put(StringFog.decrypt("", ""), new VideoClicksGetter(this));
        handlers.put(StringFog.decrypt("", ""), new VideoRedirectUrlGetter(this));
        handlers.put(StringFog.decrypt("", ""), new WrapperCreativesResolver(this));
        handlers.put(StringFog.decrypt("", ""), new ZoneIdResolver(this));
        // A new map per call; this class keeps no reference to it.
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        // NetworkAdapterUtils.readVersion is given the HyBid class, so the version reported is
        // that of the HyBid SDK on the classpath.
        return NetworkAdapterUtils.readVersion(HyBid.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Names are tested with equals in a fixed order and the first match wins; a null name
        // throws NullPointerException here, since equals is called on it.
        if (name.equals(StringFog.decrypt("", ""))) {
            // Example: a name equal to the first decrypted key returns Ad.class without testing
            // the other 14 names.
            return Ad.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return AdData.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return AdParams.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return Companion.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return Creative.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return CreativeParams.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return HyBid.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return InLine.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return MediaFile.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return StaticResource.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return VastAdSource.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return VideoAd.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return VideoAdListener.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return VideoClicks.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            // A miss costs 15 decrypt calls and 15 comparisons before the null below.
            return Wrapper.class;
        }
        // Any name outside these 15 gives null, so callers must handle a class this adapter does
        // not expose.
        return null;
    }
}
