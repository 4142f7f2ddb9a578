/*
 * Gives the script bridge access to the myTarget ad SDK through three hooks the JsBridgeHandler
 * base calls. loadClass turns a name the script asks for into a myTarget class, computeSdkVersion
 * reads the SDK's version string, and buildHandlers registers one generic function that calls
 * myTarget methods by reflection. Scripts therefore reach myTarget only through these fixed keys
 * and that single calling function.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;

public final class MyTargetHost extends JsBridgeHandler {

    /**
     * Names the script may pass to loadClass, each produced by StringFog.decrypt once when the
     * class initializes; activityKey and activityAltKey both lead to the same activity class.
     */
    public static final String configKey = StringFog.decrypt("", "");
    public static final String managerKey = StringFog.decrypt("", "");
    public static final String versionKey = StringFog.decrypt("", "");
    public static final String activityKey = StringFog.decrypt("", "");
    public static final String activityAltKey = StringFog.decrypt("", "");
    public static final String activityEngineKey = StringFog.decrypt("", "");
    public static final String baseAdKey = StringFog.decrypt("", "");
    public static final String videoDataKey = StringFog.decrypt("", "");
    public static final String imageDataKey = StringFog.decrypt("", "");
    public static final String audioDataKey = StringFog.decrypt("", "");
    public static final String baseInterstitialKey = StringFog.decrypt("", "");
    public static final String interstitialKey = StringFog.decrypt("", "");
    public static final String interstitialListenerKey = StringFog.decrypt("", "");
    public static final String rewardKey = StringFog.decrypt("", "");
    public static final String rewardedKey = StringFog.decrypt("", "");
    public static final String rewardedListenerKey = StringFog.decrypt("", "");
    public static final String customParamsKey = StringFog.decrypt("", "");
    public static final String viewKey = StringFog.decrypt("", "");
    public static final String adSizeKey = StringFog.decrypt("", "");
    public static final String viewListenerKey = StringFog.decrypt("", "");
    public static final String bridgeKey = StringFog.decrypt("", "");

    public MyTargetHost(String tag) {
        super(tag);
    }

    @Override
    public final String computeSdkVersion() {
        try {
            return (String) MyTargetVersion.class.getDeclaredField(StringFog.decrypt("", "")).get(null);
        } catch (Exception e1) {
        }
        try {
            ObjectSearcher reflectionReader = ComponentRegistry.getInstance().objectSearcher;
            // With a null object only static fields yield values; instance fields throw inside
            // findStringField and are skipped.
            return ObjectSearcher.findStringField(null, MyTargetVersion.class, StringFog.decrypt("", ""));
        } catch (Exception ignored2) {
        }
        return null;
    }

    @Override
    public final HashMap<String, ArgFunction> buildHandlers() {
        HashMap<String, ArgFunction> handlers = new HashMap<>();
        handlers.put(bridgeKey, new MyTargetCallHandler(this));
        return handlers;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(configKey)) {
            return MyTargetConfig.class;
        } else if (name.equals(managerKey)) {
            return MyTargetManager.class;
        } else if (name.equals(versionKey)) {
            return MyTargetVersion.class;
        } else if (name.equals(activityKey) || name.equals(activityAltKey)) {
            // Nested types such as the activity engine, the listeners and AdSize are reachable
            // only through their own keys, never through their outer class's key.
            return MyTargetActivity.class;
        } else if (name.equals(activityEngineKey)) {
            return MyTargetActivity.ActivityEngine.class;
        } else if (name.equals(baseAdKey)) {
            return BaseAd.class;
        } else if (name.equals(videoDataKey)) {
            return VideoData.class;
        } else if (name.equals(imageDataKey)) {
            return ImageData.class;
        } else if (name.equals(audioDataKey)) {
            return AudioData.class;
        } else if (name.equals(baseInterstitialKey)) {
            return BaseInterstitialAd.class;
        } else if (name.equals(interstitialKey)) {
            return InterstitialAd.class;
        } else if (name.equals(interstitialListenerKey)) {
            return InterstitialAd.InterstitialAdListener.class;
        } else if (name.equals(rewardKey)) {
            return Reward.class;
        } else if (name.equals(rewardedKey)) {
            return RewardedAd.class;
        } else if (name.equals(rewardedListenerKey)) {
            return RewardedAd.RewardedAdListener.class;
        } else if (name.equals(customParamsKey)) {
            return CustomParams.class;
        } else if (name.equals(viewKey)) {
            return MyTargetView.class;
        } else if (name.equals(adSizeKey)) {
            return MyTargetView.AdSize.class;
        } else if (name.equals(viewListenerKey)) {
            return MyTargetView.MyTargetViewListener.class;
        }
        return null;
    }

}
