/*
 * The bridge handler for the Mintegral SDK. It supplies the named functions scripts may call,
 * reports the SDK version and resolves class names to Mintegral classes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.HashMap;

public final class CampaignHost extends JsBridgeHandler {

    public CampaignHost(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // Each of the nine functions gets this host. The keys are the names scripts call, and two
        // equal keys would leave only the later function in the map.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new MintegralAdTypeFunction(this));
        handlers.put(StringFog.decrypt("", ""), new BannerAdListenerSetter(this));
        handlers.put(StringFog.decrypt("", ""), new CampaignExFunction(this));
        handlers.put(StringFog.decrypt("", ""), new CampaignImageUrlGetter(this));
        handlers.put(StringFog.decrypt("", ""), new CampaignLinkTypeGetter(this));
        handlers.put(StringFog.decrypt("", ""), new ClickUrlFunction(this));
        handlers.put(StringFog.decrypt("", ""), new NativeVideoTrackingGetter(this));
        handlers.put(StringFog.decrypt("", ""), new PackageNameFunction(this));
        handlers.put(StringFog.decrypt("", ""), new SdkInstanceFunction(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        // Reads the version through NetworkAdapterUtils from the MIntegralSDK class rather than
        // from a stored string.
        return NetworkAdapterUtils.readVersion(MIntegralSDK.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Names are tested in order and the first equal one wins. A name matching none of the six
        // returns null, so callers must handle an unknown class, and a null name throws
        // NullPointerException.
        if (name.equals(StringFog.decrypt("", ""))) {
            return BannerAdListener.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return CampaignEx.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return MIntegralSDK.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return MIntegralSDKFactory.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return MTGBannerView.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return MTGRewardVideoActivity.class;
        }
        return null;
    }
}
