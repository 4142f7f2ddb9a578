/*
 * Exposes FairBid SDK calls to scripts. buildHandlers maps each callable name to an ArgFunction
 * bound to this adapter, loadClass turns a name given by a script into one of the FairBid classes
 * linked into the app, and computeSdkVersion reads the version through the FairBid class. Every
 * name is text produced at run time by StringFog.decrypt, so the map keys and the names loadClass
 * accepts are not literal strings in the source. A new map is built on each buildHandlers call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class FairBidAdapterInstance extends JsBridgeHandler {

    public FairBidAdapterInstance(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // Raw HashMap keyed by the decrypted function name, and each value is given this adapter.
        // If two names decrypt to the same text, HashMap.put keeps only the later handler.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new AdapterConfigsGetter(this));
        handlers.put(StringFog.decrypt("", ""), new DemandSourceGetterBridge(this));
        handlers.put(StringFog.decrypt("", ""), new FairBidStartCheck(this));
        handlers.put(StringFog.decrypt("", ""), new FairBidInterstitialListenerSetter(this));
        handlers.put(StringFog.decrypt("", ""), new MediationManagerCall(this));
        handlers.put(StringFog.decrypt("", ""), new PlacementAdTypeGetter(this));
        handlers.put(StringFog.decrypt("", ""), new FairBidPlacementNameGetter(this));
        handlers.put(StringFog.decrypt("", ""), new PlacementTypeGetterBridge(this));
        handlers.put(StringFog.decrypt("", ""), new PlacementsHandlerGetter(this));
        handlers.put(StringFog.decrypt("", ""), new RenderingSdkGetterBridge(this));
        handlers.put(StringFog.decrypt("", ""), new RenderingSdkVersionGetterBridge(this));
        handlers.put(StringFog.decrypt("", ""), new SetRewardedListenerCall(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        // The version is read through FairBid.class, so it comes from the FairBid library linked
        // into the app.
        return NetworkAdapterUtils.readVersion(FairBid.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Names are checked in a fixed order and the first match wins. Each branch returns a class
        // literal, so no reflective lookup takes place.
        if (name.equals(StringFog.decrypt("", ""))) {
            return FairBid.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return ImpressionData.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return Interstitial.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return InterstitialListener.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return MediationConfig.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return MediationManager.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return Placement.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return Rewarded.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return RewardedListener.class;
        }
        // Any name not listed gives null, so the class counts as unavailable to the caller.
        return null;
    }
}
