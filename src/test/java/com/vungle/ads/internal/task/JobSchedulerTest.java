/*
 * Checks that a JobScheduler runs queued job specs once their delay has passed, earliest due
 * first, that a spec made with true as its last argument replaces a pending spec with the same
 * tag, and that a job's exception reaches the policy. The scheduler gets a factory whose runnable
 * throws only for tag "bad", a two-thread executor, and a policy that records each finished spec
 * with its failure. Each test moves the Robolectric main looper's clock forward, then waits on the
 * recorded queue from the test thread.
 */
package com.vungle.ads.internal.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vungle.ads.internal.executor.VungleExecutor;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobSchedulerTest {

    /**
     * The policy fills this queue on executor threads and the test thread drains it, so a blocking
     * poll is what lets a test wait for a job.
     */
    private final BlockingQueue<Object[]> finished = new LinkedBlockingQueue<>();
    private final JobPolicy policy = (spec, failure, scheduler) -> finished.add(new Object[] {spec, failure});
    private final JobScheduler scheduler = new JobScheduler(tag -> () -> {
        if (tag.equals("bad")) throw new IllegalStateException(tag);
    }, new VungleExecutor(2), policy);

    private JobSpec next() throws InterruptedException {
        // The timeout turns a job that never finishes into null and a failed assertSame, not a
        // hung test.
        Object[] done = finished.poll(5, TimeUnit.SECONDS);
        return done == null ? null : (JobSpec) done[0];
    }

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void jobsRunWhenDueEarliestFirst() throws Exception {
        JobSpec now = new JobSpec("now", 0, false);
        JobSpec late = new JobSpec("late", 5000, false);
        JobSpec soon = new JobSpec("soon", 1000, false);
        scheduler.enqueue(now);
        assertSame(now, next());
        scheduler.enqueue(late);
        scheduler.enqueue(soon);
        advance(1000);
        assertSame(soon, next());
        // At 1000 ms only soon is due, so this shows late, due at 5000 ms, did not fire with it.
        assertNull(finished.poll(200, TimeUnit.MILLISECONDS));
        advance(4000);
        assertSame(late, next());
    }

    @Test
    public void uniqueJobReplacesPendingJobWithSameTag() throws Exception {
        JobSpec first = new JobSpec("sync", 1000, false);
        JobSpec second = new JobSpec("sync", 2000, true);
        scheduler.enqueue(first);
        scheduler.enqueue(second);
        advance(3000);
        assertSame(second, next());
        // Three seconds passed both delays, so first would show up here if it were still pending.
        assertNull(finished.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void failingJobIsReportedToThePolicy() throws Exception {
        scheduler.enqueue(new JobSpec("bad", 0, false));
        Object[] done = finished.poll(5, TimeUnit.SECONDS);
        assertEquals("bad", ((JobSpec) done[0]).tag());
        assertTrue(done[1] instanceof IllegalStateException);
    }
}
