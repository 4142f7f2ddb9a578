/*
 * Gives each event test a freshly initialized SDK and waits until its background threads are quiet
 * before any assertion. startSdk clears the singleton state, initializes through the public entry
 * point, and then drain runs until the event bus, the key-value worker, the event manager and its
 * sender, and the main looper have all finished what was queued. Subclasses then read the running
 * EventManager and AdControllerImpl from the fields. The default crash handler is captured when
 * the test object is built and put back after every test.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Starts the SDK as an app does (fresh GlobalState each test) and waits for its threads. */
public abstract class EventsTestBase {
    Application app;
    EventManager events;
    AdControllerImpl controller;
    /**
     * Set only by the failure callback of the latest start, and reset to null before each start so
     * an error from an earlier start never carries over.
     */
    ISAdQualityInitError initError;

    // Each start installs the SDK's crash handler, which ends the process when it has none to hand on to.
    private final Thread.UncaughtExceptionHandler savedHandler = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
    }

    @Before
    public void startSdk() throws Exception {
        app = RuntimeEnvironment.getApplication();
        start();
        // Read only after start has drained, so the manager made during initialization is already
        // in place.
        events = GlobalState.getInstance().eventTracker;
        controller = (AdControllerImpl) AdController.getInstance();
        assertTrue(events.isRunning());
        assertFalse(events.disabled); // started
    }

    void start() throws Exception {
        GlobalState.instance = null; // the singleton outlives a test; a new process starts with none
        initError = null;
        IronSourceAdQuality.getInstance().initialize(app, "appKey", new ISAdQualityConfig.Builder().setUserId("user1")
                .setAdQualityInitListener(new ISAdQualityInitListener() {
                    public void adQualitySdkInitSuccess() {
                    }

                    public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                        initError = error;
                    }
                }).build());
        drain();
    }

    /**
     * Posts a marker and waits for it; a Handler runs posts in order, so its return means
     * everything queued before it has run. Fails the test if the thread does not reach the marker
     * within ten seconds.
     */
    static void idle(Handler handler) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        handler.post(latch::countDown);
        assertTrue(latch.await(10, TimeUnit.SECONDS));
    }

    void drain() throws InterruptedException {
        // Several passes, because work run on one thread can post more work to the others, which a
        // single pass would leave queued.
        for (int i = 0; i < 4; i++) {
            idle(EventBus.handler);
            idle(KeyValueStore.getWorkerHandler());
            // Early in a start the state may still be unset; then only the bus, the worker and the
            // main looper are waited for.
            EventManager tracker = GlobalState.instance == null ? null : GlobalState.instance.eventTracker;
            if (tracker != null) {
                idle(tracker.handler); // its reload sets running
                idle(tracker.sender.handler);
            }
            // Main-thread work queued under Robolectric runs only when the shadow looper is idled
            // here.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Entries in the event store (the SDK's own count, as its batching reads it). */
    int stored() {
        return events.storage.store.store.storage.count(events.storage.keyPrefix);
    }
}
