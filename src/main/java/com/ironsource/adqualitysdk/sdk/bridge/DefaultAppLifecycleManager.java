/*
 * Tracks which activities are started and which one was last resumed, and relays every activity
 * callback to the registered listeners that also implement ActivityLifecycleCallbacks. attach is
 * the entry point: it records the given activity and registers this object with the Application
 * only on the first call that supplies an application. State is read and changed under the
 * object's monitor, while listeners are called after the lock is released. The app counts as in
 * the foreground while at least one activity is started and not yet stopped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

// Follows the app's activities once attached and hands each event to the listeners.
public final class DefaultAppLifecycleManager extends AppLifecycleManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly so the manager never keeps an activity alive; get() may return null once the
     * activity is collected.
     */
    public WeakReference<Activity> topActivity = new WeakReference<>(null);
    /**
     * Backed by a WeakHashMap, so an activity that is collected without a stop callback drops out
     * of the set by itself.
     */
    public final Set<Activity> started = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void attach(Application application, Activity activity) {
        synchronized (this) {
            // The activity is recorded on every call, even after initialization, so a later attach
            // still updates the top activity and the started set.
            if (activity != null) {
                this.topActivity = new WeakReference<>(activity);
                this.started.add(activity);
            }
            // Later calls, and calls without an application, stop here; registering a second time
            // would deliver every callback twice.
            if (this.initialized || application == null) {
                return;
            }
            this.initialized = true;
        }
        application.registerActivityLifecycleCallbacks(this);
        // notifyActivityAttached runs only on the call that registers, and only when an activity
        // was given.
        if (activity != null) {
            Iterator it = getListeners().iterator();
            while (it.hasNext()) {
                ((AppLifecycleListener) it.next()).notifyActivityAttached(activity);
            }
        }
    }

    @Override
    public final Activity getTopActivity() {
        synchronized (this) {
            return this.topActivity.get();
        }
    }

    @Override
    public final boolean isInForeground() {
        synchronized (this) {
            return !this.started.isEmpty();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (Object l : activityListeners()) {
            ((Application.ActivityLifecycleCallbacks) l).onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        boolean cameForward;
        synchronized (this) {
            // True when this start moves the set from empty to one activity; starting B while A is
            // still started gives false, so notifyActivityReady fires once per return to the
            // foreground.
            cameForward = this.started.isEmpty();
            this.started.add(activity);
        }
        for (Object l : activityListeners()) {
            ((Application.ActivityLifecycleCallbacks) l).onActivityStarted(activity);
        }
        if (cameForward) {
            for (Object l : getListeners()) {
                ((AppLifecycleListener) l).notifyActivityReady(activity);
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        synchronized (this) {
            this.topActivity = new WeakReference<>(activity);
        }
        for (Object l : activityListeners()) {
            ((Application.ActivityLifecycleCallbacks) l).onActivityResumed(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        for (Object l : activityListeners()) {
            ((Application.ActivityLifecycleCallbacks) l).onActivityPaused(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        synchronized (this) {
            this.started.remove(activity);
        }
        for (Object l : activityListeners()) {
            ((Application.ActivityLifecycleCallbacks) l).onActivityStopped(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (Object l : activityListeners()) {
            ((Application.ActivityLifecycleCallbacks) l).onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        synchronized (this) {
            // Cleared only when the destroyed activity is the recorded one, so destroying a
            // background activity keeps the current top.
            if (this.topActivity.get() == activity) {
                this.topActivity = new WeakReference<>(null);
            }
        }
        for (Object l : activityListeners()) {
            ((Application.ActivityLifecycleCallbacks) l).onActivityDestroyed(activity);
        }
    }

    /**
     * Returns a new list holding only the listeners that also implement
     * ActivityLifecycleCallbacks, so each callback loop runs over this filtered list.
     */
    public final ArrayList activityListeners() {
        ArrayList out = new ArrayList();
        for (Object l : getListeners()) {
            if (l instanceof Application.ActivityLifecycleCallbacks) {
                out.add(l);
            }
        }
        return out;
    }
}
