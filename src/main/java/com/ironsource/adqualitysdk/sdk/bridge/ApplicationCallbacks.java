/*
 * One type for a listener that takes app-level and per-activity events plus TrackerHelper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Application;

public interface ApplicationCallbacks extends AppLifecycleListener, Application.ActivityLifecycleCallbacks, TrackerHelper {
}
