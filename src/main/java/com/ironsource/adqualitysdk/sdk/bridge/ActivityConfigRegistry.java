/*
 * Resolves an ActivityMode for an Activity from its class name. It checks three sources in order:
 * the local activityConfigs map, then a remoteConfigs map built once from the controller
 * callback's settings, and finally a mode parsed from the ad controller's getAdUnitId value. Every
 * method here holds the registry's monitor, and RegistryPutRunnable takes the same monitor when it
 * adds entries. The registry is a singleton created lazily on the first getInstance call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class ActivityConfigRegistry {
    public static ActivityConfigRegistry instance;
    /**
     * Stays null until the first getRemoteConfigs call and is never reset afterwards, so this
     * method reads the settings only once.
     */
    public HashMap remoteConfigs;
    /**
     * Explicit modes keyed by fully qualified class name; these take precedence over remote
     * configs in getConfig.
     */
    public final HashMap activityConfigs = new HashMap();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // Decrypted at class load; the results are not kept.
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static ActivityConfigRegistry getInstance() {
        synchronized (ActivityConfigRegistry.class) {
            if (instance == null) {
                instance = new ActivityConfigRegistry();
            }
            ActivityConfigRegistry registry = instance;
            return registry;
        }
    }

    public final HashMap copyActivityConfigs() {
        synchronized (this) {
            return new HashMap(this.activityConfigs);
        }
    }

    public final boolean isDefaultFor(Activity activity) {
        synchronized (this) {
            return ActivityMode.DEFAULT == getConfig(activity);
        }
    }

    public final ActivityMode getConfig(Activity activity) {
        synchronized (this) {
            if (activity != null) {
                String name = activity.getClass().getName();
                // A name in the local map wins even if the remote configs also list it.
                if (copyActivityConfigs().containsKey(name)) {
                    return (ActivityMode) copyActivityConfigs().get(name);
                }
                if (getRemoteConfigs().containsKey(name)) {
                    return (ActivityMode) getRemoteConfigs().get(name);
                }
            }
            // Reached for a null activity or for a class name found in neither map.
            return ActivityMode.fromString(AdController.getInstance().getAdUnitId());
        }
    }

    public final Map getRemoteConfigs() {
        synchronized (this) {
            if (this.remoteConfigs == null) {
                this.remoteConfigs = new HashMap();
                JSONObject activities = null;
                Callback callback = ((AdControllerImpl) AdController.getInstance()).callback;
                if (callback != null) {
                    activities = callback.settings.optJSONObject(Callback.ACTIVITIES_KEY);
                    // optJSONObject gives null when the key is missing or its value is not a JSON
                    // object, and in either case activityDefaults is used.
                    if (activities == null) {
                        activities = callback.activityDefaults;
                    }
                }
                // With no callback and no activities object, the cached map stays empty and the
                // lookup is not attempted again.
                if (activities != null) {
                    HashMap configs = new HashMap();
                    Iterator<String> keys = activities.keys();
                    while (keys.hasNext()) {
                        String activityName = keys.next();
                        configs.put(activityName, ActivityMode.fromString(activities.optString(activityName)));
                    }
                    this.remoteConfigs = configs;
                }
            }
            return this.remoteConfigs;
        }
    }
}
