/*
 * Second stage after NetworkLoadTask: ensures the remote config has an ActiveSession and shares it
 * with the session manager, adds a ParseInput for each config entry not marked enabled, then syncs
 * and starts every session input and posts LOADED. On failure it sets a false flag on the
 * network's request-param JSON, posts an ERROR event and logs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkStartTask extends SafeRunnable {

    public final NetworkLoadTask task;

    public NetworkStartTask(NetworkLoadTask networkLoadTask) {
        this.task = networkLoadTask;
    }

    @Override
    public final void execute() {
        AdSessionManager session = this.task.session;
        RemoteConfig remoteConfig = session.config;
        // The ActiveSession is built from the config's JSON once and reused on later runs.
        if (remoteConfig.session == null) {
            remoteConfig.session = new ActiveSession(remoteConfig.json.optJSONObject(RemoteConfig.ACTIVE_SESSION_KEY));
        }
        ActiveSession activeSession = remoteConfig.session;
        if (activeSession != null) {
            synchronized (session) {
                // pendingCallback is written under the session manager's lock.
                session.pendingCallback = activeSession;
            }
            // Only leaf-type handlers publish the session globally through SessionHolder.current.
            if (session.handler.isLeafType()) {
                SessionHolder.current = activeSession;
            }
        }
        // The handler goes into the settings before the loop, because each ParseInput is built
        // with those settings.
        session.config.getSettings().set(StringFog.decrypt("", ""), session.handler);
        // Entries without the flag each get an input of their own
        for (String entryName : (Set<String>) session.config.getEntries().keySet()) {
            ClassInfo classInfo = (ClassInfo) session.config.getEntries().get(entryName);
            if (!classInfo.enabled) {
                ParseInput parseInput = new ParseInput(session, session.loadTracker, session.handler, session.createSessionInfo(classInfo), session.config.getSettings());
                session.sessions.add(parseInput);
            }
        }
        // Syncing happens before inputs start, and starting walks the list returned by
        // getSessionsCopy rather than session.sessions.
        session.syncSessions();
        Iterator it = session.getSessionsCopy().iterator();
        while (it.hasNext()) {
            ((ParseInput) it.next()).start();
        }
        ErrorListener errorListener = this.task.verifier.initState;
        if (errorListener != null) {
            EventBus.post(new AdEventTask(errorListener, this.task.networkKey, EventType.LOADED));
        }
        AdQualityLog.debug(StringFog.decrypt("", ""), this.task.session.config.appKey + StringFog.decrypt("", ""));
    }

    @Override
    public final void handleError(Throwable th) {
        try {
            ((JSONObject) AdQualityVerifier.getRequestParams(this.task.verifier).get(this.task.session.config.tag)).put(StringFog.decrypt("", ""), false);
        } catch (JSONException e) {
            String tag = StringFog.decrypt("", "");
            AdQualityLog.errorWithThrowable(tag, tag, StringFog.decrypt("", ""), e, null, false);
        }
        ErrorListener errorListener = this.task.verifier.initState;
        if (errorListener != null) {
            // ERROR is posted for this network key only when an init listener exists.
            EventBus.post(new ErrorEvent(errorListener, this.task.networkKey, ErrorLevel.ERROR));
        }
        LogUtils.logErrorFull(StringFog.decrypt("", ""), StringHelper.format("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this.task.session.config.appKey)), th, true, true, true);
        AdQualityLog.error(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.task.session.config.appKey + StringFog.decrypt("", ""));
    }
}
