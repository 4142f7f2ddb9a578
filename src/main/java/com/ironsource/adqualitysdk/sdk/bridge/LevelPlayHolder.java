/*
 * Exposes the LevelPlay mediation classes to the script bridge. buildHandlers maps names from
 * decrypt calls to seven handler objects that each hold this holder. computeSdkVersion reports the
 * version read from IronSource. loadClass turns a hidden name into one of eight SDK classes the
 * script may use. Because it implements LeafHandler, this holder is the one marked as the SDK's
 * own mediation.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionData;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.HashMap;

public final class LevelPlayHolder extends JsBridgeHandler implements LeafHandler {

    public LevelPlayHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // Seven entries unless two decrypted keys are equal; in that case the later put replaces
        // the earlier handler.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new ImpressionDataFunction(this));
        handlers.put(StringFog.decrypt("", ""), new ImpressionDataReader(this));
        handlers.put(StringFog.decrypt("", ""), new ImpressionListenerAdder(this));
        handlers.put(StringFog.decrypt("", ""), new ImpressionListenerRemover(this));
        handlers.put(StringFog.decrypt("", ""), new IronSourceImpressionListenerRemover(this));
        handlers.put(StringFog.decrypt("", ""), new LevelPlayImpressionListenerAdder(this));
        handlers.put(StringFog.decrypt("", ""), new SetNativeAdListenerCall(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        // The version is read from IronSource.class, even though LevelPlay classes are also served
        // below.
        return NetworkAdapterUtils.readVersion(IronSource.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Checks run in order and the first match wins; every call decrypts each name again, so an
        // unknown name costs eight decrypt calls before null. A null name throws
        // NullPointerException here.
        if (name.equals(StringFog.decrypt("", ""))) {
            return ImpressionData.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return ImpressionDataListener.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return IronSource.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return LevelPlay.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return LevelPlayImpressionData.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return LevelPlayImpressionDataListener.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return LevelPlayNativeAd.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return LevelPlayNativeAdListener.class;
        }
        // Null tells the caller the name is not one of these classes.
        return null;
    }
}
