/*
 * Reads the current id from the owner's state, may save it under "user_id", and may then restart
 * the event tracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

// Keeps the new user id and, when it changed while the app is in the background, restarts the event tracking.
public final class UserIdUpdateTask extends SafeRunnable {
    public static final String USER_ID_KEY = "user_id";
    public final GlobalState owner;
    public final boolean changed;
    public final Context context;
    public final boolean setMeta;
    public final String userIdBefore;
    public final boolean foreground;

    public UserIdUpdateTask(GlobalState owner, boolean changed, Context context, boolean setMeta, String userIdBefore, boolean foreground) {
        this.owner = owner;
        this.changed = changed;
        this.context = context;
        this.setMeta = setMeta;
        this.userIdBefore = userIdBefore;
        this.foreground = foreground;
    }

    @Override
    public final void execute() {
        String userId = owner.getState().getUserId();
        // Saving needs setMeta, a preferences store and a non-null id. If any is missing, the
        // write is skipped silently.
        if (setMeta && owner.preferences != null && userId != null) {
            owner.preferences.put(USER_ID_KEY, userId);
        }
        // A restart needs all three conditions: changed true, foreground false, and an existing
        // tracker.
        if (changed && !foreground && owner.eventTracker != null) {
            owner.eventTracker.start();
        }
    }
}
