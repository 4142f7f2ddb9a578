/*
 * Wires the global state in a fixed order on the SDK thread. The order is settings and
 * preferences, the ad controller load, the event manager, then the revenue reporter, URL resolver
 * and verifier, then the receivers and the user id. The task ends by starting the tracker, sending
 * stored data and posting the verifier's init task. A throw anywhere goes to handleError.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;

import java.util.ArrayList;

// Starts the SDK on its thread: storage, controller, event tracking, the verifier and the receivers.
public final class SdkInitTask extends SafeRunnable {
    public static final String PREFERENCES_NAME = "adquality_preferences";
    public static final String PREFERENCES_KEY = "preferences";
    /**
     * Both fields are set from the same constructor argument, so manager and controller are one
     * object.
     */
    public final GlobalState manager;
    public final GlobalState controller;
    public final ISAdQualityConfig config;
    public final String appKey;
    public final String gameId;
    public final Application context;
    public final Activity activity;
    /**
     * These are set near the end of execute, and tasks that receive this instance can read them
     * afterwards.
     */
    public AdUrlResolver resolver;
    public AdQualityVerifier verifier;
    public KeyValueStore cache;

    public SdkInitTask(GlobalState manager, ISAdQualityConfig config, String appKey, String gameId, Application context, Activity activity) {
        this.manager = manager;
        this.controller = manager;
        this.config = config;
        this.appKey = appKey;
        this.gameId = gameId;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        GlobalState state = manager;
        // Only the context, config and log level are set under the state's lock, and the fields
        // below are assigned without it.
        synchronized (state) {
            state.context = context;
            state.config = config;
            state.logLevel = config.getLogLevel();
        }
        // A null or empty app key falls back to the game id. The chosen key is then passed to the
        // settings applier, tracker, resolver and verifier.
        String key = !TextUtils.isEmpty(appKey) ? appKey : gameId;
        state.settings = new SdkSettings(appKey, gameId);
        state.preferences = new KeyValueStore(context, PREFERENCES_NAME, PREFERENCES_KEY);
        AdEvent userState = state.getState();
        // The config's metadata is copied into the user state that the event manager is built with
        // below.
        userState.metaData.putAll(config.getMetaData());
        // A user id set in the config takes priority over the one saved in preferences.
        String userId = config.isUserIdSet() ? config.getUserId() : state.preferences.get(UserIdUpdateTask.USER_ID_KEY);

        // The cast requires AdController.getInstance() to return an AdControllerImpl. Otherwise it
        // throws into handleError.
        AdControllerImpl controllerImpl = (AdControllerImpl) AdController.getInstance();
        state.adRequest = new AdRequest(context);
        controllerImpl.load(context, state.adRequest, new AdConfig(), new AdCallback(), false);
        controllerImpl.sessionTracker = new SettingsApplier(this, key);
        // The fetch goes onto pendingRequests, which ReleaseTask clears, so a release before it
        // runs drops the fetch.
        controllerImpl.pendingRequests.add(new ConfigFetchTask(this));

        // The lambda reads state.sessionController only when an event fires. That field is
        // assigned a few lines below, so this order must hold before any event arrives.
        state.eventTracker = new EventManager(context, userState, state.adConfig, true, key,
                name -> state.sessionController.dispatchEvent(name, new ArrayList()));
        // GlobalState attached the activity before the tracker registered its listener: tell it now.
        for (Object listener : AppLifecycleManager.getInstance().getListeners()) {
            // Only the listener bound to this tracker is told, and only when an activity was
            // passed in.
            if (activity != null && listener instanceof ReportOwner && ((ReportOwner) listener).tracker == state.eventTracker) {
                ((ReportOwner) listener).notifyActivityAttached(activity);
            }
        }
        state.revenueReporter = new RevenueReporter(state.eventTracker);
        resolver = new AdUrlResolver(context, state.adRequest, key);
        state.sessionController = new AdQualityVerifier(resolver, state.eventTracker, key, new ErrorListener(), new InitListener(this));
        state.broadcastMonitor = new BroadcastMonitor(context);
        GlobalState.registerReceiver(state, context);

        // The foreground flag passed here is the value read at this moment.
        state.applyUserId(context, userId, false, config.isUserIdSet(), AppLifecycleManager.getInstance().isInForeground());
        state.eventTracker.start();
        GlobalState.sendStoredData(state, context);
        verifier = state.sessionController;
        cache = state.preferences;
        EventBus.post(new VerifierInitTask(new VerifierInitParams(this, context, true)));
    }

    @Override
    public void handleError(Throwable exception) {
        super.handleError(exception);
        // The initializing flag is cleared before the listeners are told. Each listener then
        // receives EXCEPTION_ON_INIT with the exception's string form.
        GlobalState.clearInitializing(manager);
        GlobalState.notifyInitListeners(manager.initListeners, com.ironsource.adqualitysdk.sdk.ISAdQualityInitError.EXCEPTION_ON_INIT,
                String.valueOf(exception));
    }
}
