/*
 * Runs one ad load on the verifier for a ReportRequest and event name, unless the verifier is
 * already destroyed. If the load throws, it enqueues an ErrorEvent when an error listener is set.
 * It also records the innermost cause's text against the ad unit id and logs the full throwable,
 * so failures never propagate out of execute.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.AbstractMap;

public final class ReportTask extends SafeRunnable {
    public final ReportRequest request;
    public final String eventName;

    public ReportTask(ReportRequest request, String eventName) {
        this.request = request;
        this.eventName = eventName;
    }

    @Override
    public final void execute() {
        // Check if session is destroyed
        if (request.owner.destroyed.get()) return;

        AdQualityVerifier verifier = request.owner;

        AdQualityLog.debug(
                StringFog.decrypt("", ""),
                StringFog.decrypt("", "") + eventName
        );

        try {
            // The request's callback is passed through to loadAd.
            verifier.loadAd(
                    request.context,
                    request.adUnitId,
                    this.eventName,
                    request.adapter,
                    request.callback
            );
        } catch (Throwable fatal) {
            ErrorListener errHandler = verifier.initState;
            if (errHandler != null) {
                ErrorEvent errEvent = new ErrorEvent(errHandler, this.eventName, ErrorLevel.ERROR);
                EventBus.enqueue(errEvent);
            }

            // Dig for root cause
            Throwable err = fatal;
            // Follows the cause chain to its end. For example, a RuntimeException wrapping an
            // IOException stores the IOException's toString.
            while (err.getCause() != null) {
                err = err.getCause();
            }

            // Store load error
            AbstractMap paramsMap = AdQualityVerifier.loadedParamsOf(request.owner);
            // Keyed by ad unit id, so a later failure for the same unit replaces the earlier text.
            paramsMap.put(request.adUnitId, err.toString());

            String msgTag = StringFog.decrypt("", "");

            LogUtils.logErrorFull(
                    msgTag,
                    StringFog.decrypt("", "") + eventName,
                    fatal,
                    true, true, true
            );
        }
    }
}
