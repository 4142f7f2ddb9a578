/*
 * Turns activity lifecycle callbacks into tasks posted on EventBus, each task holding this tracker
 * and the activity so it can read the tracker's config and flags. Five callbacks (create, destroy,
 * resume, save-state, stop) choose between EventBus.postImmediate and EventBus.postQueued by
 * config.immediate, while pause, start, notifyActivityReady and notifyActivityAttached use plain
 * EventBus.post. The constructor parses the JSON config into a ViewConfig, stores it as both
 * config and the inherited settings, then registers a ForegroundRegistrationTask. The view hooks
 * take an activity's content root and collect WebView instances that match the configured id name,
 * id value and tags.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ActivityLifecycleTracker extends WebViewTracker implements ApplicationCallbacks {
    public static final String TRACKER_KEY;
    public static final String TRACKER_EXTRA_KEY;
    public Class targetClass;
    public ActivityLifecycleListener listener;
    /**
     * Lifecycle flags, all false after construction; this class never writes them after that.
     */
    public boolean paused;
    public boolean started;
    public boolean resumed;
    public boolean stopped;
    public ViewConfig config;

    /**
     * Returns false when targetClass is null. With config.exactMatch the activity's class must
     * equal targetClass; otherwise subclasses match too, so a targetClass of Activity accepts
     * every activity, while with exactMatch it would reject a subclass of Activity.
     */
    public static boolean isTargetActivity(ActivityLifecycleTracker tracker, Activity activity) {
        Class activityClass = activity.getClass();
        if (tracker.targetClass != null) {
            return tracker.config.exactMatch ? tracker.targetClass.equals(activityClass) : tracker.targetClass.isAssignableFrom(activityClass);
        }

        return false;
    }

    public ActivityLifecycleTracker(JSONObject config, SourceSettings settings) {
        super(settings);
        this.paused = false;
        this.started = false;
        this.resumed = false;
        this.stopped = false;
        // The chained assignment makes config and the inherited settings field refer to one
        // ViewConfig object.
        this.settings = this.config = new ViewConfig(config);
        EventBus.register(new ForegroundRegistrationTask(this));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle state) {
        // config.immediate selects postImmediate over postQueued; the destroy, resume, save-state
        // and stop callbacks below repeat this choice.
        if (this.config.immediate) {
            EventBus.postImmediate(new ActivityCreateTask(this, activity, state));
        }
        else {
            EventBus.postQueued(new ActivityCreateTask(this, activity, state));
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (this.config.immediate) {
            EventBus.postImmediate(new ActivityDestroyTask(this, activity));
        }
        else {
            EventBus.postQueued(new ActivityDestroyTask(this, activity));
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
       // Pause ignores config.immediate and always uses plain post.
       EventBus.post(new ActivityPauseTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (this.config.immediate) {
            EventBus.postImmediate(new ActivityResumeTask(this, activity));
        }
        else {
            EventBus.postQueued(new ActivityResumeTask(this, activity));
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (this.config.immediate) {
            EventBus.postImmediate(new ActivitySaveStateTask(this, activity, outState));
        }
        else {
            EventBus.postQueued(new ActivitySaveStateTask(this, activity, outState));
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Start posts an ActivityCheckTask, not a start-specific task, through plain post whatever
        // config.immediate says.
        EventBus.post(new ActivityCheckTask(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (this.config.immediate) {
            EventBus.postImmediate(new ActivityStopTask(this, activity));
        }
        else {
            EventBus.postQueued(new ActivityStopTask(this, activity));
        }

    }

    @Override
    public final void notifyActivityReady(Activity activity) {
        EventBus.post(new ForegroundCheckTask(this, activity));
    }

    @Override
    public final void notifyActivityAttached(Activity activity) {
        EventBus.post(new ForegroundCheckRetryTask(this, activity));
    }

    @Override
    public final View findView(Object target) {
        // The cast requires an Activity target, and anything else throws ClassCastException; the
        // result is the window's content root looked up by android.R.id.content.
        return ((Activity)target).findViewById(android.R.id.content);
    }

    @Override
    public final ViewState createState() {
        return new ViewStateImpl();
    }

    @Override
    public final void collectViews(Object target, ArrayList out) {
        Activity activity = (Activity)target;
        Class<WebView> webViewClass = WebView.class;
        ViewConfig config = this.config;
        // Searches the activity for WebView instances using the configured id name, id value and
        // tags, adding matches to out; both boolean options are passed as false and the extra
        // argument as null.
        WebViewHelper.collectViews(activity, webViewClass, config.idName, config.idValue, false, false, null, config.tags, out);
    }

    @Override
    public final TrackerHelper createHelper() {
        // The tracker acts as its own helper.
        return this;
    }

    static {
        // Both keys are fixed once, at class load, through StringFog.decrypt.
        TRACKER_KEY = StringFog.decrypt("", "");
        TRACKER_EXTRA_KEY = StringFog.decrypt("", "");
    }
}
