/*
 * Enqueues two vungle jobs whose delays come from system properties, moves the main looper's clock
 * past both delays, and waits on a latch that the job policy releases once per job. The scheduler
 * gets a factory from a tag to the Runnable it runs, an executor and the policy. After that it
 * prints one bid token from the moloco factory and the ORTB JSON provider instance.
 */
package example;

import android.app.Activity;
import android.os.Looper;

import com.moloco.sdk.internal.ortb.OrtbJsonProvider;
import com.moloco.sdk.internal.services.bidtoken.providers.BidTokenComponentsProvider;
import com.vungle.ads.internal.executor.VungleExecutor;
import com.vungle.ads.internal.task.JobPolicy;
import com.vungle.ads.internal.task.JobScheduler;
import com.vungle.ads.internal.task.JobSpec;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/** Runs the vungle job scheduler and the moloco bid-token and ORTB parts as the SDKs would. */
public class MolocoVungleExample {

    public static void run(Activity activity) {
        // parseLong throws NumberFormatException when the property is not a whole number.
        long first = Long.parseLong(System.getProperty("vungle.job1.delayMillis", "0"));
        long second = Long.parseLong(System.getProperty("vungle.job2.delayMillis", "2000"));
        // Two counts, one per enqueued job.
        CountDownLatch done = new CountDownLatch(2);
        // Counts down for every job it sees, failed or not; failure is null when the job
        // succeeded.
        JobPolicy policy = (spec, failure, scheduler) -> {
            System.out.println("vungle job ran: " + spec + (failure == null ? "" : " failed: " + failure));
            done.countDown();
        };
        JobScheduler scheduler = new JobScheduler(
                tag -> () -> System.out.println("vungle job " + tag + " on " + Thread.currentThread().getName()),
                new VungleExecutor(2), policy);
        scheduler.enqueue(new JobSpec("config", first, false));
        scheduler.enqueue(new JobSpec("cache-cleanup", second, true));
        // Advances virtual time by the larger delay, 2000 ms with the defaults, so both delays
        // have elapsed.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(Math.max(first, second)));
        try {
            // Real-time wait of at most 5 s; false means fewer than two jobs reached the policy.
            System.out.println("vungle jobs all ran: " + done.await(5, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set; the moloco part still runs.
            Thread.currentThread().interrupt();
        }
        System.out.println("moloco bid token: " + BidTokenComponentsProvider.FACTORY.create().provide());
        System.out.println("moloco ORTB serializer: " + OrtbJsonProvider.getInstance());
    }
}
