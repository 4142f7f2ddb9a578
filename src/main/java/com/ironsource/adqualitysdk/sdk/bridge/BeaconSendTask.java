package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

public final class BeaconSendTask extends SafeRunnable {

    public final String adId;
    public final Context context;
    public final String key;
    public final List<NetworkAdapter> trackers;
    public final AdapterCallback callback;
    public final AdQualityVerifier reporter;

    public BeaconSendTask(
            final AdQualityVerifier reporter,
            final String adId,
            final Context context,
            final String key,
            final List<NetworkAdapter> trackers,
            final AdapterCallback callback) {
        this.reporter = reporter;
        this.adId = adId;
        this.context = context;
        this.key = key;
        this.trackers = trackers;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        AdQualityLog.debug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + adId);
        try {
            for (NetworkAdapter tracker : trackers) {
                reporter.loadAd(context, key, adId, tracker, callback);
            }
        } catch (final Throwable e) {
            if (reporter.initState != null) {
                EventBus.post(new ErrorEvent(reporter.initState, adId, ErrorLevel.ERROR));
            }
            // store the innermost cause under this key
            Throwable rootCause = e;
            while (rootCause.getCause() != null) {
                rootCause = rootCause.getCause();
            }
            AdQualityVerifier.loadedParamsOf(reporter).put(key, rootCause.toString());
            LogUtils.logErrorFull(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", "") + adId, e, true, true, false);
        }
    }
}
