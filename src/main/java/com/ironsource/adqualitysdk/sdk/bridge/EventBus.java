/*
 * Every background method posts to one HandlerThread started when the class loads, so those tasks
 * run one at a time in posting order; the many named variants differ only in name. postMain,
 * postToMain, dispatch and register post to the main looper instead, and postImmediate is the only
 * method that runs the task on the caller's thread. Delays are in milliseconds, counted from the
 * moment of posting.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

// Runs the SDK's tasks: one background thread for its own work and the main thread for the app's callbacks.
public final class EventBus {
    /**
     * Started in the static initializer, before handler is built on its looper; nothing in this
     * class ever quits the thread.
     */
    public static final HandlerThread thread = startThread();
    public static final Handler handler = new Handler(thread.getLooper());
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static HandlerThread startThread() {
        HandlerThread handlerThread = new HandlerThread(EventBus.class.getName());
        handlerThread.start();
        return handlerThread;
    }

    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void postDelayed(Runnable task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    // Runs the task at once on the calling thread.
    public static void postImmediate(Runnable task) {
        task.run();
    }

    public static void postMain(Runnable task) {
        mainHandler.post(task);
    }

    public static void postQueued(Runnable task) {
        post(task);
    }

    public static void postBackground(Runnable task) {
        post(task);
    }

    public static void postIo(Runnable task) {
        post(task);
    }

    public static void postSafe(Runnable task) {
        post(task);
    }

    public static void postSend(Runnable task) {
        post(task);
    }

    public static void postSticky(Runnable task) {
        post(task);
    }

    public static void postSafeDelayed(Runnable task, long delayMs) {
        postDelayed(task, delayMs);
    }

    public static void schedule(Runnable task, long delayMs) {
        postDelayed(task, delayMs);
    }

    public static void submit(Runnable task) {
        post(task);
    }

    public static void enqueue(Runnable task) {
        post(task);
    }

    public static void broadcast(Runnable task) {
        post(task);
    }

    public static void dispatchAsync(Runnable task) {
        post(task);
    }

    public static void postToMain(Runnable task) {
        postMain(task);
    }

    public static void dispatch(Runnable task) {
        postMain(task);
    }

    public static void register(Runnable task) {
        postMain(task);
    }
}
