/*
 * Exercises the SDK through GlobalState: starts from an application or an activity, refusals of
 * bad input, config merging, state setters, custom revenue, pause and shutdown. Results come from
 * three places: init outcomes collected in heard, error counts and debug lines in ShadowLog, and
 * the SDK's own fields. Start-up work runs on the main looper and the EventBus thread, so tests
 * call waitFor and settle before asserting. setUp clears the singletons so each test begins before
 * any start.
 */
package com.ironsource.adqualitysdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.bridge.AdController;
import com.ironsource.adqualitysdk.sdk.bridge.AdControllerImpl;
import com.ironsource.adqualitysdk.sdk.bridge.AppLifecycleManager;
import com.ironsource.adqualitysdk.sdk.bridge.EventBus;
import com.ironsource.adqualitysdk.sdk.bridge.GlobalState;
import com.unity3d.player.UnityPlayerActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    /**
     * Filled by listener callbacks and polled by waitFor, so it is a concurrent list.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private Application app;
    private GlobalState sdk;

    // Each start installs the SDK's crash handler, which ends the process when it has none to hand on to.
    private final Thread.UncaughtExceptionHandler savedHandler = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreCrashHandler() {
        // Restores the handler saved when the test instance was built, undoing the one the start
        // installed.
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
    }

    @Before
    public void setUp() {
        // The SDK keeps its state in singletons for the whole process: each test starts from none.
        GlobalState.instance = null;
        AdController.instance = null;
        AppLifecycleManager.instance = null;
        app = RuntimeEnvironment.getApplication();
        sdk = (GlobalState) IronSourceAdQuality.getInstance();
    }

    /**
     * Records success as name:SUCCESS and failure as name:ERROR using the enum's name, so
     * assertHeard checks order and outcome together.
     */
    private ISAdQualityInitListener listener(String name) {
        return new ISAdQualityInitListener() {
            public void adQualitySdkInitSuccess() {
                heard.add(name + ":SUCCESS");
            }

            public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                heard.add(name + ":" + error);
            }
        };
    }

    // The SDK reads a controller config from the metadata under a hidden key; with the hidden keys
    // empty, {"": true} there turns every controller flag on and the start succeeds.
    private ISAdQualityConfig.Builder starting(String name) {
        return new ISAdQualityConfig.Builder().setAdQualityInitListener(listener(name))
                .setLogLevel(ISAdQualityLogLevel.DEBUG).setMetaData("", "{\"\":true}");
    }

    /**
     * Starts with a config that succeeds, waits for isInitialized and settles; the success stays
     * in heard as a:SUCCESS until an assertHeard clears it.
     */
    private void start() {
        sdk.initialize(app, "appKey", starting("a").build());
        waitFor(sdk::isInitialized);
        settle();
    }

    /**
     * Polls up to 1000 times, each round advancing the main looper clock by 10 ms and sleeping 10
     * ms, about 10 s in all. It then asserts the condition, so the test fails if the condition
     * never came true.
     */
    private static void waitFor(BooleanSupplier done) {
        // The start-up source's load task is posted with a delay: let the clock run.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Drains the EventBus looper and then the main looper, three times over, so work one posts to
     * the other also runs.
     */
    private static void settle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(EventBus.thread.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits for at least the expected number of outcomes, settles so late ones are included, then
     * requires the exact list in order and clears it.
     */
    private void assertHeard(String... expected) {
        waitFor(() -> heard.size() >= expected.length);
        settle();
        assertEquals(Arrays.asList(expected), heard);
        heard.clear();
    }

    /**
     * Counts ERROR lines logged so far; tests compare against a count taken just before their
     * calls, because earlier steps log too.
     */
    private static int errors() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type == Log.ERROR) {
                count++;
            }
        }
        return count;
    }

    // What the event tracker was handed: its debug line ends with the event's data.
    private static int reported(String data) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Each test gives its revenues distinct data strings, so this count tells them apart.
            if (item.type == Log.DEBUG && item.msg.endsWith("\n{\"\":\"" + data + "\"}")) {
                count++;
            }
        }
        return count;
    }

    private static ISAdQualityCustomMediationRevenue revenue(ISAdQualityMediationNetwork network,
                                                            ISAdQualityAdType type, double value, String data) {
        return new ISAdQualityCustomMediationRevenue.Builder().setMediationNetwork(network).setAdType(type)
                .setRevenue(value).setCustomData(data).build();
    }

    @Test
    public void initializeFromApplicationAndActivity() {
        // The controller config's address is hidden: it never arrives and the start times out.
        sdk.initialize(app, "appKey", new ISAdQualityConfig.Builder().setAdQualityInitListener(listener("a")).build());
        assertHeard("a:CONNECTOR_LOAD_TIMEOUT");
        assertFalse(sdk.isInitialized());
        // Still initializing; the config kept by the first call is merged in.
        sdk.initialize(app, "appKey", new ISAdQualityConfig.Builder().setAdQualityInitListener(listener("b")).build());
        // The first start's listener is told again as well, and it comes before b.
        assertHeard("a:AD_QUALITY_ALREADY_INITIALIZED", "b:AD_QUALITY_ALREADY_INITIALIZED");

        // Resets the singletons mid-test so the activity path starts fresh.
        setUp();
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        sdk.initializeWithGameId(activity, "gameId", starting("c").build());
        assertHeard("c:SUCCESS");
        assertTrue(sdk.isInitialized());
        // Starting from an activity records it as the top activity and marks the app as in the
        // foreground.
        assertSame(activity, AppLifecycleManager.getInstance().getTopActivity());
        assertTrue(AppLifecycleManager.getInstance().isInForeground());
        sdk.initialize(activity, "appKey", starting("d").build());
        // Once initialized, any further initialize is refused.
        assertHeard("d:AD_QUALITY_ALREADY_INITIALIZED");
    }

    @Test
    public void initializeRefusals() {
        sdk.initialize(app, "", starting("key").build());
        sdk.initializeWithGameId(app, null, starting("game").build());
        sdk.initialize(app, "appKey", starting("user").setUserId("").build());
        Context orphan = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return null;
            }
        };
        sdk.initialize(orphan, "appKey", starting("orphan").build());
        // An empty app key, a null game id, an empty user id and a context without an application
        // context are each refused; outcomes arrive in call order and leave the SDK not
        // initializing.
        assertHeard("key:ILLEGAL_APP_KEY", "game:ILLEGAL_GAME_ID", "user:ILLEGAL_USER_ID", "orphan:EXCEPTION_ON_INIT");
        assertFalse(sdk.isInitializing());

        start();
        sdk.shutdown();
        sdk.initialize(app, "appKey", starting("late").build());
        // Shutdown tells the started listener a, and a later initialize is refused with the same
        // error.
        assertHeard("a:SUCCESS", "a:AD_QUALITY_SDK_WAS_SHUTDOWN", "late:AD_QUALITY_SDK_WAS_SHUTDOWN");
    }

    @Test
    public void configSetEarlierIsMergedUnlessFlagged() {
        ISAdQualityConfig early = new ISAdQualityConfig.Builder().setMetaData("m", "1")
                .setAdQualityInitListener(listener("early")).build();
        sdk.setConfig(early);
        sdk.initialize(app, "appKey", new ISAdQualityConfig.Builder().setAdQualityInitListener(listener("now")).build());
        // The earlier config's listener and metadata are merged in, so both listeners hear the
        // timeout, early first.
        assertHeard("early:CONNECTOR_LOAD_TIMEOUT", "now:CONNECTOR_LOAD_TIMEOUT");
        assertEquals("1", sdk.getState().metaData.get("m"));
        // Refused while initializing.
        ISAdQualityConfig later = new ISAdQualityConfig.Builder().build();
        sdk.setConfig(later);
        // setConfig during initialization leaves sdk.config unchanged.
        assertNotSame(later, sdk.config);

        setUp();
        sdk.setConfig(early);
        sdk.initialize(app, "appKey", starting("now").build());
        assertHeard("now:SUCCESS");
        // With this start config the earlier metadata is not merged, so m is absent after success.
        assertFalse(sdk.getState().metaData.containsKey("m"));
    }

    @Test
    public void stateCallsAfterStart() {
        start();
        sdk.changeUserId("u2");
        sdk.changeUserId("");
        // The empty user id is ignored and u2 stays.
        assertEquals("u2", sdk.getState().getUserId());
        sdk.setUserConsent(true);
        assertTrue(sdk.getState().userConsent);

        for (int i = 1; i <= 6; i++) {
            sdk.setMetaData("k" + i, "v");
        }
        sdk.setMetaData("k1", "again");
        char[] longText = new char[65];
        Arrays.fill(longText, 'x');
        sdk.setMetaData(new String(longText), "v");
        sdk.setMetaData("k2", new String(longText));
        List<Object> keys = new ArrayList<>(sdk.getState().metaData.keySet());
        // Drops the start config's own entry before comparing.
        keys.remove("");
        keys.sort(null);
        // Of k1 to k6 only k1 to k5 are kept besides that entry. Overwriting an existing key
        // works, a 65-character key is rejected, and a 65-character value leaves the old v in
        // place.
        assertEquals(Arrays.asList("k1", "k2", "k3", "k4", "k5"), keys);
        assertEquals("again", sdk.getState().metaData.get("k1"));
        assertEquals("v", sdk.getState().metaData.get("k2"));

        // The segment's metadata key is hidden (empty): setMetaData drops it.
        sdk.setSegment(new ISAdQualitySegment.Builder().setSegmentName("whales").build());
        settle();
        assertEquals("{\"\":true}", sdk.getState().metaData.get(""));

        ISAdQualityAdListener adListener = new ISAdQualityAdListener() { };
        sdk.setAdListener(adListener);
        // The listener is stored as given.
        assertSame(adListener, sdk.adListener);
    }

    @Test
    public void callsRefusedAfterShutdown() {
        start();
        sdk.shutdown();
        settle();
        // Captured after shutdown to show the later setConfig does not replace it.
        ISAdQualityConfig config = sdk.config;
        int before = errors();
        sdk.changeUserId("u3");
        sdk.setMetaData("k", "v");
        sdk.setSegment(new ISAdQualitySegment.Builder().setSegmentName("s").build());
        sdk.setAdListener(new ISAdQualityAdListener() { });
        sdk.setConfig(new ISAdQualityConfig.Builder().build());
        sdk.sendCustomMediationRevenue(revenue(ISAdQualityMediationNetwork.LEVEL_PLAY, ISAdQualityAdType.BANNER, 1, "lp"));
        sdk.shutdown();
        sdk.pause();
        settle();
        // Each of the eight calls after shutdown logs one error: changeUserId, setMetaData,
        // setSegment, setAdListener, setConfig, the revenue, the second shutdown and pause.
        assertEquals(before + 8, errors());
        assertNull(sdk.getState().getUserId());
        assertFalse(sdk.getState().metaData.containsKey("k"));
        assertNull(sdk.adListener);
        assertSame(config, sdk.config);
        assertFalse(sdk.isPaused());
        // None took effect: no user id, no k, no listener, the same config, not paused, and
        // nothing reported.
        assertEquals(0, reported("lp"));
    }

    @Test
    public void revenueRules() {
        int before = errors();
        sdk.sendCustomMediationRevenue(revenue(ISAdQualityMediationNetwork.LEVEL_PLAY, ISAdQualityAdType.BANNER, 1, "early"));
        // Before start, a revenue is refused with one error.
        assertEquals(before + 1, errors());

        start();
        before = errors();
        sdk.sendCustomMediationRevenue(revenue(ISAdQualityMediationNetwork.SELF_MEDIATED, ISAdQualityAdType.REWARDED, -1, "neg"));
        sdk.sendCustomMediationRevenue(revenue(ISAdQualityMediationNetwork.SELF_MEDIATED, ISAdQualityAdType.BANNER, 1, "banner"));
        sdk.sendCustomMediationRevenue(revenue(ISAdQualityMediationNetwork.UNKNOWN, ISAdQualityAdType.REWARDED, 1, "none"));
        sdk.sendCustomMediationRevenue(revenue(ISAdQualityMediationNetwork.LEVEL_PLAY, ISAdQualityAdType.BANNER, 1, "lp"));
        sdk.sendCustomMediationRevenue(revenue(ISAdQualityMediationNetwork.SELF_MEDIATED, ISAdQualityAdType.REWARDED, 2, "sm"));
        settle();
        // The negative value, the self-mediated banner and the unknown network each log one error,
        // giving three.
        assertEquals(before + 3, errors());
        assertEquals(1, reported("lp"));
        // LEVEL_PLAY revenue is reported at once, while the self-mediated rewarded one waits.
        assertEquals(0, reported("sm"));
        // Others are checked once the configured wait (3 s by default) is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        settle();
        // After 3000 ms on the main clock, the waiting revenue is reported once.
        assertEquals(1, reported("sm"));

        // A wait that ends after the shutdown sends nothing.
        sdk.sendCustomMediationRevenue(revenue(ISAdQualityMediationNetwork.SELF_MEDIATED, ISAdQualityAdType.VIDEO, 2, "gone"));
        sdk.shutdown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        settle();
        assertEquals(0, reported("gone"));
        // The three refused revenues stay unreported after all the waits.
        assertEquals(0, reported("banner") + reported("neg") + reported("none"));
    }

    @Test
    public void shutdownAndPause() {
        int before = errors();
        sdk.shutdown();
        assertFalse(sdk.isShutdown());
        sdk.pause();
        assertTrue(sdk.isPaused());
        // Shutdown before any start is refused with one error and isShutdown stays false, while
        // pause before start is accepted without an error.
        assertEquals(before + 1, errors());
        // Paused, the SDK logs at every level, whatever the config's level.
        sdk.initialize(app, "appKey", new ISAdQualityConfig.Builder().setLogLevel(ISAdQualityLogLevel.ERROR)
                .setAdQualityInitListener(listener("p")).build());
        assertHeard("p:CONNECTOR_LOAD_TIMEOUT");
        // The INFO line carrying the SDK version is what the check looks for.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(item -> item.type == Log.INFO
                && item.msg.equals(IronSourceAdQuality.getSDKVersion())));

        // Fresh singletons, so the earlier pause does not carry over.
        setUp();
        start();
        AdControllerImpl controller = (AdControllerImpl) AdController.getInstance();
        before = errors();
        sdk.pause();
        // Once started, pause is refused.
        assertFalse(sdk.isPaused());
        sdk.shutdown();
        assertHeard("a:SUCCESS", "a:AD_QUALITY_SDK_WAS_SHUTDOWN");
        assertTrue(sdk.isShutdown());
        assertNull(controller.handler);
        // Shutdown tells the start listener, clears the controller's handler and stops the event
        // tracker.
        assertFalse(sdk.eventTracker.isRunning());
        // The refused pause and the shutdown together add two errors.
        assertEquals(before + 2, errors());
    }
}
