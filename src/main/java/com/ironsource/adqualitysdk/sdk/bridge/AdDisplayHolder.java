/*
 * Adapts the BidMachine SDK to JsBridgeHandler: buildHandlers returns a fresh map of 13 handlers
 * built with this instance, computeSdkVersion reads the version from AdRequestParameters, and
 * loadClass maps names to eleven BidMachine and protobuf classes. The constructor only forwards
 * its tag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.adqualitysdk.sdk.StringFog;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;
import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.HashMap;

public final class AdDisplayHolder extends JsBridgeHandler {

    /**
     * Only passes the tag to JsBridgeHandler.
     */
    public AdDisplayHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // Created per call; keys are decrypted each time, and an equal pair of keys would keep
        // only the later handler.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new AdDomainGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AdExtListGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AdIdExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new AdTypeExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new AdVideoGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AnyValueGetter(this));
        handlers.put(StringFog.decrypt("", ""), new BidMachineBannerListenerSetter(this));
        handlers.put(StringFog.decrypt("", ""), new ByteStringConverter(this));
        handlers.put(StringFog.decrypt("", ""), new ExtProtoListGetter(this));
        handlers.put(StringFog.decrypt("", ""), new BidMachineInterstitialListenerSetter(this));
        handlers.put(StringFog.decrypt("", ""), new PlacementIdExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new RewardedListenerSetter(this));
        handlers.put(StringFog.decrypt("", ""), new SellerIdGetter(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        // The version is taken from AdRequestParameters, a BidMachine class, so it names the
        // BidMachine SDK on the classpath.
        return NetworkAdapterUtils.readVersion(AdRequestParameters.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Ad here is the protobuf adcom Ad, not a BidMachine ad class; the first matching name
        // wins and a null name throws on equals.
        if (name.equals(StringFog.decrypt("", ""))) {
            return Ad.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return AdRequestParameters.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return Any.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return BannerListener.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            // This BannerView is the BidMachine one imported above.
            return BannerView.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            // ByteString comes from the same protobuf package as Any and the adcom Ad.
            return ByteString.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return InterstitialAd.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return InterstitialListener.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return RequestExtension.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return RewardedAd.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return RewardedListener.class;
        }
        // Names outside these eleven return null.
        return null;
    }
}
