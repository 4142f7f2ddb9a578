/*
 * Records analytics events and ships them in batches. The constructor bumps a persisted session
 * counter, loads or creates a device UUID, builds the EventQueue that formats events, starts a
 * private HandlerThread and posts an immediate ReloadTask, then registers network, lifecycle and
 * init listeners. track drops blocked event names and hands the rest to EventQueue with the
 * current connectivity flag; flushStored reads a stored batch on the KeyValueStore worker, and
 * sendEvents turns pending events into a JSONArray posted for upload. The running, paused,
 * pendingEvents and pendingCallbacks state is guarded by the instance lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventManager implements EventSink {
    public static final String COUNTER_KEY;
    public static final String KEY_1;
    public static final String KEY_2;
    public static final String TAG;
    public static final String UUID_KEY;
    public final AdConfig config;
    public final Context context;
    public final ContextHolder contextHolder;
    /**
     * Starts as the negation of the constructor's isStart flag and is cleared by start; both
     * writes happen without the instance lock.
     */
    public boolean disabled;
    /**
     * Set by flushStored before a batch read is posted and cleared through resetPaused, so later
     * flushStored calls do nothing until then.
     */
    public boolean paused;
    /**
     * Read through isRunning under the instance lock; the constructor and stop set it to false.
     */
    public boolean running;
    public final String appKey;
    public final EventQueue sender;
    public final EventSender storage;
    public final ReceiverHolder network;

    public final TimeOffsetTracker sampler;

    public final Handler handler;

    /**
     * Listeners added through addListener; dispatchEvent broadcasts a snapshot of them.
     */
    public final ArrayList pendingEvents;

    /**
     * Callbacks appended by addCallback under the instance lock.
     */
    public final ArrayList pendingCallbacks;
    /**
     * The process default handler, captured before CrashHandler replaces it.
     */
    public final Thread.UncaughtExceptionHandler previousHandler;

    public NetworkListener receiver;

    /**
     * Created in registerListeners and set to null by release, which dereferences it without a
     * check, so release must follow registerListeners and run once.
     */
    public Releasable tracker;
    static {
        TAG = StringFog.decrypt("", "");
        KEY_1 = StringFog.decrypt("", "");
        KEY_2 = StringFog.decrypt("", "");
        COUNTER_KEY = StringFog.decrypt("", "");
        UUID_KEY = StringFog.decrypt("", "");
    }

    public EventManager(Context context, AdEvent adEvent, AdConfig adConfig, boolean isStart, String appKey, ContextHolder contextHolder) {
        this.pendingEvents = new ArrayList();
        this.pendingCallbacks = new ArrayList();
        this.contextHolder = contextHolder;
        // Reading the current default before installing CrashHandler keeps the earlier handler
        // reachable; the replacement affects every thread in the process.
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        this.config = adConfig;
        this.context = context;

        KeyValueStore storage = new KeyValueStore(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.storage = new EventSender(storage, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        // A missing or empty counter starts the session count at 1; a stored "4" becomes 5 and is
        // written back, while a non-numeric value makes parseInt throw out of the constructor.
        String counterString = storage.get(COUNTER_KEY);
        final int currentSessionCount = !TextUtils.isEmpty(counterString) ? Integer.parseInt(counterString) + 1 : 1;
        storage.put(COUNTER_KEY, Integer.toString(currentSessionCount));
        // The device id is generated once and persisted, so later sessions reuse the stored value.
        String deviceId = storage.get(UUID_KEY);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            storage.put(UUID_KEY, deviceId);
        }
        // Requires the AdController singleton to be an AdControllerImpl; a missing or empty
        // timestamp yields 0.
        String timestampString = ((AdControllerImpl) AdController.getInstance()).storage.get(AdControllerImpl.TIMESTAMP_KEY);
        long initialTimestamp = TextUtils.isEmpty(timestampString) ? 0L : Long.parseLong(timestampString);
        this.sender = new EventQueue(context, adEvent, currentSessionCount, deviceId, initialTimestamp);
        this.network = new ReceiverHolder(context);
        this.running = false;
        // Events get their own looper thread, so ReloadTask and other posted work run off the
        // caller's thread.
        final HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        this.sampler = new TimeOffsetTracker(currentSessionCount);
        this.disabled = !isStart;
        this.appKey = appKey;
        // Same steps as scheduleReload(true): drop any queued work, then run ReloadTask as soon as
        // the looper is free.
        synchronized (this) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(new ReloadTask(this), 0L);
        }
        // Runs after network is set, since registerListeners reads this.network to attach its
        // listener.
        registerListeners();
    }

    /**
     * Clears the flag set by flushStored, reopening the path for the next stored-batch read.
     */
    public static void resetPaused(EventManager eventManager) {
        synchronized (eventManager) {
            eventManager.paused = false;
        }
    }

    public static void flushStored(EventManager eventManager) {
        synchronized (eventManager) {
            // 已运行、用户 ID 非空且未暂停时，才试图发送暂存数据
            if (eventManager.isRunning() && !TextUtils.isEmpty(eventManager.sender.identity.getUserId()) && !eventManager.isPaused()) {
                // Marking paused before posting makes any flushStored call in the meantime return
                // without reading, until resetPaused clears it.
                eventManager.markPaused();
                AdQualityLog.debug(TAG, StringFog.decrypt("", ""));
                EventSender storage = eventManager.storage;
                // The batch size comes from the controller's current tracker settings;
                // BatchReadTask gets the storage and that size on the KeyValueStore worker thread,
                // with PendingRequestProcessor as its callback.
                int batchSize = eventManager.getSettings().getBatchSize();
                PendingRequestProcessor batchLoadedCallback = new PendingRequestProcessor(eventManager);
                KeyValueStore.getWorkerHandler().post(new BatchReadTask(storage, batchSize, batchLoadedCallback));
            }
        }
    }

    /**
     * Builds one JSONArray from the given events and posts it to EventQueue's handler for upload;
     * EventUploader receives the payload, the original events and sendCallback.
     */
    public static void sendEvents(EventManager eventManager, ArrayList events, SendCallback sendCallback) {
        JSONArray payload = new JSONArray();
        Iterator it = events.iterator();
        while (it.hasNext()) {
            PendingEvent pendingEvent = (PendingEvent) it.next();
            JSONObject copy;
            synchronized (pendingEvent) {
                // Only the reference is read under the event's lock; the put below changes that
                // same object outside it.
                copy = pendingEvent.event.value;
            }
            // Events lacking this key get it filled from their timestamp, or 0 when no timestamp
            // is stored; a JSONException is ignored and the event goes on unchanged.
            if (!copy.has(StringFog.decrypt("", ""))) {
                try {
                    copy.put(StringFog.decrypt("", ""), copy.optLong(JsonKeys.TIMESTAMP));
                } catch (JSONException unused) {
                }
            }
            // When the sampler accepts the event it is also handed to storage with no callback;
            // either way it goes into the payload.
            if (eventManager.sampler.tryApply(copy)) {
                eventManager.storage.send(pendingEvent.event, null);
            }
            payload.put(copy);
        }
        EventQueue sender = eventManager.sender;
        // Connectivity is sampled once for the whole batch.
        boolean connected = eventManager.network.receiver.isConnected();
        EventUploader batchSentCallback = new EventUploader(eventManager, payload, events, sendCallback);
        sender.handler.post(new BatchUploadTask(sender, connected, payload, batchSentCallback));
    }

    /**
     * Detaches the network listener under the receiver's lock, then releases and drops the
     * tracker.
     */
    public final void release() {
        NetworkListener networkListener = this.receiver;
        if (networkListener != null) {
            NetworkReceiver networkReceiver = this.network.receiver;
            synchronized (networkReceiver) {
                networkReceiver.listeners.remove(networkListener);
            }
        }
        this.tracker.release();
        this.tracker = null;
    }

    // 停止
    public final void stop() {
        // Under the lock: mark not running, drop queued handler work, unregister the broadcast
        // receiver from the app context, flag the holder released, then detach listeners via
        // release.
        synchronized (this) {
            this.running = false;
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            ReceiverHolder receiverHolder = this.network;
            NetworkReceiver networkReceiver = receiverHolder.receiver;
            networkReceiver.appContext.unregisterReceiver(networkReceiver);
            receiverHolder.released = true;
            release();
        }
    }

    public final void markPaused() {
        synchronized (this) {
            this.paused = true;
        }
    }

    /**
     * Wires this manager to connectivity changes, a Releasable tracker, app lifecycle callbacks
     * and controller init; the init callback is posted only when the controller's handler exists,
     * otherwise it is never added.
     */
    public final void registerListeners() {
        NetworkListener networkListener = this.receiver = new NetworkListener(this);
        NetworkReceiver networkReceiver = this.network.receiver;
        synchronized (networkReceiver) {
            networkReceiver.listeners.add(networkListener);
        }
        this.tracker = new Releasable(new ReleaseAction(this));
        AppLifecycleManager.getInstance().addListener(new ReportOwner(this));
        AdController adController = AdController.getInstance();
        InitCallback initCallback = new InitCallback(this);
        AdControllerImpl adControllerImpl = (AdControllerImpl) adController;
        Handler controllerHandler = adControllerImpl.handler;
        if (controllerHandler != null) {
            controllerHandler.post(new AddInitCallbackTask(adControllerImpl, initCallback));
        }
    }

    /**
     * Clears queued work and schedules an immediate ReloadTask.
     */
    public final void restart() {
        synchronized (this) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            scheduleReload(true);
        }
    }

   public final void start() {
       try {
           // Re-enables tracking, posts a user-id change task on EventBus and reloads; any
           // exception is logged and not rethrown.
           this.disabled = false;
           EventBus.post(new UserIdChangeTask(this));
           restart();
       } catch (Exception ex) {
           LogUtils.logError(TAG, StringFog.decrypt("", ""), ex, false);
       }
   }

    public final boolean isRunning() {
        synchronized (this) {
            return this.running;
        }
    }

    // 调度事件
    public final void dispatchEvent(final JSONObject params) {
        // Only acts while the global state is paused; otherwise the params are dropped.
        boolean isPaused = GlobalState.getInstance().isPaused();
        if (isPaused) {
            final ArrayList pending;
            synchronized (this) {
                // The listener list is copied under the lock so the broadcast is not affected by
                // concurrent addListener calls.
                pending = new ArrayList<>(this.pendingEvents);
            }
            EventBus.broadcast(new BroadcastSendTask(pending, params));
        }
    }

    public final boolean isPaused() {
        synchronized (this) {
            return this.paused;
        }
    }

    /**
     * Returns the controller's tracker settings; the lock taken is this manager's, not the
     * controller's.
     */
    public final TrackerSettings getSettings() {
        TrackerSettings currentSettings;
        synchronized (this) {
            currentSettings = ((AdControllerImpl) AdController.getInstance()).trackerSettings;
        }
        return currentSettings;
    }

    public final void addCallback(ResultCallback callback) {
        synchronized (this) {
            this.pendingCallbacks.add(callback);
        }
    }

    public final void addListener(EventListener listener) {
        synchronized(this) {
            this.pendingEvents.add(listener);
        }
    }

    // 追踪
    public final void track(String eventName, JSONObject data) {
        track(eventName, data, null, null);
    }

    /**
     * Any exception is logged and swallowed, so callers never see a failure.
     */
    public final void track(String eventName, JSONObject data, JSONObject extra, EventCallback callback) {
        AdQualityLog.debugWithDetails(TAG, TAG, StringHelper.format("", "", StringBuilderHelper.append("", "", new StringBuilder(), eventName)), data, true);
        try {
            // Blocked names return before the callback is wrapped, so the callback is not called
            // from here.
            if (getSettings().getBlockedKeys().contains(eventName)) {
                AdQualityLog.debug(TAG, new StringBuilder().append(StringFog.decrypt("", ""))
                        .append(eventName).append(StringFog.decrypt("", "")).toString());
                return;
            }
            AdQualityLog.debug(TAG, new StringBuilder().append(StringFog.decrypt("", "")).append(
                    eventName).toString());
            EventQueue sender = this.sender;
            NetworkReceiver networkReceiver = this.network.receiver;
            boolean connected;
            // Connectivity is read under the receiver's lock and passed with the event; TaskHolder
            // pairs this manager with the caller's callback.
            synchronized (networkReceiver) {
                connected = networkReceiver.connected;
            }
            sender.send(eventName, data, extra, connected, new TaskHolder(this, callback));
        } catch (Exception e) {
            LogUtils.logErrorFull(TAG, StringFog.decrypt("", ""), e, false,
                    false, true);
        }
    }

    /**
     * EventSink entry point; behaves exactly like the four-argument track.
     */
    @Override
    public final void send(String eventName, JSONObject data, JSONObject extra, EventCallback callback) {
        track(eventName, data, extra, callback);
    }

    /**
     * Removes, in place, every key listed in either the definition's removed-keys array or the
     * settings data array. Example: definition lists [a], settings lists [b, a]; params {a, b, c}
     * becomes {c}, and the duplicate a is only a second remove of an absent key.
     */
    public final void stripBlockedKeys(JSONObject params) {
        SettingsBase settings = getSettings();
        SettingsDefinition definition = settings.definition;
        JSONObject definitionJson = definition.json;
        String removedKeysKey = definition.removedKeysKey;
        List blockedKeys = new ArrayList<>();
        String tag = JsonUtils.TAG;
        JSONArray definitionKeys = definitionJson.optJSONArray(removedKeysKey);
        if (definitionKeys != null) {
            blockedKeys = JsonUtils.toList(definitionKeys);
        }
        JSONObject settingsData;
        synchronized (settings) {
            settingsData = settings.json;
        }
        String dataKey = StringFog.decrypt("", "");
        List emptyKeys = new ArrayList<>();
        JSONArray dataKeys = settingsData.optJSONArray(dataKey);
        // A missing array on either side contributes no keys.
        blockedKeys.addAll(dataKeys != null ? JsonUtils.toList(dataKeys) : emptyKeys);
        // Each element is cast to String, so a non-string entry from toList throws
        // ClassCastException.
        for (String key : (List<String>) blockedKeys) {
            params.remove(key);
        }
    }

    /**
     * true cancels queued work and posts ReloadTask at once; false leaves queued work alone and
     * posts CountCheckTask on the KeyValueStore worker, with FlushCallback attached.
     */
    public final void scheduleReload(boolean isInitial) {
        synchronized (this) {
            if (isInitial) {
                this.handler.removeCallbacksAndMessages(null);
                this.handler.postDelayed(new ReloadTask(this), 0L);
            } else {
                EventSender storage = this.storage;
                FlushCallback callback = new FlushCallback(this);
                Handler workerHandler = KeyValueStore.getWorkerHandler();
                workerHandler.post(new CountCheckTask(storage, callback));
            }
        }
    }
}
