/*
 * Builds a JSON object from a custom mediation revenue and passes it to the event manager under
 * one fixed event name. The object holds the network name, ad type, revenue value and custom data.
 * If building the object fails, an error is logged and nothing is sent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

// Sends the revenue the app reports for an ad shown through its own mediation.
public final class RevenueReporter {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String EVENT_NAME = StringFog.decrypt("", "");
    public final EventManager eventTracker;

    public RevenueReporter(EventManager eventTracker) {
        this.eventTracker = eventTracker;
    }

    /**
     * Null and UNKNOWN both give an empty string. Any other network gives its enum constant's name
     * in lower case, and Locale.ROOT keeps that result the same whatever the device locale.
     * Example: a constant SOME_NETWORK gives some_network.
     */
    public static String getNetworkName(ISAdQualityMediationNetwork network) {
        if (network == null || network == ISAdQualityMediationNetwork.UNKNOWN) {
            return "";
        }
        return network.name().toLowerCase(Locale.ROOT);
    }

    public final void report(ISAdQualityCustomMediationRevenue revenue) {
        JSONObject data = IronSourceNetworkBridge.jsonObjectInit();
        try {
            data.put(StringFog.decrypt("", ""), getNetworkName(revenue.getMediationNetwork()));
            // A null ad type puts null, which org.json treats as removing the key, so the key is
            // left out of the event.
            data.put(StringFog.decrypt("", ""), revenue.getAdType() != null ? revenue.getAdType().name() : null);
            data.put(StringFog.decrypt("", ""), revenue.getRevenue());
            data.put(StringFog.decrypt("", ""), revenue.getCustomData());
        } catch (JSONException e) {
            AdQualityLog.errorWithThrowable(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
            return;
        }
        eventTracker.track(EVENT_NAME, data);
    }
}
