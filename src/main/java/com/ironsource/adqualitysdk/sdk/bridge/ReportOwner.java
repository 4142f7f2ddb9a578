/*
 * A lifecycle listener bound to one event manager. Its notify methods post report tasks to the
 * event bus, and buildParams gives those tasks a JSON object holding the activity's class name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports the app coming to the foreground and the SDK attaching while an activity shows. */
public final class ReportOwner implements AppLifecycleListener {
    /**
     * SdkInitTask compares this field with the new tracker to find the listener that belongs to
     * it.
     */
    public final EventManager tracker;

    public ReportOwner(EventManager tracker) {
        this.tracker = tracker;
    }

    /**
     * Returns an empty object when activity is null. A JSONException from put is swallowed, which
     * leaves the object without the name.
     */
    public static JSONObject buildParams(ReportOwner owner, Activity activity) {
        JSONObject params = IronSourceNetworkBridge.jsonObjectInit();
        if (activity != null) {
            try {
                params.put(JsonKeys.NAME, activity.getClass().getName());
            } catch (JSONException ignored) {
            }
        }
        return params;
    }

    public final void notifyActivityReady(Activity activity) {
        EventBus.post(new ActivityReadyReportTask(this, activity));
    }

    public final void notifyActivityAttached(Activity activity) {
        EventBus.post(new ActivityAttachedReportTask(this, activity));
    }
}
