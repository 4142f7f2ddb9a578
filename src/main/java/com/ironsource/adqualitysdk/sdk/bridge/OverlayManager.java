/*
 * Covers each window's content view group with a touch-intercepting layout and records the most
 * recent touch-down. start registers the resolver with the shared ListenerRegistry. attach posts
 * the given callback to the main thread for any view group not yet in layouts. handleTouch stores
 * the touch time, raw position and a running count, and detach unregisters the resolver and
 * removes every layout. The layouts map and the touch fields are read and written under the
 * manager's own monitor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.WeakHashMap;

// Lays a see-through layer over each window's content and keeps the last touch that went through it.
public final class OverlayManager {
    public final ViewRootResolver resolver = new ViewRootResolver(this);
    /**
     * Weak keys let a window's entry vanish once its view group is collected.
     */
    public final WeakHashMap<ViewGroup, TouchInterceptLayout> layouts = new WeakHashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays -1 until the first touch-down is recorded, then holds an uptimeMillis value.
     */
    public long lastTouchTime = -1;
    public float lastTouchX;
    public float lastTouchY;
    public int touchCount;

    public final void start() {
        ListenerRegistry.getInstance().addListener(resolver);
    }

    public final void detach() {
        ListenerRegistry.getInstance().removeListener(resolver);
        final ArrayList<TouchInterceptLayout> removed;
        synchronized (this) {
            // Copies and clears under the lock, then removes the views on the main thread without
            // holding it.
            removed = new ArrayList<>(layouts.values());
            layouts.clear();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (TouchInterceptLayout layout : removed) {
                    ViewParent parent = layout.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(layout);
                    }
                }
            }
        });
    }

    public static void attach(OverlayManager manager, ViewGroup parent, ViewGroupCallback callback) {
        synchronized (manager) {
            if (manager.layouts.containsKey(parent)) {
                return;
            }
        }
        manager.mainHandler.post(callback);
    }

    public static void handleTouch(OverlayManager manager, MotionEvent event) {
        // Only the first pointer going down counts; moves, ups and extra pointers are ignored.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return;
        }
        synchronized (manager) {
            manager.lastTouchTime = SystemClock.uptimeMillis();
            // Raw coordinates are relative to the screen, not to the overlay view.
            manager.lastTouchX = event.getRawX();
            manager.lastTouchY = event.getRawY();
            manager.touchCount++;
        }
    }
}
