/*
 * Describes one scan for views in an activity. execute posts a ViewabilityCheckTask for this task
 * through EventBus.postMain, and dispatch stores the list of views the scan returns. found is
 * volatile and replaced as a whole rather than edited, so a reader on another thread sees either
 * the old list or the new one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

// A pending scan for views of a class in an activity, and the views it found last.
public final class PendingTask {
    public final Class targetClass;
    public final Settings settings;
    public final Activity activity;
    public final View view;
    public final List<View> views = new ArrayList<>();
    public volatile List<View> found = new ArrayList<>();

    public PendingTask(Class targetClass, Settings settings, Activity activity, View view) {
        this.targetClass = targetClass;
        this.settings = settings;
        this.activity = activity;
        this.view = view;
    }

    public static void dispatch(PendingTask task, List<View> views) {
        task.found = views;
    }

    public final void execute() {
        EventBus.postMain(new ViewabilityCheckTask(this, activity, view));
    }

    public static final class Settings {
        public boolean trackHidden;
        public boolean runAsync;
        public final List ignoredIds = new ArrayList();
        public final List ignoredClasses = new ArrayList();
    }
}
