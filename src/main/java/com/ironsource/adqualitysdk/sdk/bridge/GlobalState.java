/*
 * A process-wide singleton that holds the ad-quality SDK's lifecycle flags and its shared helpers,
 * and that implements the public entry points. The initialize overloads turn any Context into an
 * Application plus an optional Activity. initializeSdk then merges configs, claims the
 * initializing flag under the instance lock, validates the user id and keys, and posts an
 * SdkInitTask to EventBus. Every failure reaches listeners through notifyInitListeners. Most other
 * entry points first read the shutdown and initialized flags, then log and return when blocked.
 * shutdownSdk notifies listeners, sets shutdown and tears down the controller, receivers, tracker
 * and task queues; nothing in this class clears shutdown again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.AbstractMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public final class GlobalState extends IronSourceAdQuality {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String configKey = StringFog.decrypt("", "");
    /**
     * Created lazily by getInstance under the class lock; the static block resets it to null at
     * class load.
     */
    public static GlobalState instance;
    public SdkSettings settings;
    public RevenueReporter revenueReporter;
    public AdRequest adRequest;
    public KeyValueStore preferences;
    public EventManager eventTracker;
    public BroadcastMonitor broadcastMonitor;
    public ISAdQualityAdListener adListener;
    public AdQualityVerifier sessionController;
    public Context context;
    public ISAdQualityConfig config;
    /**
     * The one shared AdEvent holding user id, metadata map and consent. Callers read the reference
     * under the monitor but change its contents after releasing it.
     */
    public final AdEvent state = new AdEvent();
    /**
     * Set true only through markInitialized; nothing here sets it back to false.
     */
    public boolean initialized = false;
    /**
     * Set true by initializeSdk when it claims the start; cleared on its validation failures or
     * through clearInitializing.
     */
    public boolean initializing = false;
    /**
     * Becomes true only inside shutdownSdk, after listeners are notified.
     */
    public boolean shutdown = false;
    public boolean ready = false;
    /**
     * Set only by pause, and only before initialization completes.
     */
    public boolean paused = false;
    public ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    /**
     * Collects the init listeners of each call that passes validation, so shutdownSdk can notify
     * all of them later. The copy-on-write set lets the notifier iterate while another thread
     * adds.
     */
    public final CopyOnWriteArraySet initListeners = new CopyOnWriteArraySet<>();
    public final AdConfig adConfig = new AdConfig();

    static {
        StringFog.decrypt("", "");
        instance = null;
    }

    /**
     * These static helpers take the instance as a parameter and lock on it, so they share one
     * monitor with the instance methods below.
     */
    public static boolean isEnabled(GlobalState sdk) {
        boolean result;
        synchronized (sdk) {
            result = sdk.ready;
        }

        return result;
    }

    public static void clearInitializing(GlobalState sdk) {
        synchronized (sdk) {
            sdk.initializing = false;
        }
    }

    /**
     * The check and the creation happen under the class lock, so concurrent first calls create a
     * single instance.
     */
    public static GlobalState getInstance() {
        synchronized (GlobalState.class) {
            if (instance == null) {
                instance = new GlobalState();
            }
        }

        return instance;
    }

    public static void markInitialized(GlobalState sdk) {
        synchronized (sdk) {
            sdk.initialized = true;
        }
    }

    /**
     * Delivers the receiver's callbacks on EventBus.handler's thread. Any Throwable from
     * registration is logged and swallowed, so a failed registration does not stop the caller.
     */
    public static void registerReceiver(GlobalState sdk, Context appContext) {
        try {
            appContext.registerReceiver(new ConnectivityReceiver(),
                    new IntentFilter(StringFog.decrypt("", "")), null, EventBus.handler);
        } catch (Throwable error) {
            AdQualityLog.errorWithThrowable(TAG, TAG, StringFog.decrypt("", ""), error, null, true);
        }
    }

    public static AdEvent getStateOf(GlobalState sdk) {
        AdEvent result;
        synchronized (sdk) {
            result = sdk.state;
        }

        return result;
    }

    /**
     * Does nothing when the stored preference value is null or empty. Otherwise it builds an
     * uploader and a payload signed with UploadKey.key, the package name and collected device
     * info, then submits the stored text.
     */
    public static void sendStoredData(GlobalState sdk, Context context) {
        String storedData = sdk.preferences.get(StringFog.decrypt("", ""));
        if (!TextUtils.isEmpty(storedData)) {
            String baseUrl = StringFog.decrypt("", "");
            String dataKey = StringFog.decrypt("", "");
            Context applicationContext = context.getApplicationContext();
            DataUploader dataUploader = new DataUploader(applicationContext, baseUrl);
            byte[] uploadKey = UploadKey.key;
            String packageName = applicationContext.getPackageName();
            PayloadBuilder payloadBuilder = new PayloadBuilder(uploadKey, packageName, DeviceInfo.collect(applicationContext), dataKey);
            String path = StringFog.decrypt("", "");

            try {
                // Any Throwable from building or submitting is swallowed here.
                dataUploader.submit(path, payloadBuilder.build(storedData));
            } catch (Throwable ignored) {
            }

            // Runs whether or not the submit succeeded, so the stored value is sent at most once.
            sdk.preferences.remove(StringFog.decrypt("", ""));
        }

    }

    public static void setReady(GlobalState sdk, boolean ready) {
        synchronized (sdk) {
            sdk.ready = ready;
        }
    }

    /**
     * A null set is skipped silently. Otherwise the listeners are called from an InitErrorNotifier
     * dispatched on EventBus, not from the calling thread.
     */
    public static void notifyInitListeners(Set listeners, ISAdQualityInitError error, String message) {
        if (listeners != null) {
            EventBus.dispatch(new InitErrorNotifier(listeners, error, message));
        }
    }

    @Override
    public final void changeUserId(String userId) {
        // checkUserIdAllowed rejects null and empty ids, so the equals call below cannot get a
        // null receiver.
        try {
            if (!this.checkUserIdAllowed(userId)) {
                return;
            }

            AdEvent currentState;
            synchronized (this) {
                currentState = this.state;
            }

            boolean userIdChanged = !userId.equals(currentState.getUserId());
            boolean isInForeground = AppLifecycleManager.getInstance().isInForeground();
            // The change task runs on the main thread only when the id really changes and the app
            // is in the foreground; applyUserId runs in every allowed case.
            if (userIdChanged && isInForeground) {
                EventBus.postMain(new UserIdChangeTask(this.eventTracker));
            }

            this.applyUserId(this.context, userId, userIdChanged, true, isInForeground);
        } catch (Exception e) {
            LogUtils.logErrorFull(TAG, FogText.concat("", "", new StringBuilder(), userId), e, true, false, true);
        }

    }

    @Override
    public final void initialize(Context context, String appKey) {
        this.initialize(context, appKey, null);
    }

    @Override
    public final void initialize(Context context, String appKey, ISAdQualityConfig config) {
        // Chooses the Application in three steps. A Service whose application context is an
        // Application takes the second branch with a null Activity. An Activity takes the third
        // branch only when getApplicationContext is not an Application. Any other case, including
        // null, fails.
        if (context instanceof Application) {
            this.initializeSdk((Application) context, null, appKey, null, config);
        } else if (context != null && context.getApplicationContext() instanceof Application) {
            this.initializeSdk((Application) context.getApplicationContext(), context instanceof Activity ? (Activity) context : null, appKey, null, config);
        } else if (context instanceof Activity) {
            this.initializeSdk(((Activity) context).getApplication(), (Activity) context, appKey, null, config);
        } else {
            String error = StringFog.decrypt("", "");
            AdQualityLog.error(TAG, error);
            // This failure reaches only the listeners of the passed config, not those already
            // registered on this instance.
            notifyInitListeners(config != null ? config.getAdQualityInitListeners() : null, ISAdQualityInitError.EXCEPTION_ON_INIT, error);
        }

    }

    @Override
    public final void initializeWithGameId(Context context, String gameId) {
        this.initializeWithGameId(context, gameId, null);
    }

    @Override
    public final void initializeWithGameId(Context context, String gameId, ISAdQualityConfig config) {
        // Turns a null gameId into "", so initializeSdk can tell this path from the app-key path
        // by gameId being non-null.
        String safeGameId = gameId != null ? gameId : "";
        if (context instanceof Application) {
            this.initializeSdk((Application) context, null, null, safeGameId, config);
        } else if (context != null && context.getApplicationContext() instanceof Application) {
            this.initializeSdk((Application) context.getApplicationContext(), context instanceof Activity ? (Activity) context : null, null, safeGameId, config);
        } else if (context instanceof Activity) {
            this.initializeSdk(((Activity) context).getApplication(), (Activity) context, null, safeGameId, config);
        } else {
            String error = StringFog.decrypt("", "");
            AdQualityLog.error(TAG, error);
            notifyInitListeners(config != null ? config.getAdQualityInitListeners() : null, ISAdQualityInitError.EXCEPTION_ON_INIT, error);
        }

    }

    @Override
    public final void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        boolean isShutdown;
        synchronized (this) {
            isShutdown = this.shutdown;
        }

        // The shutdown check comes before the initialized check, so a shut-down SDK logs the
        // shutdown message even though it was also initialized once.
        if (isShutdown) {
            AdQualityLog.error(TAG, StringFog.decrypt("", ""));
            return;
        }
        if (!this.isInitialized()) {
            AdQualityLog.error(TAG, StringFog.decrypt("", ""));
            return;
        }
        // LEVEL_PLAY revenue with non-empty custom data is posted at once and skips the
        // negative-revenue, network-name and ad-type checks below.
        if (revenue != null && revenue.getMediationNetwork() == ISAdQualityMediationNetwork.LEVEL_PLAY
                && revenue.getCustomData() != null && revenue.getCustomData().length() > 0) {
            RevenueReporter reporter = this.revenueReporter;
            EventBus.post(new RevenueTask(reporter, revenue));
            return;
        }
        RevenueReporter reporter = this.revenueReporter;
        // A null revenue that reaches this point is ignored without a log.
        if (revenue != null) {
            // Zero passes; only strictly negative amounts are rejected.
            if (revenue.getRevenue() < 0.0) {
                AdQualityLog.error(RevenueReporter.TAG, StringFog.decrypt("", ""));
                return;
            }
            ISAdQualityMediationNetwork mediationNetwork = revenue.getMediationNetwork();
            // The network must map to a non-empty name through RevenueReporter.getNetworkName;
            // otherwise the error at the end is logged.
            if (mediationNetwork != null && !TextUtils.isEmpty(RevenueReporter.getNetworkName(mediationNetwork))) {
                ISAdQualityAdType adType = revenue.getAdType();
                // The error is logged when the ad type is none of INTERSTITIAL, VIDEO,
                // REWARDED_VIDEO or REWARDED, unless the revenue is LEVEL_PLAY with non-empty
                // custom data.
                if (adType != ISAdQualityAdType.INTERSTITIAL && adType != ISAdQualityAdType.VIDEO
                        && adType != ISAdQualityAdType.REWARDED_VIDEO && adType != ISAdQualityAdType.REWARDED
                        && (revenue.getMediationNetwork() != ISAdQualityMediationNetwork.LEVEL_PLAY
                        || revenue.getCustomData() == null || revenue.getCustomData().length() <= 0)) {
                    AdQualityLog.error(RevenueReporter.TAG, StringFog.decrypt("", ""));
                    return;
                }
                RevenueValidationTask task = new RevenueValidationTask(reporter, revenue);
                JSONObject remoteConfig = ((AdControllerImpl) AdController.getInstance()).getJson();
                // The delay comes from the controller's remote JSON. It falls back to 3000 both
                // when that JSON is null and when optInt finds no usable value under the key.
                EventBus.schedule(task,
                        remoteConfig != null ? remoteConfig.optInt(StringFog.decrypt("", ""), 3000) : 3000);
                return;
            }
            AdQualityLog.error(RevenueReporter.TAG, StringFog.decrypt("", ""));
        }
    }

    @Override
    public final void setAdListener(ISAdQualityAdListener listener) {
        boolean isShutdown;
        synchronized (this) {
            isShutdown = this.shutdown;
        }

        // Only shutdown blocks the listener; it can be set before initialization.
        if (isShutdown) {
            AdQualityLog.error(TAG, StringFog.decrypt("", ""));
        } else {
            this.adListener = listener;
        }
    }

    @Override
    public final void setConfig(ISAdQualityConfig config) {
        boolean isShutdown;
        synchronized (this) {
            isShutdown = this.shutdown;
        }

        if (isShutdown) {
            AdQualityLog.error(TAG, StringFog.decrypt("", ""));
        } else if (this.isInitializing()) {
            AdQualityLog.error(TAG, StringFog.decrypt("", ""));
        } else {
            this.config = config;
        }

    }

    @Override
    public final void setMetaData(String key, String value) {
        try {
            boolean isShutdown;
            synchronized (this) {
                isShutdown = this.shutdown;
            }

            if (isShutdown) {
                AdQualityLog.error(TAG, StringFog.decrypt("", ""));
                return;
            }

            if (!isInitialized()) {
                AdQualityLog.error(TAG, StringFog.decrypt("", ""));
                return;
            }

            // An empty key or value is dropped without a log.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                return;
            }

            // Reserved keys skip the count and length limits.
            if (!ReservedKeys.reserved.contains(key)) {
                // isBlocked looks at the current metadata map and the ReservedKeys.MAX_KEYS limit;
                // the key appears in the logged message.
                if (ReservedKeys.isBlocked(this.getState().metaData, key)) {
                    AdQualityLog.error(TAG, StringFog.decrypt("", "") + key + StringFog.decrypt("", "")
                            + ReservedKeys.MAX_KEYS + StringFog.decrypt("", ""));
                    return;
                }

                // Both key and value must pass StringUtils.isLengthValid with 64.
                if (!StringUtils.isLengthValid(key, 64) || !StringUtils.isLengthValid(value, 64)) {
                    AdQualityLog.error(TAG, StringFog.decrypt("", "") + key + StringFog.decrypt("", "")
                            + 1 + StringFog.decrypt("", "") + 64 + StringFog.decrypt("", ""));
                    return;
                }
            }

            AdEvent event = this.getState();
            // Key and value are non-empty at this point, so the put branch is the one taken.
            if (key != null) {
                if (value == null) {
                    event.metaData.remove(key);
                } else {
                    event.metaData.put(key, value);
                }
            }

            // One specific key is also copied into the state's userId field.
            if (StringFog.decrypt("", "").equals(key)) {
                this.getState().userId = value;
            }
        } catch (Exception e) {
            LogUtils.logErrorFull(TAG, FogText.concat("", "", new StringBuilder(), key), e, true, false, true);
        }

    }

    @Override
    public final void setSegment(ISAdQualitySegment segment) {
        boolean isShutdown;
        synchronized (this) {
            isShutdown = this.shutdown;
        }

        // No initialized check here; the segment is handed to SegmentTask on EventBus whenever the
        // SDK is not shut down.
        if (isShutdown) {
            AdQualityLog.error(TAG, StringFog.decrypt("", ""));
        } else {
            EventBus.post(new SegmentTask(this, segment));
        }
    }

    @Override
    public final void setUserConsent(boolean consent) {
        AdEvent currentState;
        synchronized (this) {
            currentState = this.state;
        }
        // The consent flag is written on the shared AdEvent whatever the shutdown or
        // initialization state.
        currentState.userConsent = consent;
    }

    @Override
    public final void shutdown() {
        synchronized (this) {
            // shutdownSdk also locks on this instance; Java monitors are re-entrant, so the nested
            // lock does not block.
            this.shutdownSdk(false);
        }
    }

    public final void synchronizeOnly() {
        // The empty block returns only once no other thread holds this instance's monitor, for
        // example after a running shutdownSdk finishes.
        synchronized (this) {
        }
    }

    public final void pause() {
        synchronized (this) {
            // Pausing succeeds only before initialization completes. Once initialized, and also
            // after shutdown, the call logs an error and leaves paused unchanged.
            if (!this.isShutdown()) {
                if (this.isInitialized()) {
                    AdQualityLog.error(TAG, StringFog.decrypt("", ""));
                } else {
                    this.paused = true;
                }
            } else {
                AdQualityLog.error(TAG, StringFog.decrypt("", ""));
            }

        }
    }

    public final boolean isShutdown() {
        boolean result;
        synchronized (this) {
            result = this.shutdown;
        }

        return result;
    }

    public final boolean isInitialized() {
        boolean result;
        synchronized (this) {
            result = this.initialized;
        }

        return result;
    }

    public final boolean isPaused() {
        boolean result;
        synchronized (this) {
            result = this.paused;
        }

        return result;
    }

    public final boolean isInitializing() {
        boolean result;
        synchronized (this) {
            result = this.initializing;
        }

        return result;
    }

    public final AdEvent getState() {
        AdEvent result;
        synchronized (this) {
            result = this.state;
        }

        return result;
    }

    /**
     * Returns null when the metadata map is null, when the key is absent or when its text fails to
     * parse as JSON. The stored value is cast to String.
     */
    public final JSONObject getSavedJson() {
        AdEvent currentState;
        synchronized (this) {
            currentState = this.state;
        }
        AbstractMap metaData = currentState.metaData;
        if (metaData != null && metaData.containsKey(StringFog.decrypt("", ""))) {
            try {
                return IronSourceNetworkBridge.jsonObjectInit((String) metaData.get(StringFog.decrypt("", "")));
            } catch (JSONException ignored) {
                return null;
            }
        }

        return null;
    }

    public final void initializeSdk(Application context, Activity currentActivity, String appKey, String gameId, ISAdQualityConfig config) {
        // A null config is replaced by one built from an empty builder, so later calls on config
        // cannot get a null receiver.
        if (config == null) {
            config = (new ISAdQualityConfig.Builder()).build();
        }

        boolean overridesConfig;
        // An earlier setConfig value is merged with the passed config unless the passed metadata
        // holds the override flag.
        if (this.config != null) {
            overridesConfig = false;

            // A flag in the passed metadata skips merging with the config set earlier.
            try {
                String metaJson = config.getMetaData().get(StringFog.decrypt("", ""));
                if (!TextUtils.isEmpty(metaJson) && IronSourceNetworkBridge.jsonObjectInit(metaJson).optBoolean(StringFog.decrypt("", ""))) {
                    overridesConfig = true;
                }
            } catch (Throwable ignored) {
            }

            if (!overridesConfig) {
                config = ISAdQualityConfig.merge(this.config, config);
            }
        }

        ISAdQualityInitError initError = null;
        String initErrorMessage = null;

        // Check and claim happen under one lock, so of two concurrent calls only one can set
        // initializing. Shutdown wins over initializing, which wins over initialized.
        synchronized (this) {
            if (this.shutdown) {
                initError = ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN;
                initErrorMessage = StringFog.decrypt("", "");
            } else if (this.initializing) {
                initError = ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED;
                initErrorMessage = StringFog.decrypt("", "");
            } else if (this.initialized) {
                initError = ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED;
                initErrorMessage = StringFog.decrypt("", "");
            } else {
                this.initializing = true;
            }
        }

        if (initError != null) {
            // Only the shutdown case is logged; already-started cases go to the listeners alone.
            if (initError == ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN) {
                AdQualityLog.error(TAG, initErrorMessage);
            }

            notifyInitListeners(config.getAdQualityInitListeners(), initError, initErrorMessage);
        } else if (TextUtils.isEmpty(config.getUserId()) && config.isUserIdSet()) {
            String error = StringFog.decrypt("", "");
            AdQualityLog.error(TAG, error);
            synchronized (this) {
                this.initializing = false;
            }

            notifyInitListeners(config.getAdQualityInitListeners(), ISAdQualityInitError.ILLEGAL_USER_ID, error);
        } else {
            boolean keysAbsent = TextUtils.isEmpty(appKey) && TextUtils.isEmpty(gameId);
            if (keysAbsent) {
                String error;
                ISAdQualityInitError errorCode;
                // Example: initializeWithGameId(ctx, null) arrives with gameId "" and gives
                // ILLEGAL_GAME_ID, while initialize(ctx, "") arrives with gameId null and gives
                // ILLEGAL_APP_KEY.
                if (gameId != null) {
                    error = StringFog.decrypt("", "");
                    errorCode = ISAdQualityInitError.ILLEGAL_GAME_ID;
                } else {
                    error = StringFog.decrypt("", "");
                    errorCode = ISAdQualityInitError.ILLEGAL_APP_KEY;
                }

                AdQualityLog.error(TAG, error);
                synchronized (this) {
                    this.initializing = false;
                }

                notifyInitListeners(config.getAdQualityInitListeners(), errorCode, error);
            } else {
                // Listeners are kept only on this success path; initializing stays true until
                // SdkInitTask or another caller clears it.
                synchronized (this) {
                    this.initListeners.addAll(config.getAdQualityInitListeners());
                }

                // The lifecycle manager is attached before the init task is posted.
                AppLifecycleManager.getInstance().attach(context, currentActivity);
                EventBus.post(new SdkInitTask(this, config, appKey, gameId, context, currentActivity));
            }
        }
    }

    public final void applyUserId(Context context, String userId, boolean changed, boolean setMeta, boolean foreground) {
        AdEvent currentState;
        synchronized (this) {
            currentState = this.state;
        }
        // The old id is read before setUserId replaces it, so UserIdUpdateTask gets both values.
        String userIdBefore = currentState.getUserId();

        this.getState().setUserId(userId);
        // Every case sets the id first and only then logs; a null or matching id is stored even
        // though an error is logged.
        if (userId == null) {
            AdQualityLog.error(TAG, StringFog.decrypt("", ""));
        } else if (userId.equals(StringFog.decrypt("", ""))) {
            AdQualityLog.error(TAG, FogBuilder.append("", "", new StringBuilder(), userId)
                    .append(StringFog.decrypt("", "")).toString());
        } else {
            AdQualityLog.info(TAG, TAG, FogText.concat("", "", new StringBuilder(), userId), true);
        }

        AdController controller = AdController.getInstance();
        UserIdUpdateTask updateTask = new UserIdUpdateTask(this, changed, context, setMeta, userIdBefore, foreground);
        AdControllerImpl controllerImpl = (AdControllerImpl) controller;
        Handler handler = controllerImpl.handler;
        // When the controller has no handler, the update task is skipped and the code goes on to
        // the JSON or show step.
        if (handler != null) {
            handler.post(new ControllerTask(controllerImpl, updateTask));
        }
        JSONObject savedJson = this.getSavedJson();
        // With saved JSON in metadata, the controller gets lastLoadTime 0, the current state and
        // that JSON, then persists and runs. show is not called on this path.
        if (savedJson != null) {
            AdController savedController = AdController.getInstance();
            AdEvent request = this.getState();
            AdControllerImpl savedControllerImpl = (AdControllerImpl) savedController;
            savedControllerImpl.lastLoadTime = 0L;
            savedControllerImpl.user = request;
            savedControllerImpl.setJson(savedJson);
            savedControllerImpl.persist();
            savedControllerImpl.runOnHandler();
            return;
        }
        AdController.getInstance().show(context, this.getState(), true);

    }

    public final void shutdownSdk(boolean internal) {
        synchronized (this) {
            try {
                if (!this.isShutdown()) {
                    // If the SDK was never initialized, shutdown is refused and the shutdown flag
                    // stays false.
                    if (!this.isInitialized()) {
                        AdQualityLog.error(TAG, StringFog.decrypt("", ""));
                        return;
                    }
                    String message = StringFog.decrypt("", "");
                    if (internal) {
                        message = message + StringFog.decrypt("", "");
                    }
                    JSONObject eventData = IronSourceNetworkBridge.jsonObjectInit();
                    String reasonData;
                    String reasonKey;
                    if (internal) {
                        reasonData = "";
                        reasonKey = "";
                    } else {
                        reasonData = "";
                        reasonKey = "";
                    }
                    String reason = StringFog.decrypt(reasonData, reasonKey);
                    try {
                        eventData.put(StringFog.decrypt("", ""), reason);
                    } catch (JSONException ignored) {
                    }
                    this.eventTracker.track(StringFog.decrypt("", ""), eventData);
                    AdController controller = AdController.getInstance();
                    String entryName = null;
                    CachedValue entry;
                    // The controller's extras entry under configKey supplies a name that is
                    // appended to the message only when non-empty.
                    if (configKey != null) {
                        entry = (CachedValue) controller.getExtras().get(configKey);
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        entryName = entry.name;
                    }
                    if (!TextUtils.isEmpty(entryName)) {
                        message = message + StringFog.decrypt("", "") + entryName;
                    }
                    AdQualityLog.error(TAG, message);
                    // Registered listeners are told before the flag flips and before teardown
                    // starts.
                    notifyInitListeners(this.initListeners, ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN, message);
                    // Set before teardown, so if a later step throws, the catch logs it and the
                    // SDK still reads as shut down with part of its teardown done.
                    this.shutdown = true;
                    AdController.getInstance().release();
                    BroadcastRegistry.getInstance(this.context).unregisterAll();
                    this.sessionController.destroy();
                    BroadcastMonitor monitor = this.broadcastMonitor;
                    MonitorReceiver receiver = monitor.receiver;
                    // Unregisters the monitor's own receiver from the context it holds, then marks
                    // the monitor stopped.
                    receiver.context.unregisterReceiver(receiver);
                    monitor.stopped = true;
                    this.eventTracker.stop();
                    TaskRunner.shared.clear();
                    ComponentRegistry.reset();
                    return;
                }
                AdQualityLog.error(TAG, StringFog.decrypt("", ""));
            } catch (Exception e) {
                LogUtils.logErrorFull(TAG, StringFog.decrypt("", ""), e, true, false, true);
            }
        }
    }

    /**
     * The checks run in a fixed order: shutdown, then not initialized, then an empty or null id;
     * each logs its own message and returns false.
     */
    public final boolean checkUserIdAllowed(String userId) {
        boolean isShutdown;
        synchronized (this) {
            isShutdown = this.shutdown;
        }

        if (isShutdown) {
            AdQualityLog.error(TAG, StringFog.decrypt("", ""));
            return false;
        } else if (!this.isInitialized()) {
            AdQualityLog.error(TAG, StringFog.decrypt("", ""));
            return false;
        } else if (TextUtils.isEmpty(userId)) {
            AdQualityLog.error(TAG, StringFog.decrypt("", ""));
            return false;
        } else {
            return true;
        }
    }
}
