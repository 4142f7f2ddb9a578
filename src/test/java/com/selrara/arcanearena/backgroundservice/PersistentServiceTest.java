/*
 * Tests the foreground service that ServiceBridge starts and stops from the Unity player. Each
 * test builds the player activity so the bridge has a current activity, lets the bridge send its
 * start or stop intent, and builds the service from the intent Robolectric recorded. The main
 * looper's clock is advanced by hand. This checks that the service stops itself exactly when its
 * duration runs out, that a restart without a duration keeps the old one and counts again, and
 * that an explicit stop or a missing activity sends nothing further.
 */
package com.selrara.arcanearena.backgroundservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import com.selrara.arcanearena.R;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PersistentServiceTest {

    private Activity activity;
    private Application app;

    @Before
    public void setUp() {
        // Builds and resumes the player activity; the last test clears UnityPlayer.currentActivity
        // to show that the bridge depends on it.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        app = activity.getApplication();
    }

    private ServiceController<PersistentService> startThroughBridge(int seconds) {
        ServiceBridge.startService(seconds);
        // Robolectric only records the started intent, so the service is created from that intent
        // and given a start command with id 1.
        return Robolectric.buildService(PersistentService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
    }

    private static void idleSeconds(long seconds) {
        // Moves the paused main looper's clock forward and runs the delayed tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void startRunsInForegroundWithNotificationAndStopsAfterDuration() {
        ServiceController<PersistentService> controller = startThroughBridge(5);
        ShadowService service = shadowOf(controller.get());
        Notification notification = service.getLastForegroundNotification();
        assertEquals("Arcane Arena", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Back to fun!", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_notification, notification.getSmallIcon().getResId());
        assertEquals(0x7f080140, R.drawable.ic_notification);
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertNotNull(app.getSystemService(android.app.NotificationManager.class)
                .getNotificationChannel("UnityPersistentServiceChannel"));

        // At 4 of 5 seconds the timed stop has not fired yet; one more second reaches it.
        idleSeconds(4);
        assertFalse(service.isStoppedBySelf());
        idleSeconds(1);
        assertTrue(service.isStoppedBySelf());
    }

    @Test
    public void defaultDurationIsThirtySeconds() {
        ServiceBridge.startService();
        assertEquals(30, shadowOf(app).getNextStartedService().getIntExtra("duration_seconds", 0));
    }

    @Test
    public void restartWithoutExtraKeepsDurationAndRestartsCountdown() {
        ServiceController<PersistentService> controller = startThroughBridge(10);
        idleSeconds(6);
        // At 6 seconds a start without the duration extra arrives; the service keeps 10 seconds
        // but counts from now, so it stops at 16 rather than at 10.
        controller.withIntent(new Intent(app, PersistentService.class)).startCommand(0, 2);
        idleSeconds(9);
        assertFalse(shadowOf(controller.get()).isStoppedBySelf());
        idleSeconds(1);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void stopServiceStopsItAndCancelsTimedStop() {
        ServiceController<PersistentService> controller = startThroughBridge(5);
        ServiceBridge.stopService();
        assertEquals(PersistentService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Destroying the service must remove its pending stop, so it has still not stopped itself
        // 10 idle seconds later.
        controller.destroy();
        idleSeconds(10);
        assertFalse(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void withoutCurrentActivityBothCallsOnlyLog() {
        // With no current activity, neither bridge call sends an intent.
        UnityPlayer.currentActivity = null;
        ServiceBridge.startService(5);
        ServiceBridge.stopService();
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(app).getNextStoppedService());
    }
}
