/*
 * Holds one process-wide lifecycle manager and a set of AppLifecycleListener objects that callers
 * read as copies. The manager is created lazily as a DefaultAppLifecycleManager. Subclasses supply
 * attaching to the application, the top activity and the foreground state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class AppLifecycleManager {

    public static AppLifecycleManager instance;
    public boolean initialized = false;
    public final HashSet listeners = new HashSet<>();

    static {
        StringFog.decrypt("", "");
    }

    /**
     * The class lock makes concurrent first calls share a single instance instead of each building
     * one.
     */
    public static AppLifecycleManager getInstance() {
        synchronized (AppLifecycleManager.class) {
            if (instance == null) {
                instance = new DefaultAppLifecycleManager();
            }
            return instance;
        }
    }

    public abstract void attach(Application application, Activity activity);
    public abstract Activity getTopActivity();
    public abstract boolean isInForeground();

    /**
     * Being a HashSet, adding a listener that is already present has no effect, so each listener
     * is held once.
     */
    public final void addListener(AppLifecycleListener l) {
        synchronized (this) {
            this.listeners.add(l);
        }
    }

    /**
     * Copies the set under the same lock, so callers can iterate while other threads add
     * listeners.
     */
    public final ArrayList getListeners() {
        synchronized (this) {
            return new ArrayList<>(this.listeners);
        }
    }
}
