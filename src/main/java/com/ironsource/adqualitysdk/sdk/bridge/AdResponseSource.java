/*
 * Connects the script engine to the Smaato SDK as a JsBridgeHandler. buildHandlers gives the
 * script a name-to-function map of twenty-one functions, each built with this object as its owner.
 * computeSdkVersion reports the version NetworkAdapterUtils reads from SmaatoSdk. loadClass turns
 * a name from the script into one of fifteen Smaato classes from the core, banner, interstitial
 * and video modules.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.interstitial.InterstitialAdBase;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.HashMap;

public final class AdResponseSource extends JsBridgeHandler {

    public AdResponseSource(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // A new map is made on every call, so changes a caller makes to one map never reach the
        // next; if two keys were equal, the later put would replace the earlier function.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new AdSpaceIdResolver(this));
        handlers.put(StringFog.decrypt("", ""), new AdStateListenerAdder(this));
        handlers.put(StringFog.decrypt("", ""), new BannerEventListenerSetter(this));
        handlers.put(StringFog.decrypt("", ""), new BeaconUriFunction(this));
        handlers.put(StringFog.decrypt("", ""), new ClickTrackingUrlsGetter(this));
        // Returns getClickUrl of an AdResponse given as the first argument.
        handlers.put(StringFog.decrypt("", ""), new AdResponseClickUrlGetter(this));
        handlers.put(StringFog.decrypt("", ""), new CompanionClickThroughGetter(this));
        handlers.put(StringFog.decrypt("", ""), new CreativeAdIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new CreativeIdGetter(this));
        // Returns getCreativeId of an ApiAdResponse given as the first argument, a different class
        // from the AdResponse the click-url function takes.
        handlers.put(StringFog.decrypt("", ""), new ApiAdResponseCreativeIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new ImageUrlGetter(this));
        handlers.put(StringFog.decrypt("", ""), new InterstitialListenerSetter(this));
        handlers.put(StringFog.decrypt("", ""), new InterstitialSessionIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new PresenterCreativeIdFunction(this));
        handlers.put(StringFog.decrypt("", ""), new PublisherIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new RichMediaFunction(this));
        handlers.put(StringFog.decrypt("", ""), new SmaatoStaticResourceUriCall(this));
        handlers.put(StringFog.decrypt("", ""), new SpaceIdExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new VastCreativeIdFunction(this));
        handlers.put(StringFog.decrypt("", ""), new VastObjectMapper(this));
        handlers.put(StringFog.decrypt("", ""), new VastScenarioDataCall(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        return NetworkAdapterUtils.readVersion(SmaatoSdk.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Names are compared one by one in this order with equals, so the first match wins, and a
        // null name throws NullPointerException before any match.
        if (name.equals(StringFog.decrypt("", ""))) {
            return AdInteractor.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return AdPresenter.class;
        }
        // AdResponse and ApiAdResponse come from different packages and are told apart only by the
        // name asked for.
        if (name.equals(StringFog.decrypt("", ""))) {
            return AdResponse.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return ApiAdResponse.class;
        }
        // BannerView and the interstitial types that follow are the view and presenter classes
        // from the banner, interstitial and video modules.
        if (name.equals(StringFog.decrypt("", ""))) {
            return BannerView.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return InterstitialAdBase.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return InterstitialAdPresenter.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return InterstitialVideoAdPresenter.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return SmaatoSdk.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return StateMachine.class;
        }
        // The remaining names map to the video module's VAST model classes, from static resources
        // and beacons to a scenario's creative data.
        if (name.equals(StringFog.decrypt("", ""))) {
            return StaticResource.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return VastBeacon.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return VastCompanionScenario.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return VastMediaFileScenario.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return VastScenarioCreativeData.class;
        }
        // A name outside this list returns null instead of throwing, so callers must handle an
        // unknown class.
        return null;
    }
}
