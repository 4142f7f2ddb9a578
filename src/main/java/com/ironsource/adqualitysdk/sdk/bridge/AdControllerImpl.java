/*
 * Controller that reads a JSON config saved in key-value storage, passes each config update to
 * four helper components, and answers settings queries by reading keys from that config with fixed
 * defaults. load must run first, because it builds the storage, the main-thread handler and the
 * helpers that setJson, show, persist and release use. show records the time, can schedule a
 * timeout task, builds a request payload and starts a new thread that sends it to a URL built from
 * the request info's base URL. Most getters copy the shared json reference under the instance lock
 * and query the copy outside it, so the lock is held only for the field read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdControllerImpl extends AdController {

    public static final String TAG = StringFog.decrypt("", "");

    public static final String CONFIG_KEY = StringFog.decrypt("", "");

    public static final String STORAGE_NAME = StringFog.decrypt("", "");

    public static final String STORAGE_PREFIX = StringFog.decrypt("", "");

    public static final String TIMESTAMP_KEY;

    static {
        StringFog.decrypt("", "");
        TIMESTAMP_KEY = StringFog.decrypt("", "");
    }

    public final String placeholderKey = StringFog.decrypt("", "");
    public final String timeoutKey = StringFog.decrypt("", "");
    public final String maxRetriesKey = StringFog.decrypt("", "");
    public final String serverUrlKey = StringFog.decrypt("", "");
    public final String fallbackKey = StringFog.decrypt("", "");
    public final String debugKey = StringFog.decrypt("", "");
    public final String maxRequestsKey = StringFog.decrypt("", "");
    public final String reportingKey = StringFog.decrypt("", "");
    public final String autoLoadKey = StringFog.decrypt("", "");

    public final String cacheKey = StringFog.decrypt("", "");
    public final String cleanupKey = StringFog.decrypt("", "");
    public final String enabledByServerKey = StringFog.decrypt("", "");
    public final String sessionKey = StringFog.decrypt("", "");

    /**
     * Fixed durations in milliseconds: 5000, 43,200,000 (12 hours), 3000 and 10000.
     * requestTimeoutMs is the default delay for show's timeout task, and maxTimeoutMs is the
     * default for getHeight.
     */
    public final int connectTimeoutMs = (int) TimeUnit.SECONDS.toMillis(5);
    public final int cacheExpiryMs = (int) TimeUnit.HOURS.toMillis(12);
    public final int requestTimeoutMs = (int) TimeUnit.SECONDS.toMillis(3);
    public final int maxTimeoutMs = (int) TimeUnit.SECONDS.toMillis(10);

    public final String enabledKey = StringFog.decrypt("", "");

    public final String defaultAdType = StringFog.decrypt("", "");

    /**
     * ready is reset to false by load and show and read back by isPaused. Every access in this
     * class takes the instance lock except the write in load.
     */
    public boolean ready;
    public boolean testMode;
    public boolean serverTimeSaved;

    /**
     * show compares this against getRetryCount. With retries enabled and both values at 3, the
     * request goes out with hasMoreRetries false.
     */
    public int lastRetryCount = 0;
    public ArrayList retryQueue = null;
    public boolean pendingRetry = false;

    public Handler handler;

    /**
     * volatile, so the elapsedRealtime stamp written by show is visible to other threads without
     * the lock.
     */
    public volatile long lastLoadTime = 0L;

    public AdCallback adCallback;
    public AdEvent user;
    public AdRequest adUnit;
    public AdConfig requestInfo;

    public KeyValueStore storage;
    public AdTracker adTracker;
    public TrackerSettings trackerSettings;

    public JsonStorage eventReporter;

    public SessionManager sessionManager;
    public SettingsApplier sessionTracker;
    public ArrayList sentRequests;
    public ArrayList pendingRequests;

    public AdControllerImpl() {
        StringFog.decrypt("", "");
        TimeUnit.HOURS.toMillis(24L);
    }

    public final void clearReady() {
        synchronized (this) {
            ready = false;
        }
    }

    /**
     * Posts a ListenerClearTask to the main-thread handler. It does nothing before load or after
     * release, because handler is null then.
     */
    public final void runOnHandler() {
        synchronized (this) {
            if (handler != null) {
                handler.post(new ListenerClearTask(this));
            }
        }
    }

    /**
     * Reads enabledKey and gives false when the key is absent; show uses it to decide whether the
     * request may still retry. The copied config is dereferenced without a null check, so this
     * needs load to have set a config.
     */
    public final boolean isRetryEnabled() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }
        return config.optBoolean(enabledKey, false);
    }

    public final AdRequest getAdRequest() {
        synchronized (this) {
            return adUnit;
        }
    }

    /**
     * Retry limit from the config, 3 when the key is absent.
     */
    public final int getRetryCount() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }
        return config.optInt(StringFog.decrypt("", ""), 3);
    }

    /**
     * Fills the shared ConfigCache once, and only while isVisible reports the server flag as true.
     * The first null check skips the lock on later calls. The second check, inside the lock, stops
     * two threads that both passed the first check from collecting twice. With no collector
     * registered, config stays null and a later call tries again. Exceptions are logged instead of
     * thrown.
     */
    public final void initCache() {
        if (!isVisible()) {
            return;
        }

        ConfigCache cache = ConfigCache.INSTANCE;
        try {
            if (cache.config != null) {
                return;
            }
            synchronized (cache) {
                if (cache.config != null) {
                    return;
                }
                AdQualityCollector task = CollectorHolder.instance.collector;
                cache.config = task == null ? null : task.collect();
            }
        } catch (Exception e) {
            AdQualityLog.errorWithThrowable(ConfigCache.TAG, ConfigCache.TAG, StringFog.decrypt("", ""), e, null, false);
        }
    }

    /**
     * optBoolean without a default, so a missing or non-boolean debugKey gives false.
     */
    @Override
    public final boolean isEnabled() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }
        return config.optBoolean(debugKey);
    }

    /**
     * Requires load to have run, because handler is dereferenced. Pending main-thread callbacks
     * are dropped and handler is nulled, so runOnHandler becomes a no-op. Then a ReleaseTask goes
     * to the EventBus.
     */
    @Override
    public final void release() {
        synchronized (this) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            EventBus.post(new ReleaseTask(this));
        }
    }

    @Override
    public final boolean isLoaded() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }
        return config.optBoolean(reportingKey);
    }

    /**
     * isExpired and isClickable give true when their keys are absent. The other flag getters here
     * give false.
     */
    @Override
    public final boolean isExpired() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }
        return config.optBoolean(StringFog.decrypt("", ""), true);
    }

    @Override
    public final boolean isClickable() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }
        return config.optBoolean(StringFog.decrypt("", ""), true);
    }

    /**
     * Server-controlled switch read from enabledByServerKey. initCache does nothing while this is
     * false.
     */
    @Override
    public final boolean isVisible() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }
        return config.optBoolean(enabledByServerKey, false);
    }

    @Override
    public final boolean isReady() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }
        return config.optBoolean(StringFog.decrypt("", ""), false);
    }

    /**
     * Returns the ready field, not a config key.
     */
    @Override
    public final boolean isPaused() {
        synchronized (this) {
            return ready;
        }
    }

    /**
     * Returns null only when no config is set. Otherwise it takes the key's value from getJson. If
     * that is missing or empty, it reads the fallback key from the callback's config, and returns
     * that key's fixed default when the fallback key is missing too.
     */
    @Override
    public final String getAdUnitId() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }
        if (config != null) {
            String adUnitId = getJson().optString(StringFog.decrypt("", ""));
            if (TextUtils.isEmpty(adUnitId)) {
                adUnitId = callback.json.optString(Callback.FALLBACK_KEY, Callback.FALLBACK_VALUE);
            }
            return adUnitId;
        }
        return null;
    }

    /**
     * Expects the config key to hold a JSON object encoded as a string. Each entry becomes a
     * CachedValue wrapping the entry's object, or wrapping null when the entry is not an object. A
     * missing or empty string gives an empty map. A parse error is logged and also gives an empty
     * map, because parsing fails before any entry is added.
     */
    @Override
    public final HashMap getExtras() {
        HashMap result = new HashMap();
        try {
            JSONObject config;
            synchronized (this) {
                config = json;
            }
            String rawExtras = config.optString(StringFog.decrypt("", ""));
            if (!TextUtils.isEmpty(rawExtras)) {
                JSONObject extras = IronSourceNetworkBridge.jsonObjectInit(rawExtras);
                result = new HashMap();
                Iterator keys = extras.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    JSONObject valueJson = extras.optJSONObject(key);
                    result.put(key, new CachedValue(valueJson));
                }
            }
        } catch (JSONException e) {
            LogUtils.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        return result;
    }

    /**
     * Gives 100 when maxRequestsKey is absent. Unlike the other getters, it reads through getJson
     * while still holding the lock.
     */
    @Override
    public final int getWidth() {
        synchronized (this) {
            return getJson().optInt(maxRequestsKey, 100);
        }
    }

    /**
     * Gives maxTimeoutMs, 10000, when maxRetriesKey is absent.
     */
    @Override
    public final int getHeight() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }
        return config.optInt(maxRetriesKey, maxTimeoutMs);
    }

    @Override
    public final String getPlacementId() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }
        return config.optString(StringFog.decrypt("", ""), defaultAdType);
    }

    /**
     * Order matters here. The four helpers must exist before setJson, which updates each of them.
     * A stored config that is missing or fails to parse is replaced by an empty object. callback
     * is assigned only after setJson, which does not read it.
     */
    @Override
    public final void load(Context context, AdRequest adUnit, AdConfig requestInfo, AdCallback adCallback, boolean testMode) {
        storage = new KeyValueStore(context, STORAGE_NAME, STORAGE_PREFIX);
        this.adUnit = adUnit;
        ready = false;
        this.testMode = testMode;
        this.requestInfo = requestInfo;
        handler = new Handler(Looper.getMainLooper());

        Callback config = new Callback();
        sessionManager = new SessionManager(config);
        adTracker = new AdTracker(config);
        eventReporter = new JsonStorage(config);
        trackerSettings = new TrackerSettings();

        JSONObject parsed;
        // Reads back the string that persist saved under CONFIG_KEY.
        String persisted = storage.get(CONFIG_KEY);
        if (persisted != null) {
            try {
                parsed = IronSourceNetworkBridge.jsonObjectInit(persisted);
            } catch (JSONException e) {
                parsed = IronSourceNetworkBridge.jsonObjectInit();
            }
        } else {
            parsed = IronSourceNetworkBridge.jsonObjectInit();
        }
        setJson(parsed);
        this.callback = config;
        this.adCallback = adCallback;
        sentRequests = new ArrayList();
        pendingRequests = new ArrayList();
    }

    @Override
    public final void show(Context context, AdEvent user, boolean needTimeout) {
        String logTag = CipherUtils.logTag;
        // elapsedRealtime counts from boot and does not move with wall-clock changes.
        lastLoadTime = SystemClock.elapsedRealtime();
        this.user = user;
        // The delay comes from the singleton's config, which is not necessarily this instance's.
        // With no timeoutKey it is requestTimeoutMs, so the ListenerReleaseTask fires about 3000
        // ms later.
        if (needTimeout) {
            ListenerReleaseTask timeoutTask = new ListenerReleaseTask(this);
            AdControllerImpl instance = (AdControllerImpl) AdController.getInstance();
            JSONObject config;
            synchronized (instance) {
                config = instance.json;
            }
            int timeoutMs = config.optInt(instance.timeoutKey, instance.requestTimeoutMs);
            EventBus.postDelayed(timeoutTask, timeoutMs);
        }
        clearReady();

        JSONObject payload = IronSourceNetworkBridge.jsonObjectInit();
        try {
            // A missing or empty stored timestamp becomes 0. If building the payload throws
            // JSONException, the error is logged and the empty payload is sent as it is.
            String timestampStr = storage.get(TIMESTAMP_KEY);
            long lastTimestamp = !TextUtils.isEmpty(timestampStr) ? Long.parseLong(timestampStr) : 0L;
            payload = new ConfigRequestBuilder(context, user, lastTimestamp).build(IronSourceNetworkBridge.jsonObjectInit(), getAdRequest().info.getId(), true, false);
        } catch (JSONException e) {
            String tag = AdControllerImpl.TAG;
            AdQualityLog.errorWithThrowable(tag, tag, StringFog.decrypt("", ""), e, null, false);
        }
        AdRequest request = getAdRequest();
        AdConfig requestInfo = this.requestInfo;

        String endpoint = StringFog.decrypt("", "");

        // A null base URL and a null endpoint each become "". So adUrl is empty only when base
        // URL, separator and endpoint are all empty, and in that case only a verbose log is
        // written.
        String serverUrl = requestInfo.baseUrl;
        if (serverUrl == null) {
            serverUrl = "";
        }
        String separator = StringFog.decrypt("", "");
        if (endpoint == null) {
            endpoint = "";
        }
        String adUrl = serverUrl + separator + endpoint;

        // Example: with retries enabled, lastRetryCount 1 and a limit of 3, the result is true.
        // With retries disabled it is false whatever the counts are.
        boolean hasMoreRetries = isRetryEnabled() && lastRetryCount != getRetryCount();
        ResponseCallback responseListener = new ResponseCallback(this, context, user);
        if (!TextUtils.isEmpty(adUrl)) {
            RequestData adTask = new RequestData(payload, adUrl, new AdQualityState(getAdUnitId()), context, hasMoreRetries);
            // A cancelled request is logged and not sent. Otherwise the RetryTask runs on a new
            // thread, so show returns without waiting for the network. A failure to start the
            // thread is logged, not thrown.
            if (!request.cancelled) {
                RetryTask finalTask = new RetryTask(request.network, responseListener, adTask);

                String executorTag = CipherUtils.logTag;

                try {
                    new Thread(finalTask).start();
                } catch (Throwable e) {
                    LogUtils.logError(CipherUtils.logTag, StringFog.decrypt("", ""), e, false);
                }
                return;
            }
            AdQualityLog.errorQuiet(AdRequest.TAG, StringFog.decrypt("", ""));
        } else {
            String tag = AdRequest.TAG;
            AdQualityLog.verbose(tag, tag, StringFog.decrypt("", ""), true);
        }
    }

    // Keeps the config so that the next start reads it back.
    public final void persist() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }
        // Does nothing before load has created storage, or when no config is set.
        if (config != null && storage != null) {
            storage.put(CONFIG_KEY, config.toString());
        }
    }

    @Override
    public final void setJson(JSONObject merge) {
        synchronized (this) {
            if (merge.has(StringFog.decrypt("", "")))
                JsonUtils.merge(merge, merge.optJSONObject(StringFog.decrypt("", "")), false);
            super.setJson(merge);
            sessionManager.update(merge);
            adTracker.update(merge);
            eventReporter.update(merge);
            trackerSettings.update(merge);
        }
    }

}
