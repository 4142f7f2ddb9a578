/*
 * Starts the ad-quality SDK with an app key and user id from system properties, then pumps its
 * thread and the main looper until the init listener reports. It then makes four more SDK calls
 * and shuts the SDK down. After each step it prints the SDK log lines added since the previous
 * print, so each call's output sits under its own name. logsSeen is the shared cursor into
 * Robolectric's log list: run sets it, and printLogs reads and advances it.
 */
package example;

import android.app.Activity;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.bridge.EventBus;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Starts the ad-quality SDK from the game's activity as an app does, then makes a few of its calls. */
public class AdQualityExample {

    /**
     * Index of the first log entry not printed yet; every entry before it was logged earlier or
     * already shown.
     */
    private static int logsSeen;

    public static void run(Activity activity) {
        String appKey = System.getProperty("adquality.appKey", "demoAppKey");
        String userId = System.getProperty("adquality.userId", "player-1");
        // One count, released by either listener callback, so the wait loop ends on success and on
        // failure alike.
        CountDownLatch outcome = new CountDownLatch(1);
        IronSourceAdQuality adQuality = IronSourceAdQuality.getInstance();
        ISAdQualityConfig config = new ISAdQualityConfig.Builder()
                .setUserId(userId)
                .setAdQualityInitListener(new ISAdQualityInitListener() {
                    @Override
                    public void adQualitySdkInitSuccess() {
                        System.out.println("adquality init listener: success");
                        outcome.countDown();
                    }

                    @Override
                    public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                        System.out.println("adquality init listener: failed " + error + " '" + message + "'");
                        outcome.countDown();
                    }
                })
                .build();
        // Taken just before initialize, so logs left by the examples that ran earlier are never
        // printed here.
        logsSeen = ShadowLog.getLogs().size();
        System.out.println("adquality " + IronSourceAdQuality.getSDKVersion() + ": initialize(activity, " + appKey
                + ", user " + userId + ")");
        adQuality.initialize(activity, appKey, config);
        // The SDK starts on its own thread, loads its start-up source after a delay and calls the
        // listener on the main thread: let the clock run, at most 10 s.
        for (int i = 0; i < 500 && outcome.getCount() > 0; i++) {
            // Drains what is queued on the SDK thread right now first, so anything it posts to the
            // main thread is waiting for the next step.
            Shadows.shadowOf(EventBus.thread.getLooper()).idle();
            // Moves the paused main looper 20 ms of virtual time and runs what falls due, which is
            // how delayed posts get to run; 500 rounds of 20 ms give the 10 s.
            ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofMillis(20));
            try {
                // Real time for work that runs outside the two loopers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and stops waiting; the calls below still run,
                // whatever stage init reached.
                Thread.currentThread().interrupt();
                break;
            }
        }
        // Printed whether init finished or the 10 s ran out; after a time-out neither listener
        // line appears.
        printLogs();
        call("changeUserId(" + userId + "-2)", () -> adQuality.changeUserId(userId + "-2"));
        call("setMetaData(level, 12)", () -> adQuality.setMetaData("level", "12"));
        call("setSegment(whales)", () -> adQuality.setSegment(new ISAdQualitySegment.Builder()
                .setSegmentName("whales").setCustomData("spent", "100").build()));
        call("sendCustomMediationRevenue(LevelPlay, rewarded, 0.02)", () -> adQuality.sendCustomMediationRevenue(
                new ISAdQualityCustomMediationRevenue.Builder().setMediationNetwork(ISAdQualityMediationNetwork.LEVEL_PLAY)
                        .setAdType(ISAdQualityAdType.REWARDED).setRevenue(0.02).setCustomData("{\"placement\":\"end\"}").build()));
        // Comes last, after the other calls were drained and their logs printed.
        call("shutdown()", adQuality::shutdown);
    }

    /**
     * Each call is printed, run on the current thread, then followed by one drain of both loopers
     * without moving the clock, so only work already due runs and anything delayed stays queued.
     */
    private static void call(String name, Runnable call) {
        System.out.println("adquality " + name);
        call.run();
        // Let the SDK's own thread and then the main thread run what the call handed them.
        Shadows.shadowOf(EventBus.thread.getLooper()).idle();
        ShadowLooper.shadowMainLooper().idle();
        printLogs();
    }

    // What the SDK logged since the last look (its own texts are hidden: most are empty).
    private static void printLogs() {
        // The list holds every entry since Robolectric started, so starting at logsSeen prints
        // only the new ones; if the list got shorter, nothing prints and logsSeen drops to the new
        // size.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (int i = logsSeen; i < logs.size(); i++) {
            ShadowLog.LogItem item = logs.get(i);
            // One letter per priority, for example Log.WARN gives W; ASSERT and any other value
            // print as V.
            String level = item.type == Log.ERROR ? "E" : item.type == Log.WARN ? "W" : item.type == Log.INFO ? "I"
                    : item.type == Log.DEBUG ? "D" : "V";
            // The throwable is appended only when one was logged.
            System.out.println("  sdk log " + level + "/'" + item.tag + "': '" + item.msg + "'"
                    + (item.throwable != null ? " " + item.throwable : ""));
        }
        logsSeen = logs.size();
    }
}
