/*
 * A script bridge for a rewarded-ad library. It registers a single handler that sets the ad
 * listener, reads its version from OguryRewardedAd, and maps two script class names to that
 * library's ad and listener classes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;

import java.util.HashMap;

public final class RewardedAdHolder extends JsBridgeHandler {

    public RewardedAdHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new RewardedAdSetListenerBridge(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        return NetworkAdapterUtils.readVersion(OguryRewardedAd.class);
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(StringFog.decrypt("", ""))) {
            return OguryRewardedAd.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return OguryRewardedAdListener.class;
        }
        // Any other name returns null, so the lookup does not throw for an unknown class.
        return null;
    }
}
