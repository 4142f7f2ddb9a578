/*
 * Handles the result of a settings request for an ad controller. On a 2xx response it parses the
 * body, may pause the global state, and stores the server time once and the settings JSON through
 * the key-value store's worker handler. It then stamps the response with wall-clock and
 * elapsed-realtime values and hands it to the controller to apply and persist. Any other status
 * goes to onFailure, which logs it and schedules a retry unless the status is 403 or the retry
 * budget is spent. Once onResponse passes the status check, it always runs the controller's
 * handler step and schedules a RetryRunnable, even if parsing threw.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCallback implements ResponseListener {

    public final Context context;
    public final AdEvent userState;
    public final AdControllerImpl state;

    public ResponseCallback(AdControllerImpl state, Context context, AdEvent userState) {
        this.state = state;
        this.context = context;
        this.userState = userState;
    }

    /**
     * Posts only while the controller still has a handler; the check and the post both happen
     * under the controller's lock.
     */
    public final void scheduleRetry(int delay) {
        synchronized (state) {
            if (state.handler != null) {
                EventBus.postDelayed(new RetryRunnable(this), delay);
            }
        }
    }

    @Override
    public final void onResponse(HttpResponse response) {
        try {
            StatusLine status = response.status;
            int code = status.code;
            String reason = status.reason;
            // Non-2xx codes such as 304 or 500 go to onFailure with the reason phrase and skip
            // everything below, including the rescheduling.
            if (code < 200 || code > 299) {
                onFailure(response, reason);
                return;
            }

            JSONObject responseJson;
            String jsonStr = response.body;
            // A null or empty body yields an empty object, so the later opt lookups fall back to
            // their defaults.
            if (!TextUtils.isEmpty(jsonStr)) {
                responseJson = IronSourceNetworkBridge.jsonObjectInit(jsonStr);
            } else {
                responseJson = IronSourceNetworkBridge.jsonObjectInit();
            }
            if (responseJson.optBoolean(StringFog.decrypt("", ""))) {
                GlobalState.getInstance().pause();
            }

            String tag = StringFog.decrypt("", "");
            AdQualityLog.debugWithDetails(tag, tag, StringFog.decrypt("", ""), responseJson, true);
            JSONObject settingsJson = JsonUtils.normalize(responseJson, false);
            // A missing server time becomes 0, and that 0 is what gets stored.
            long serverTime = settingsJson.optLong(StringFog.decrypt("", ""), 0L);
            // the value is stored only once
            if (!state.serverTimeSaved) {
                KeyValueStore store = state.storage;
                String value = String.valueOf(serverTime);
                // The write is posted to the worker handler, so it completes after this method
                // returns, while the flag is set right away.
                KeyValueStore.getWorkerHandler().post(new StorePutTask(store, AdControllerImpl.TIMESTAMP_KEY, value));
                state.serverTimeSaved = true;
            }
            // The key is removed from the normalized copy before that copy is serialized and
            // saved.
            settingsJson.remove(StringFog.decrypt("", ""));
            KeyValueStore store = state.storage;
            String settingsKey = StringFog.decrypt("", "");
            String settingsValue = settingsJson.toString();
            KeyValueStore.getWorkerHandler().post(new StorePutTask(store, settingsKey, settingsValue));

            String timestampKey = StringFog.decrypt("", "");
            String defaultKey = SdkConstants.DEFAULT_KEY;
            responseJson.put(timestampKey, Calendar.getInstance().getTimeInMillis());
            responseJson.put(StringFog.decrypt("", ""), SystemClock.elapsedRealtime());
            long durationMs = response.durationMs;
            // The adjustment runs only when the key is present; a duration of 400 ms adds 200, and
            // integer division means 401 ms also adds 200.
            if (responseJson.has(StringFog.decrypt("", ""))) {
                try {
                    // shift the value by half of the request duration
                    responseJson.put(StringFog.decrypt("", ""),
                            responseJson.optLong(StringFog.decrypt("", "")) + durationMs / 2L);
                } catch (JSONException ignored) {
                }
            }
            // setJson replaces the controller's settings before persist, and the retry delay below
            // reads those settings.
            state.setJson(responseJson);
            state.persist();
        } catch (Exception ex) {
            String tag = StringFog.decrypt("", "");
            String message = StringFog.decrypt("", "");
            try {
                LogUtils.logErrorFull(tag, message, ex, false, true, false);
            } catch (Throwable ignored) {
            }
        }

        state.runOnHandler();
        JSONObject settings;
        synchronized (state) {
            settings = state.json;
        }
        // The delay comes from the settings key when present, else from cacheExpiryMs; if setJson
        // was never reached, this reads whatever settings the controller held before.
        scheduleRetry(settings.optInt(StringFog.decrypt("", ""), state.cacheExpiryMs));

        // Logs an error when retries are enabled and the failure counter has reached the retry
        // limit.
        if (state.isRetryEnabled() && state.lastRetryCount == state.getRetryCount()) {
            LogUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), null, true);
        }
    }

    @Override
    public final void onFailure(HttpResponse response, String reason) {
        int status = (response != null) ? response.status.code : -1;

        String logMessage = StringFog.decrypt("", "") + status;
        AdQualityLog.error(StringFog.decrypt("", ""), logMessage);

        // The post-increment means that with a limit of 3, counts 0, 1 and 2 each schedule a retry
        // and a count of 3 stops; a 403 stops at once without counting.
        if (status == 403 || state.lastRetryCount++ >= state.getRetryCount()) return;

        JSONObject settings;
        synchronized (state) {
            settings = state.json;
        }
        // Unlike the success path, the retry delay here falls back to connectTimeoutMs.
        scheduleRetry(settings.optInt(StringFog.decrypt("", ""), state.connectTimeoutMs));
    }
}
