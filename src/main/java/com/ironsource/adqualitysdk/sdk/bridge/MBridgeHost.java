/*
 * Exposes the MBridge SDK to the script bridge. buildHandlers registers sixteen handler objects,
 * each given this host, under names from decrypt calls. computeSdkVersion reads the version from
 * MBridgeSDK. loadClass turns a hidden name into one of seven SDK classes the script may refer to,
 * or null when nothing matches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;

import java.util.HashMap;

public final class MBridgeHost extends JsBridgeHandler {

    public MBridgeHost(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // Sixteen entries unless two decrypted keys are equal; in that case the later put replaces
        // the earlier handler and the map holds fewer.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new AdTypeFunction(this));
        handlers.put(StringFog.decrypt("", ""), new AdZipGetter(this));
        handlers.put(StringFog.decrypt("", ""), new BannerListenerFunction(this));
        handlers.put(StringFog.decrypt("", ""), new CampaignHtmlUrlFunction(this));
        handlers.put(StringFog.decrypt("", ""), new CampaignIconUrlGetterBridge(this));
        handlers.put(StringFog.decrypt("", ""), new CampaignIdGetterBridge(this));
        handlers.put(StringFog.decrypt("", ""), new CampaignPkgSourceFunction(this));
        handlers.put(StringFog.decrypt("", ""), new CampaignPlacementIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new CampaignUnitIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new CreativeIdExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new EndScreenUrlGetter(this));
        handlers.put(StringFog.decrypt("", ""), new MBridgePlacementIdCall(this));
        handlers.put(StringFog.decrypt("", ""), new MBridgeSdkFunction(this));
        handlers.put(StringFog.decrypt("", ""), new MBridgeUnitIdCall(this));
        handlers.put(StringFog.decrypt("", ""), new RewardCompleteCall(this));
        handlers.put(StringFog.decrypt("", ""), new VideoUrlEncodeGetter(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        return NetworkAdapterUtils.readVersion(MBridgeSDK.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Checks run in order until one matches, and every call decrypts each name again, so an
        // unknown name costs seven decrypt calls.
        if (name.equals(StringFog.decrypt("", ""))) {
            return BannerAdListener.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return CampaignEx.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return MBBannerView.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return MBridgeIds.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return MBridgeSDK.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return MBridgeSDKFactory.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return RewardInfo.class;
        }
        // Null means the name is not one of this SDK's classes; a null name has already thrown
        // NullPointerException at the first equals.
        return null;
    }
}
