/*
 * Forwards two lifecycle callbacks to a script session. Each builds a one-element argument list
 * holding the activity and asks ParseInput to call a named script function.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

// Tells a network's script session when the app comes to the foreground.
public final class SessionKey implements AppLifecycleListener {
    public final ParseInput session;

    public SessionKey(ParseInput session) {
        this.session = session;
    }

    @Override
    public final void notifyActivityReady(Activity activity) {
        notify(StringFog.decrypt("", ""), activity);
    }

    @Override
    public final void notifyActivityAttached(Activity activity) {
        notify(StringFog.decrypt("", ""), activity);
    }

    private void notify(String name, Activity activity) {
        ArrayList args = new ArrayList();
        args.add(activity);
        // The call is posted through EventBus rather than made inline, so the script runs later
        // from the EventBus queue.
        EventBus.post(() -> ParseInput.callFunction(session, name, true, false, args));
    }
}
