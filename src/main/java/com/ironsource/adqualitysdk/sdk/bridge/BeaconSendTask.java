/*
 * Background task that, for one network, asks the AdQualityVerifier to load each adapter in list
 * order with the stored context, names and callback. A throwable from any load stops the loop. It
 * is then posted as an ERROR event when the verifier has an init state. Its innermost cause is
 * recorded under the network name in the verifier's loaded params, and the full error is logged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

public final class BeaconSendTask extends SafeRunnable {

    public final String networkKey;
    public final Context context;
    public final String networkName;
    public final List<NetworkAdapter> adapters;
    public final AdapterCallback callback;
    public final AdQualityVerifier reporter;

    public BeaconSendTask(
            final AdQualityVerifier reporter,
            final String networkKey,
            final Context context,
            final String networkName,
            final List<NetworkAdapter> adapters,
            final AdapterCallback callback) {
        this.reporter = reporter;
        this.networkKey = networkKey;
        this.context = context;
        this.networkName = networkName;
        this.adapters = adapters;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        AdQualityLog.debug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + networkKey);
        try {
            // Adapters load one after another, so a throw from one skips every adapter after it.
            for (NetworkAdapter adapter : adapters) {
                reporter.loadAd(context, networkName, networkKey, adapter, callback);
            }
        } catch (final Throwable e) {
            if (reporter.initState != null) {
                EventBus.post(new ErrorEvent(reporter.initState, networkKey, ErrorLevel.ERROR));
            }
            // store the innermost cause under the network's name
            Throwable rootCause = e;
            // Follows getCause links to the deepest one; e.g. a RuntimeException wrapping an
            // IOException stores the IOException's toString.
            while (rootCause.getCause() != null) {
                rootCause = rootCause.getCause();
            }
            AdQualityVerifier.loadedParamsOf(reporter).put(networkName, rootCause.toString());
            LogUtils.logErrorFull(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", "") + networkKey, e, true, true, false);
        }
    }
}
