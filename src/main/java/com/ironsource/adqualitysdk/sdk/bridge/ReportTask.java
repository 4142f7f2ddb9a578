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
        final ReportRequest ctx = request;

        // Check if session is destroyed
        if (ctx.owner.destroyed.get()) return;

        AdQualityVerifier verifier = ctx.owner;

        AdQualityLog.debug(
                StringFog.decrypt("", ""),
                StringFog.decrypt("", "") + eventName
        );

        try {
            verifier.loadAd(
                    ctx.context,
                    ctx.adUnitId,
                    this.eventName,
                    ctx.adapter,
                    ctx.callback
            );
        } catch (Throwable fatal) {
            ErrorListener errHandler = verifier.initState;
            if (errHandler != null) {
                ErrorEvent errEvent = new ErrorEvent(errHandler, this.eventName, ErrorLevel.ERROR);
                EventBus.enqueue(errEvent);
            }

            // Dig for root cause
            Throwable err = fatal;
            while (err.getCause() != null) {
                err = err.getCause();
            }

            // Store load error
            AbstractMap paramsMap = AdQualityVerifier.loadedParamsOf(ctx.owner);
            paramsMap.put(ctx.adUnitId, err.toString());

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
