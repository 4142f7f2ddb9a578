/*
 * Owns the script sessions tied to one network handler and the remote config they draw on.
 * releaseSessions tears every session down and posts cleanup events. syncSessions registers the
 * sessions in the config settings when the handler reports isLeafType. resolveTargetKey picks a
 * config value for the handler's SDK version. getSessionsCopy, isConnected and syncSessions lock
 * on this instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class AdSessionManager {
    public ActiveSession pendingCallback;
    public final RemoteConfig config;
    public final EventDispatcher eventDispatcher;
    public final CommandDispatcher loadTracker;
    public final JsBridgeHandler handler;
    public final android.content.Context appContext;
    public final ArrayList sessions;

    public AdSessionManager(Context context, RemoteConfig config, EventDispatcher eventDispatcher, CommandDispatcher loadTracker, JsBridgeHandler handler) {
        this.config = config;
        this.eventDispatcher = eventDispatcher;
        this.loadTracker = loadTracker;
        this.handler = handler;
        // Only the application context is kept, so an activity passed in is not held by the
        // manager.
        this.appContext = context.getApplicationContext();
        this.sessions = new ArrayList();
    }

    /**
     * For each session, three tasks keyed by its requestKeyBuilder go to EventBus, its lifecycle
     * listener is removed, its releasable is released and its context dropped; one
     * SessionCleanupEvent for the whole manager follows the loop.
     */
    public final void releaseSessions() {
        Iterator iterator = this.sessions.iterator();

        while(iterator.hasNext()) {
            ParseInput session = (ParseInput)iterator.next();
            EventBus.post(new RequestKeyCleanupTask(session.requestKeyBuilder));
            EventBus.post(new PendingTasksFlushTask(session.requestKeyBuilder));
            EventBus.post(new CacheClearTask(session.requestKeyBuilder));
            if (session.sessionKey != null) {
                AppLifecycleManager lifecycleManager = AppLifecycleManager.getInstance();
                SessionKey sessionKey = session.sessionKey;
                // The listener collection is changed while holding the AppLifecycleManager lock;
                // nulling sessionKey afterwards makes a repeated release skip this block.
                synchronized(lifecycleManager) {
                    lifecycleManager.listeners.remove(sessionKey);
                }

                session.sessionKey = null;
            }

            Releasable releasable = session.releasable;
            if (releasable != null) {
                releasable.release();
                session.releasable = null;
            }

            session.context = null;
        }

        EventBus.post(new SessionCleanupEvent(this));
    }

    public final boolean isConnected() {
        boolean connected;
        synchronized(this) {
            connected = this.handler.isLeafType();
        }
        return connected;
    }

    // Caches the value of the last sorted entry key that the current SDK version reaches
    @SuppressWarnings("unchecked")
    public final String resolveTargetKey() {
        String version = this.handler.getSdkVersion();
        // A missing or empty version, or one equal to either of two encoded marker values, yields
        // null without touching the cache.
        if (!TextUtils.isEmpty(version) && !StringFog.decrypt("", "").equals(version) && !StringFog.decrypt("", "").equals(version)) {
            RemoteConfig remoteConfig = this.config;
            String currentVersion = this.handler.getSdkVersion();
            String match = null;
            // The lookup runs only while cachedValue is null. A null result leaves it null, so it
            // is recomputed on the next call, and a missing entries object leaves it untouched.
            if (remoteConfig.cachedValue == null) {
                JSONObject entries = remoteConfig.json.optJSONObject(RemoteConfig.ENTRIES_KEY);
                AbstractMap entryMap;
                if (entries != null) {
                    entryMap = new HashMap();
                    Iterator keys = entries.keys();

                    while(keys.hasNext()) {
                        String key = (String)keys.next();
                        entryMap.put(key, entries.optString(key, (String)null));
                    }
                } else {
                    entryMap = null;
                }

                if (entryMap != null) {
                    ArrayList sortedKeys = new ArrayList(entryMap.keySet());
                    Collections.sort(sortedKeys, new KeyComparator());
                    Iterator keyIterator = sortedKeys.iterator();

                    // Each key with compareVersions(currentVersion, key) >= 0 overwrites match, so
                    // the last passing key in KeyComparator order wins; e.g. with sorted keys A,
                    // B, C where only A and B pass, the value under B is returned.
                    while(keyIterator.hasNext()) {
                        String key = (String)keyIterator.next();
                        if (StringUtils.compareVersions(currentVersion, key) >= 0) {
                            match = (String)entryMap.get(key);
                        }
                    }

                    remoteConfig.cachedValue = match;
                }
            }

            return remoteConfig.cachedValue;
        } else {
            return null;
        }
    }

    public final ArrayList getSessionsCopy() {
        ArrayList copy;
        synchronized(this) {
            if (this.sessions == null) {
                return new ArrayList();
            }
            copy = new ArrayList(this.sessions);
        }
        return copy;
    }

    /**
     * Looks up each ClassInfo's parent in the config entries under its key and recurses until a
     * lookup yields null; the entries must not form a cycle, or the recursion never ends.
     */
    public final ScopeChain createSessionInfo(ClassInfo classInfo) {
        if (classInfo != null) {
            ClassInfo parent = (ClassInfo)this.config.getEntries().get(classInfo.key);
            return new ScopeChain(classInfo, this.createSessionInfo(parent));
        } else {
            return null;
        }
    }

    public final void syncSessions() {
        synchronized(this) {
            // getSessionsCopy takes this same lock again, which Java's reentrant monitors allow;
            // each session is set on the settings' parent under its class definition key.
            if (this.handler.isLeafType()) {
                Iterator iterator = this.getSessionsCopy().iterator();

                while(iterator.hasNext()) {
                    ParseInput session = (ParseInput)iterator.next();
                    this.config.getSettings().parent.set(session.functions.classDef.key, session);
                }
            }

        }
    }
}
