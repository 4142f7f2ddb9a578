/*
 * Exposes the Google Mobile Ads SDK to the script bridge. buildHandlers registers seventeen
 * handlers, each holding this host, and computeSdkVersion reads the version from MobileAds.
 * loadClass hands off to getClassByName, which maps hidden names to nine SDK classes, among them
 * the doubleclick and formats views. The class, computeSdkVersion and getClassByName are not
 * final, so a subclass can change the version source or the class lookup while the handler set
 * stays fixed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public class MobileAdsHost extends JsBridgeHandler {

    public MobileAdsHost(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // Seventeen entries unless two decrypted keys are equal; in that case the later put
        // replaces the earlier handler.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new AdListenerWrapperFactory(this));
        handlers.put(StringFog.decrypt("", ""), new AdManagerAdListenerGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AdManagerAdUnitIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AppOpenAdLoadFunction(this));
        handlers.put(StringFog.decrypt("", ""), new AppOpenResponseInfoFunction(this));
        handlers.put(StringFog.decrypt("", ""), new CallToActionViewGetter(this));
        handlers.put(StringFog.decrypt("", ""), new FullScreenAdLoadFunction(this));
        handlers.put(StringFog.decrypt("", ""), new NativeAdvertiserViewGetter(this));
        handlers.put(StringFog.decrypt("", ""), new NativeImageExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new NativeMediaViewGetter(this));
        handlers.put(StringFog.decrypt("", ""), new PriceViewFunction(this));
        handlers.put(StringFog.decrypt("", ""), new PublisherAdSizeGetter(this));
        handlers.put(StringFog.decrypt("", ""), new PublisherAdUnitIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new PublisherVideoControllerGetter(this));
        handlers.put(StringFog.decrypt("", ""), new SetAdManagerListenerCall(this));
        handlers.put(StringFog.decrypt("", ""), new StarRatingViewFunction(this));
        handlers.put(StringFog.decrypt("", ""), new StoreViewFunction(this));
        return handlers;
    }

    @Override
    public String computeSdkVersion() {
        // Overridable, so a subclass can read the version from another class.
        return NetworkAdapterUtils.readVersion(MobileAds.class);
    }

    @Override
    public final Class loadClass(String name) {
        // loadClass is final but calls an overridable method, so subclasses change the lookup by
        // overriding getClassByName.
        return getClassByName(name);
    }

    public Class getClassByName(String name) {
        // The first match wins, and every call decrypts each name again, so an unknown name costs
        // nine decrypt calls before null.
        if (name.equals(StringFog.decrypt("", ""))) {
            return AdListener.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return AdManagerAdView.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return AppOpenAd.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return FullScreenContentCallback.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return MobileAds.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return NativeAdView.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return NativeAppInstallAdView.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return NativeContentAdView.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return PublisherAdView.class;
        }
        // Null means the name is not one of these classes; a null name has already thrown
        // NullPointerException at the first equals.
        return null;
    }
}
