/*
 * Adapts the Unity Ads SDK to JsBridgeHandler in the same way: a fresh map of 14 handlers, each
 * built with this instance, the SDK version read from the UnityAds class, and a name lookup over
 * nine Unity Ads and gateway protocol classes. The constructor only forwards its tag to the base
 * class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.request.WebRequestEvent;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.WebViewEventCategory;
import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.HashMap;

public final class AdDataSource extends JsBridgeHandler {

    /**
     * Only forwards the tag; this class holds no state of its own.
     */
    public AdDataSource(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // Built anew on every call; keys come from StringFog.decrypt, and duplicate keys would
        // leave only the later handler.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new CurrentAppGetter(this));
        handlers.put(StringFog.decrypt("", ""), new DiagnosticTagsGetter(this));
        handlers.put(StringFog.decrypt("", ""), new GameIdResolver(this));
        handlers.put(StringFog.decrypt("", ""), new ListenerFunction(this));
        handlers.put(StringFog.decrypt("", ""), new LoadOptionsDataResolver(this));
        handlers.put(StringFog.decrypt("", ""), new PlacementIdFunction(this));
        handlers.put(StringFog.decrypt("", ""), new PlacementIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new SetCurrentAppFunction(this));
        handlers.put(StringFog.decrypt("", ""), new UnityAdsListenerAdder(this));
        handlers.put(StringFog.decrypt("", ""), new UnityAdsListenerSetter(this));
        handlers.put(StringFog.decrypt("", ""), new UnityListenerRemover(this));
        handlers.put(StringFog.decrypt("", ""), new WebRequestEventFunction(this));
        handlers.put(StringFog.decrypt("", ""), new WebViewAppHandler(this));
        handlers.put(StringFog.decrypt("", ""), new WebViewCategoryMapper(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        // The version is read through NetworkAdapterUtils from UnityAds, so it names the Unity Ads
        // SDK present at run time.
        return NetworkAdapterUtils.readVersion(UnityAds.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Checked in order and the first match wins; a null name throws here because equals is
        // called on it.
        if (name.equals(StringFog.decrypt("", ""))) {
            return BannerView.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return ClientProperties.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            // The outer protobuf class is returned here, not a nested message type.
            return DiagnosticEventRequestOuterClass.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return IUnityAdsListener.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return UnityAds.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return UnityAdsLoadOptions.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return WebRequestEvent.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return WebViewApp.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return WebViewEventCategory.class;
        }
        // Names outside these nine return null, which the caller must handle.
        return null;
    }
}
