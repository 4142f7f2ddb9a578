/*
 * Callers go through getInstance, which returns GlobalState's instance. Since this class is
 * abstract, that object is a concrete subclass that holds all the behavior. The methods cover
 * initializing by app key or game id, with or without a config. They then let callers change the
 * user, settings, segment, consent and listener, report custom revenue, and shut down.
 */
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.bridge.GlobalState;

public abstract class IronSourceAdQuality {

    public static final String SDK_VERSION = "1.0.0";

    public static IronSourceAdQuality getInstance() {
        return GlobalState.getInstance();
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public abstract void changeUserId(String userId);

    public abstract void initialize(Context context, String appKey);

    public abstract void initialize(Context context, String appKey, ISAdQualityConfig config);

    public abstract void initializeWithGameId(Context context, String gameId);

    public abstract void initializeWithGameId(Context context, String gameId, ISAdQualityConfig config);

    public abstract void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue);

    public abstract void setAdListener(ISAdQualityAdListener listener);

    public abstract void setConfig(ISAdQualityConfig config);

    public abstract void setMetaData(String key, String value);

    public abstract void setSegment(ISAdQualitySegment segment);

    public abstract void setUserConsent(boolean consent);

    public abstract void shutdown();
}
