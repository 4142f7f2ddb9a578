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
    public HashMap remoteConfigs;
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
            HashMap hashMap = new HashMap(this.activityConfigs);
            return hashMap;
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
                if (copyActivityConfigs().containsKey(name)) {
                    return (ActivityMode) copyActivityConfigs().get(name);
                }
                if (getRemoteConfigs().containsKey(name)) {
                    return (ActivityMode) getRemoteConfigs().get(name);
                }
            }
            return ActivityMode.fromString(AdController.getInstance().getAdUnitId());
        }
    }

    public final Map getRemoteConfigs() {
        synchronized (this) {
            if (this.remoteConfigs == null) {
                this.remoteConfigs = new HashMap();
                JSONObject jSONObject = null;
                Callback callback = ((AdControllerImpl) AdController.getInstance()).callback;
                if (callback != null) {
                    jSONObject = callback.settings.optJSONObject(Callback.ACTIVITIES_KEY);
                    if (jSONObject == null) {
                        jSONObject = callback.activityDefaults;
                    }
                }
                if (jSONObject != null) {
                    HashMap hashMap = new HashMap();
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String str = keys.next();
                        hashMap.put(str, ActivityMode.fromString(jSONObject.optString(str)));
                    }
                    this.remoteConfigs = hashMap;
                }
            }
            return this.remoteConfigs;
        }
    }
}
