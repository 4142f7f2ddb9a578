/*
 * Runs the SDK inside a Robolectric app and checks its app-level behavior: foreground and
 * background tracking, the report of the activity it was initialized from, handling of a
 * connectivity change, and crash handling. setUp first clears the SDK's singletons and installs a
 * recording default crash handler. It then initializes the SDK from a created activity, waits for
 * the event tracker and drains pending work. Each test drives activities, broadcasts or handlers
 * and reads the SDK's fields directly. The recording handler goes in before initialization, so the
 * SDK's CrashHandler, installed afterwards, has it as the earlier handler to hand crashes on to.
 */
package com.ironsource.adqualitysdk.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.bridge.AppLifecycleListener;
import com.ironsource.adqualitysdk.sdk.bridge.AppLifecycleManager;
import com.ironsource.adqualitysdk.sdk.bridge.CrashHandler;
import com.ironsource.adqualitysdk.sdk.bridge.EventBus;
import com.ironsource.adqualitysdk.sdk.bridge.EventDispatcher;
import com.ironsource.adqualitysdk.sdk.bridge.EventManager;
import com.ironsource.adqualitysdk.sdk.bridge.GlobalState;
import com.ironsource.adqualitysdk.sdk.bridge.LogUtils;
import com.ironsource.adqualitysdk.sdk.bridge.NetworkReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeviceAppTest {
    /**
     * The default handler that was in place before the test; tearDown puts it back so neither the
     * recording handler nor the SDK's handler outlives the test.
     */
    private Thread.UncaughtExceptionHandler saved;
    private ActivityController<Activity> controller;
    private EventManager events;
    /**
     * Errors that the SDK's crash handler passes on to the handler it replaced; only the crash
     * test reads them.
     */
    private final List<Throwable> handedOn = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The SDK keeps its state in singletons: start each test from none.
        GlobalState.instance = null;
        AppLifecycleManager.instance = null;
        saved = Thread.getDefaultUncaughtExceptionHandler();
        // Must come before initialize, so this recorder is the handler the SDK's CrashHandler
        // finds and delegates to.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handedOn.add(error));
        controller = Robolectric.buildActivity(Activity.class).create();
        // The activity is created but not started, so the SDK is initialized from an activity that
        // has not yet reached the foreground.
        IronSourceAdQuality.getInstance().initialize(controller.get(), "appKey",
                new ISAdQualityConfig.Builder().setLogLevel(ISAdQualityLogLevel.DEBUG).build());
        GlobalState state = GlobalState.getInstance();
        // The event tracker is set asynchronously after initialize, so the loop polls every 10 ms
        // for up to 5 s; if it never appears, events stays null and the tests that use it fail
        // with a NullPointerException.
        long deadline = System.currentTimeMillis() + 5000;
        while (state.eventTracker == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        events = state.eventTracker;
        idle();
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    /**
     * Drains three rounds of pending work: each round posts a latch to EventBus, waits up to 5 s
     * for it to run, then runs whatever the main looper holds. Several rounds let work that passes
     * back and forth between the bus and the main thread settle, and the assert fails the test if
     * the bus stalls.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            CountDownLatch latch = new CountDownLatch(1);
            EventBus.post(latch::countDown);
            assertTrue(latch.await(5, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void appForegroundAndBackground() {
        AppLifecycleManager lifecycle = AppLifecycleManager.getInstance();
        List<Activity> cameForward = new ArrayList<>();
        lifecycle.addListener(new AppLifecycleListener() {
            public void notifyActivityReady(Activity activity) { cameForward.add(activity); }
            public void notifyActivityAttached(Activity activity) { }
        });
        // Resuming makes the app foreground with this activity on top; stopping its only started
        // activity must then send it to the background.
        controller.start().resume();
        assertTrue(lifecycle.isInForeground());
        assertSame(controller.get(), lifecycle.getTopActivity());
        controller.pause().stop();
        assertFalse(lifecycle.isInForeground());
        controller.start();
        // Initialized from the activity, the app was in the foreground already at its first start.
        assertEquals(List.of(controller.get()), cameForward);
    }

    @Test
    public void attachedFromOnCreateGoesToBackgroundOnStop() {
        // Attached with an activity not yet started (GlobalState's activity branch): its start is no second one.
        AppLifecycleManager.instance = null;
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).create();
        AppLifecycleManager lifecycle = AppLifecycleManager.getInstance();
        lifecycle.attach(RuntimeEnvironment.getApplication(), other.get());
        assertTrue(lifecycle.isInForeground());
        // One full cycle from start to stop must leave the app in the background.
        other.start().resume().pause().stop();
        assertFalse(lifecycle.isInForeground());
    }

    @Test
    public void activityInitializedFromIsReported() {
        // The tracker's debug line ends with the event's data: the activity's name, under a hidden key.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(item -> item.type == Log.DEBUG
                && item.msg.endsWith("\n{\"\":\"" + Activity.class.getName() + "\"}")));
    }

    @Test
    public void connectivityChangeFailsAtTheHiddenServiceName() throws Exception {
        // The tracker's own listener must already be registered; a counting listener is added
        // beside it to see whether listeners get told. Both steps run under the receiver's lock.
        NetworkReceiver network = events.network.receiver;
        int[] told = {0};
        synchronized (network) {
            assertTrue(network.listeners.contains(events.receiver));
            network.listeners.add(() -> told[0]++);
        }
        // The dispatcher's record of sent keys is emptied, so any key found later comes from this
        // broadcast.
        EventDispatcher reports = (EventDispatcher) LogUtils.listenerRef.get();
        synchronized (reports.sentKeys) {
            reports.sentKeys.clear();
        }
        // Searches the registrations for the SDK's receiver so that its filter's first action can
        // be reused.
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.getBroadcastReceiver() == network) {
                // The change as the receiver registered for it (its action is hidden).
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(wrapper.getIntentFilter().getAction(0)));
            }
        }
        // The broadcast is delivered on the main looper; idle() then drains any work the receiver
        // posted to the event bus.
        shadowOf(Looper.getMainLooper()).idle();
        idle();
        // Its check asks for the connectivity service by a hidden name, which no context answers:
        // the check fails, and the failure goes to the SDK's error events; no listener is told.
        assertFalse(reports.sentKeys.isEmpty());
        assertFalse(network.isConnected());
        // Zero shows that the failed check told no listener, the added counter included.
        assertEquals(0, told[0]);
    }

    @Test
    public void uncaughtExceptionReportedAndHandedOn() {
        // After setUp's initialize, the default handler is a CrashHandler that belongs to the
        // event tracker.
        CrashHandler installed = (CrashHandler) Thread.getDefaultUncaughtExceptionHandler();
        assertSame(events, installed.owner);
        EventDispatcher reports = (EventDispatcher) LogUtils.listenerRef.get();
        synchronized (reports.sentKeys) {
            reports.sentKeys.clear();
        }
        RuntimeException crash = new RuntimeException("crash");
        // Called directly on the test thread rather than by throwing, so the test keeps running
        // afterwards.
        installed.uncaughtException(Thread.currentThread(), crash);
        // Reported to the SDK's error events (its keys are hidden), then handed to the app's earlier handler.
        assertFalse(reports.sentKeys.isEmpty());
        // Exactly this one crash, the same object, reaches the recording handler.
        assertEquals(List.of(crash), handedOn);
    }
}
