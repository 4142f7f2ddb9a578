/*
 * Coordinates loading of the per-network adapters and reports the outcome of initialization.
 * loadAd and loadAdapters schedule work on EventBus, record each network's SDK version in the
 * shared requestParams map, and report LOAD and LOADED progress to the listener held in initState.
 * dispatchEvent sends an event to every session of every network config. The shared collections
 * are read under the instance lock, which the static accessors also take, but callers receive the
 * live collections. destroy() takes effect once: it posts a shutdown and clears initState, after
 * which dispatchEvent does nothing and no further listener calls are made.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdQualityVerifier {

    public static final String TAG = StringFog.decrypt("", "");
    public static final String EVENT_PREFIX = StringFog.decrypt("", "");
    public static final String UNKNOWN_VERSION = StringFog.decrypt("", "");
    /**
     * Set only by destroy(). dispatchEvent checks it, and getAndSet makes any second destroy() a
     * no-op.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    public final AdUrlResolver adapterRegistry;
    public final EventDispatcher eventDispatcher;
    public final String appKey;
    public final InitListener initListener;
    /**
     * Cleared by destroy(). Every reader copies it into a local before the null check, so a
     * concurrent destroy cannot clear it between the check and the use.
     */
    public volatile ErrorListener initState;
    public boolean initialized = false;
    public boolean started = false;
    /**
     * Volatile list of AdSessionManager entries. dispatchEvent iterates over a copy of it rather
     * than the list itself.
     */
    public volatile ArrayList networkConfigs = new ArrayList();
    public final ArrayList pendingRequests = new ArrayList();
    /**
     * Maps a network key to a JSON object holding that network's SDK version. loadAd fills it and
     * getRequestParamsJson serializes it.
     */
    public final HashMap requestParams = new HashMap();
    public final HashMap loadedParams = new HashMap();
    public final CommandDispatcher loadTracker = new CommandDispatcher();
    public ParseState configManager = ParseState.create();
    /**
     * Maps a network key to a CachedValue, which isAdapterReady checks against appKey.
     */
    public HashMap adapterMap = new HashMap();

    static {
        StringFog.decrypt("", "");
    }

    /**
     * Publishes the new dispatcher through LogUtils.listenerRef as a weak reference, so that
     * global slot does not keep it alive. A ReportListener bound to this verifier is then
     * attached.
     */
    public AdQualityVerifier(AdUrlResolver adapterRegistry, EventManager eventManager, String appKey, ErrorListener errorListener, InitListener initListener) {
        this.adapterRegistry = adapterRegistry;
        eventDispatcher = new EventDispatcher(EventBus.mainHandler, eventManager);
        LogUtils.listenerRef = new WeakReference<>(eventDispatcher);
        eventDispatcher.listeners.add(new ReportListener(this));
        this.appKey = appKey;
        initState = errorListener;
        this.initListener = initListener;
    }

    /**
     * Each static accessor holds the instance lock only for the read and returns the live
     * collection, so later changes made through the result are not covered by that lock.
     */
    public static HashMap loadedParamsOf(AdQualityVerifier adQualityVerifier) {
        synchronized (adQualityVerifier) {
            return adQualityVerifier.loadedParams;
        }
    }

    public static ArrayList pendingRequestsOf(AdQualityVerifier adQualityVerifier) {
        synchronized (adQualityVerifier) {
            return adQualityVerifier.pendingRequests;
        }
    }

    public static List networkConfigsOf(AdQualityVerifier adQualityVerifier) {
        synchronized (adQualityVerifier) {
            return adQualityVerifier.networkConfigs;
        }
    }

    public static HashMap getRequestParams(AdQualityVerifier adQualityVerifier) {
        synchronized (adQualityVerifier) {
            return adQualityVerifier.requestParams;
        }
    }

    /**
     * Each put is guarded on its own, so a failure writing the key still lets the value be
     * written. Failures are logged and the possibly partial object is returned.
     */
    public static JSONObject buildNetworkJson(AdQualityVerifier adQualityVerifier, AdSessionManager sessionManager) {
        String targetKey = sessionManager.resolveTargetKey();
        JSONObject networkJson = IronSourceNetworkBridge.jsonObjectInit();
        try {
            networkJson.put(JsonKeys.KEY, targetKey);
        } catch (JSONException e) {
            AdQualityLog.errorWithThrowable(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
        try {
            networkJson.put(JsonKeys.VALUE, sessionManager.config.configValue);
        } catch (JSONException e) {
            AdQualityLog.errorWithThrowable(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
        return networkJson;
    }

    /**
     * Keys are copied before iterating and lowercased on output, so keys that differ only in case
     * end up as one entry. For example, AdMob and admob both write the admob slot, and whichever
     * comes later in set order wins. Values must be JSONObject, or the cast throws.
     */
    public static JSONObject mapToJson(HashMap paramsMap) throws JSONException {
        JSONObject json = IronSourceNetworkBridge.jsonObjectInit();
        JSONObject networks = IronSourceNetworkBridge.jsonObjectInit();
        Set<String> networkKeys = new HashSet<String>(paramsMap.keySet());
        for (String networkKey : networkKeys) {
            JSONObject networkJson = (JSONObject) paramsMap.get(networkKey);
            networks.put(networkKey.toLowerCase(), networkJson);
        }
        json.put(StringFog.decrypt("", ""), networks);
        return json;
    }

    /**
     * Under the lock, passes canLoadAds() to the listener's check. True reports success; false
     * reports CONNECTOR_LOAD_TIMEOUT. After destroy() initState is null, so neither callback runs.
     */
    public static void notifyInitResult(AdQualityVerifier adQualityVerifier) {
        synchronized (adQualityVerifier) {
            ErrorListener errorListener = adQualityVerifier.initState;
            if (errorListener != null) {
                if (errorListener.check(adQualityVerifier.canLoadAds())) {
                    ((InitListener) adQualityVerifier.getInitListener()).adQualitySdkInitSuccess();
                } else {
                    ((InitListener) adQualityVerifier.getInitListener()).adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT, StringFog.decrypt("", ""));
                }
            }
        }
    }

    // Whether the controller's config asks for the start-up sources loaded one after the other.
    public final boolean isFallbackEnabled() {
        AdControllerImpl controller = (AdControllerImpl) AdController.getInstance();
        JSONObject config = controller.getJson();
        // A null config and a missing key both give false, because optBoolean defaults to false.
        return config != null && config.optBoolean(controller.fallbackKey);
    }

    public final synchronized boolean isSdkEnabled() {
        return AdController.getInstance().isEnabled();
    }

    /**
     * The listener is captured before initState is cleared, so the release task still receives it.
     */
    public final synchronized void destroy() {
        if (!destroyed.getAndSet(true)) {
            ErrorListener errorListener = initState;
            EventBus.post(new ShutdownTask(this));
            if (errorListener != null) {
                EventBus.postIo(new ListenerReleaseTask(errorListener));
            }
            initState = null;
        }
    }

    /**
     * Evaluates isLoaded first, so isSdkEnabled is only consulted once the controller reports that
     * it is loaded.
     */
    public final synchronized boolean canLoadAds() {
        return AdController.getInstance().isLoaded() && isSdkEnabled();
    }

    public final synchronized List getConfigList() {
        return networkConfigs;
    }

    /**
     * The lock covers only reading the field. A JSONException is logged and turned into an empty
     * object instead of being thrown to the caller.
     */
    public final JSONObject getRequestParamsJson() {
        try {
            HashMap paramsMap;
            synchronized (this) {
                paramsMap = requestParams;
            }
            return mapToJson(paramsMap);
        } catch (JSONException e) {
            AdQualityLog.errorWithThrowable(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
            return IronSourceNetworkBridge.jsonObjectInit();
        }
    }

    public final synchronized HashMap getLoadedParams() {
        return loadedParams;
    }

    public final synchronized ISAdQualityInitListener getInitListener() {
        return initListener;
    }

    /**
     * Builds a path segment for the adapter's network. With reporter data present it needs a
     * per-network index; without that data it uses basic params. When a segment exists, this
     * records the version, reports LOAD, starts URL resolution and schedules AdLoadTask. Otherwise
     * it only posts next.
     */
    public final void loadAd(Context context, String networkName, String networkKey, NetworkAdapter adapter, SafeRunnable next) {
        UrlBuilder pathSegment;
        String mediationType = AdController.getInstance().getPlacementId();
        if (((AdControllerImpl) AdController.getInstance()).eventReporter.hasData()) {
            String index = ((AdControllerImpl) AdController.getInstance()).eventReporter.getString(adapter.getNetworkKey());
            // A null or empty index yields no segment, so this network gets no request and the
            // chain moves on to next.
            if (TextUtils.isEmpty(index)) {
                pathSegment = null;
            } else {
                pathSegment = new ExtendedParams(StringFog.decrypt("", "") + adapter.getNetworkKey(), mediationType, index);
            }
        } else {
            pathSegment = new BasicParams(StringFog.decrypt("", "") + adapter.getNetworkKey(), mediationType);
        }
        if (pathSegment != null) {
            JsBridgeHandler handler = adapter.getHandler();
            String version = handler.getSdkVersion();
            HashMap paramsMap;
            synchronized (this) {
                paramsMap = requestParams;
            }
            JSONObject networkJson = IronSourceNetworkBridge.jsonObjectInit();
            try {
                networkJson.put(JsonKeys.KEY, version);
            } catch (JSONException e) {
                AdQualityLog.errorWithThrowable(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
            }
            // Replaces any earlier entry for the same networkKey.
            paramsMap.put(networkKey, networkJson);
            ErrorListener errorListener = initState;
            if (errorListener != null) {
                EventBus.postIo(new AdEventTask(errorListener, networkKey, EventType.LOAD));
            }
            // The string returned by resolveUrl is handed to AdLoadTask, while the
            // UrlResolveCallback is given to the resolver itself.
            String configText = adapterRegistry.resolveUrl(pathSegment, new UrlResolveCallback(this, context, handler, networkName, networkKey, adapter, next));
            AdLoadTask loadTask = new AdLoadTask(this, context, configText, handler, networkName, networkKey, adapter, next);
            long delay;
            // Example: when the controller is not expired and the cache has the key, the delay is
            // 0. A cache miss or an expired controller gives 2000 ms.
            if (!AdController.getInstance().isExpired()) {
                // Start right away when the resolved address is already cached
                String cacheKey = pathSegment.toQueryString().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                if (adapterRegistry.cache.get(cacheKey) != null) {
                    delay = 0L;
                } else {
                    delay = 2000L;
                }
            } else {
                delay = 2000L;
            }
            EventBus.postDelayed(loadTask, delay);
            return;
        }
        // Reached only when no segment was built, so nothing is recorded in requestParams for this
        // network.
        EventBus.post(next);
    }

    /**
     * Consumes pendingMap from its first key onward. Each network with a usable key gets a status
     * report and an AdapterLoadTask, and that task is given the same pendingMap and callback.
     */
    public final void loadAdapters(Context context, LinkedHashMap pendingMap, LoadCallback callback) {
        while (pendingMap.size() > 0) {
            String networkName = (String) pendingMap.keySet().iterator().next();
            List adapters = (List) pendingMap.remove(networkName);
            String networkKey;
            // A null or empty list, or a null first adapter, means no key, so the entry is removed
            // and skipped.
            if (adapters != null && !adapters.isEmpty() && adapters.get(0) != null) {
                networkKey = ((NetworkAdapter) adapters.get(0)).getNetworkKey();
            } else {
                networkKey = null;
            }
            if (networkKey == null) {
                continue;
            }
            ErrorListener errorListener = initState;
            if (errorListener != null) {
                errorListener.statuses.put(networkKey, new AdStatusReport(networkKey));
            }
            EventBus.postSafe(new AdapterLoadTask(this, networkKey, context, networkName, adapters, pendingMap, callback));
            boolean enabled;
            synchronized (this) {
                enabled = AdController.getInstance().isEnabled();
            }
            // When the SDK is enabled, only this network is posted and the rest stay in
            // pendingMap. Example: with networks A and B and the SDK enabled, only A is posted and
            // B remains in the map. With the SDK disabled, both are posted and then CompleteTask.
            if (enabled) {
                return;
            }
        }
        EventBus.post(new CompleteTask(callback));
    }

    /**
     * Snapshots networkConfigs so that changes during the loop do not affect it. Each session
     * input gets the prefixed event name through three tasks on the send, io and safe queues.
     */
    public final void dispatchEvent(String name, List params) {
        if (destroyed.get()) {
            return;
        }
        List<AdSessionManager> copy = networkConfigs != null ? new ArrayList<AdSessionManager>(networkConfigs) : new ArrayList<AdSessionManager>();
        for (AdSessionManager session : copy) {
            for (ParseInput input : (ArrayList<ParseInput>) session.getSessionsCopy()) {
                String eventName = ParseInput.PREFIX + name;
                EventBus.postSend(new EventSendTask(input, eventName, params));
                EventBus.postIo(new EventNotifyTask(input, eventName, params));
                EventWrapTask wrapTask = new EventWrapTask(input, eventName, params);
                // Anything thrown while posting the wrapped task is swallowed, so the remaining
                // inputs still receive the event.
                try {
                    EventBus.postSafe(new SafeTask(wrapTask));
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Reports LOADED to the current listener and then flags the network JSON with a boolean. A
     * null JSON and JSON errors are both skipped silently.
     */
    public final void markLoaded(String networkKey, JSONObject networkJson) {
        ErrorListener errorListener = initState;
        if (errorListener != null) {
            EventBus.postIo(new AdEventTask(errorListener, networkKey, EventType.LOADED));
        }
        if (networkJson != null) {
            try {
                networkJson.put(StringFog.decrypt("", ""), true);
            } catch (JSONException unused) {
            }
        }
    }

    public final boolean isAdapterReady(String networkKey) {
        // A missing key gives false before the cast. A present entry must also be valid for this
        // appKey.
        return adapterMap.containsKey(networkKey) && ((CachedValue) adapterMap.get(networkKey)).isValidFor(appKey);
    }
}
