package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

// Listens to the app as a whole; a listener that is also an ActivityLifecycleCallbacks gets every activity event too.
public interface AppLifecycleListener {
    // The app came to the foreground with this activity.
    void notifyActivityReady(Activity activity);

    // The manager was attached while this activity was showing.
    void notifyActivityAttached(Activity activity);
}
