/*
 * For the tracker's target activity, this task posts a ResumeNotifyTask, updates the tracker's
 * resumed, started, paused and stopped flags, and may call track with JSON extras and the
 * activity's hex hash code. The extras are empty the first time and carry the paused key
 * afterwards.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityResumeTask extends SafeRunnable {
    public final ActivityLifecycleTracker owner;
    public final Activity activity;

    public ActivityResumeTask(ActivityLifecycleTracker owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // Activities other than the target leave every flag unchanged.
        if (!ActivityLifecycleTracker.isTargetActivity(owner, activity)) {
            return;
        }

        EventBus.post(new ResumeNotifyTask(this));

        owner.resumed = false;
        owner.started = true;

        // Tracking runs only for an activity that is not finishing, and only while paused is still
        // false or stopped is true; stopped is cleared below whether or not tracking ran.
        if ((!owner.paused || owner.stopped) && !activity.isFinishing()) {
            ActivityLifecycleTracker tracker = owner;
            Activity activity = this.activity;
            // The identifier is the hash code in hex, e.g. 255 becomes ff.
            String activityId = Integer.toHexString(activity.hashCode());
            // paused works as a first-time flag: the first tracked call sets it and sends empty
            // extras, and later calls send extras with the paused key set to true.
            if (!tracker.paused) {
                tracker.paused = true;
                tracker.track(IronSourceNetworkBridge.jsonObjectInit(), activity, activityId);
            }
            else {
                JSONObject extras = IronSourceNetworkBridge.jsonObjectInit();

                try {
                    extras.put(JsonKeys.KEY_PAUSED, true);
                }
                catch (JSONException e) {
                    // A put failure is only logged, and track still runs with the extras as they
                    // stand.
                    AdQualityLog.errorQuiet(ActivityLifecycleTracker.TRACKER_KEY, StringFog.decrypt("", "") + e.getLocalizedMessage());
                }

                tracker.track(extras, activity, activityId);
            }
        }

        owner.stopped = false;
    }
}
