/*
 * First stage of bringing up one ad network: records its JSON in the verifier's request params,
 * then picks a path from the network SDK's version. A matching fixed version or an adapter already
 * ready posts READY and stops; otherwise the version is checked against the config's range unless
 * the controller flag is set. An out-of-range version posts a warning, logs, may report init
 * failure and returns; an accepted one submits a NetworkStartTask and registers the session.
 * handleError posts a FATAL event and logs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkLoadTask extends SafeRunnable {

    public final String networkKey;
    public final String networkName;
    public final AdSessionManager session;
    public final AdQualityVerifier verifier;

    public NetworkLoadTask(AdQualityVerifier verifier, AdSessionManager session, String networkKey, String networkName) {
        this.networkKey = networkKey;
        this.networkName = networkName;
        this.session = session;
        this.verifier = verifier;
    }

    @Override
    public final void execute() throws JSONException {
        // networkJson is stored in the request params under the config tag, so later puts and
        // removes on it change the stored object too.
        JSONObject networkJson = AdQualityVerifier.buildNetworkJson(verifier, session);
        networkJson.put(StringFog.decrypt("", ""), true);
        AdQualityVerifier.getRequestParams(verifier).put(session.config.tag, networkJson);
        String version = session.handler.getSdkVersion();
        ErrorListener errorListener = verifier.initState;
        // A version equal to this fixed string is treated as ready with no range check.
        if (StringFog.decrypt("", "").equals(version)) {
            AdQualityLog.debug(StringFog.decrypt("", ""), session.config.appKey + StringFog.decrypt("", ""));
            if (errorListener != null) {
                EventBus.post(new AdEventTask(errorListener, this.networkKey, EventType.READY));
            }
        } else if (verifier.isAdapterReady(this.networkKey)) {
            AdQualityLog.debug(StringFog.decrypt("", ""), session.config.appKey + StringFog.decrypt("", ""));
            if (errorListener != null) {
                EventBus.post(new AdEventTask(errorListener, this.networkKey, EventType.READY));
            }
            networkJson.put(StringFog.decrypt("", ""), true);
        } else {
            AdControllerImpl instance = (AdControllerImpl) AdController.getInstance();
            JSONObject controllerConfig;
            // The controller's JSON reference is read under the controller instance's monitor.
            synchronized (instance) {
                controllerConfig = instance.json;
            }
            // The supported version range is only enforced while this flag is not set
            if (!controllerConfig.optBoolean(instance.autoLoadKey)) {
                // Rejects when the version is not UNKNOWN_VERSION and is empty, below minVersion
                // or above maxVersion; with min 6.0 and max 6.5, a version 6.7 that
                // compareVersions ranks above 6.5 is rejected, while UNKNOWN_VERSION passes.
                if (!AdQualityVerifier.UNKNOWN_VERSION.equals(version) && (TextUtils.isEmpty(version) || StringUtils.compareVersions(version, session.config.minVersion) < 0 || StringUtils.compareVersions(version, session.config.maxVersion) > 0)) {
                    networkJson.put(StringFog.decrypt("", ""), false);
                    if (errorListener != null) {
                        EventBus.post(new ErrorEvent(errorListener, this.networkKey, ErrorLevel.WARNING));
                    }
                    LogUtils.logErrorFull(StringFog.decrypt("", ""), StringHelper.format("", "", MessageBuilder.build("", "", new StringBuilder().append(networkName), version)), null, true, true, false);
                    // Init failure is reported to the init listener only when the session is
                    // connected; the warning event and the log happen either way.
                    if (session.isConnected()) {
                        verifier.getInitListener().adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET, StringHelper.format("", "", new StringBuilder().append(session.config.appKey).append(StringFog.decrypt("", "")).append(session.handler.getSdkVersion())));
                    }
                    networkJson.remove(StringFog.decrypt("", ""));
                    // Returning here skips NetworkStartTask, so the session is not added to the
                    // verifier's network configs.
                    return;
                }
            }
            // Start work goes to the EventBus as its own task, and the session is recorded in
            // networkConfigsOf right after submitting.
            EventBus.submit(new NetworkStartTask(this));
            AdQualityVerifier.networkConfigsOf(verifier).add(session);
        }
        networkJson.remove(StringFog.decrypt("", ""));
    }

    @Override
    public final void handleError(Throwable th) {
        // Posts a FATAL error for this network key when an init listener exists, then logs the
        // throwable with the key.
        ErrorListener errorListener = verifier.initState;
        if (errorListener != null) {
            EventBus.post(new ErrorEvent(errorListener, this.networkKey, ErrorLevel.FATAL));
        }
        LogUtils.logErrorFull(StringFog.decrypt("", ""), new StringBuilder().append(StringFog.decrypt("", "")).append(this.networkKey).toString(), th, true, true, true);
    }
}
