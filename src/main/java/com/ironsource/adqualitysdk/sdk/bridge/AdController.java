/*
 * Defines the ad controller contract (state checks, size and id getters, extras, load and show)
 * and hands out one shared implementation. getInstance creates an AdControllerImpl on its first
 * call and returns that same object on every later call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.HashMap;

public abstract class AdController extends AdControllerBase {
    public static AdControllerImpl instance;

    /**
     * Synchronized, so concurrent first calls share the class lock for the null check and the
     * assignment and cannot each build their own AdControllerImpl.
     */
    public static synchronized AdController getInstance() {
        if (instance == null) {
            instance = new AdControllerImpl();
        }
        return instance;
    }

    public abstract boolean isEnabled();

    public abstract void release();

    public abstract boolean isLoaded();

    public abstract boolean isExpired();

    public abstract boolean isClickable();

    public abstract boolean isVisible();

    public abstract boolean isReady();

    public abstract boolean isPaused();

    public abstract String getAdUnitId();

    public abstract HashMap getExtras();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract String getPlacementId();

    public abstract void load(Context context, AdRequest adRequest, AdConfig adConfig, AdCallback adCallback, boolean testMode);

    public abstract void show(Context context, AdEvent user, boolean needTimeout);

}
