/*
 * An event listener that ignores both the event name and the event body. It always returns the
 * verifier's current request parameters as its result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// Adds the verifier's network requests to each event it reports.
public final class ReportListener implements EventListener {
    public final AdQualityVerifier verifier;

    public ReportListener(AdQualityVerifier verifier) {
        this.verifier = verifier;
    }

    @Override
    public final JSONObject handle(String eventName, JSONObject event) {
        return verifier.getRequestParamsJson();
    }
}
