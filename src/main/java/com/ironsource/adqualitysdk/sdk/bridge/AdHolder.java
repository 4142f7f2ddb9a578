/*
 * Adapts the Pangle SDK, under com.bytedance.sdk.openadsdk, to JsBridgeHandler: nine handlers
 * built with this instance, the version read from TTAdConfig, and a name lookup over seven banner,
 * reward and config classes. The constructor only forwards its tag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class AdHolder extends JsBridgeHandler {

    public AdHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // A fresh map per call; decrypted keys that coincide would leave only the later handler.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new BannerListenerAdapter(this));
        handlers.put(StringFog.decrypt("", ""), new BannerExpressListenerSetter(this));
        handlers.put(StringFog.decrypt("", ""), new BannerViewFunction(this));
        handlers.put(StringFog.decrypt("", ""), new InsertAdImageIdResolver(this));
        handlers.put(StringFog.decrypt("", ""), new MediaExtraInfoResolver(this));
        handlers.put(StringFog.decrypt("", ""), new RewardAmountResolver(this));
        handlers.put(StringFog.decrypt("", ""), new RewardNameGetter(this));
        handlers.put(StringFog.decrypt("", ""), new TTAdAppIdProvider(this));
        handlers.put(StringFog.decrypt("", ""), new TTAdConfigDataProvider(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        // Read from TTAdConfig, so the reported version is that of the Pangle SDK on the
        // classpath.
        return NetworkAdapterUtils.readVersion(TTAdConfig.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Tested in order with equals: the first match wins, and a null name throws
        // NullPointerException.
        if (name.equals(StringFog.decrypt("", ""))) {
            // BannerExpressView lives in the SDK's core package, the others in its api package or
            // the root package.
            return BannerExpressView.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return PAGBannerAd.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return PAGBannerAdInteractionListener.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return PAGBannerAdWrapperListener.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return PAGRewardItem.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return PangleAd.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return TTAdConfig.class;
        }
        // Any other name returns null.
        return null;
    }
}
