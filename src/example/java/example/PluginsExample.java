/*
 * Drives the background service through ServiceBridge, then shares text and files through
 * SharePlugin, checking on the Robolectric side what each call produced. The service is started
 * from the intent the bridge sent and its foreground notification is printed. The main clock is
 * then moved by the given seconds before checking that the service stopped itself. Each share call
 * starts a chooser for result, printChooser takes these off the activity's queue in order, and the
 * last chooser's result is sent back to the plug-in.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import com.dorbedor.share.SharePlugin;
import com.selrara.arcanearena.backgroundservice.PersistentService;
import com.selrara.arcanearena.backgroundservice.ServiceBridge;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

/** The notification service and the share plug-in, called as the game calls them. */
public class PluginsExample {

    public static void run(Activity activity) throws Exception {
        // Falls back to 5 when the property is absent or not an integer.
        int seconds = Integer.getInteger("seconds", 5);

        ServiceBridge.startService(seconds);
        // Android's part: run the service with the intent the bridge sent.
        Intent start = shadowOf(activity.getApplication()).getNextStartedService();
        // Flags 0 and start id 1.
        ServiceController<PersistentService> service = Robolectric.buildService(PersistentService.class, start)
                .create().startCommand(0, 1);
        // Null unless the service went to the foreground during startCommand, and the print below
        // reads it without a check.
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        System.out.println("Foreground notification: "
                + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        // Moving the main clock by the same number of seconds lets anything the service scheduled
        // for that time run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        System.out.println("Stopped itself after " + seconds + " s: " + shadowOf(service.get()).isStoppedBySelf());
        ServiceBridge.stopService();
        // True only if the bridge sent a stop through the application.
        System.out.println("Stop sent: " + (shadowOf(activity.getApplication()).getNextStoppedService() != null));

        String gameObject = System.getProperty("gameObject", "ShareManager");
        String callback = System.getProperty("callback", "OnShareResult");
        String message = System.getProperty("message", "Come play Arcane Arena!");
        SharePlugin share = new SharePlugin();
        // Whatever Setup posted to the main looper runs next, before the first share.
        share.Setup(gameObject, callback);
        shadowOf(Looper.getMainLooper()).idle();

        share.ShareText(message, "Share with");
        printChooser(activity);

        // Written with the message first, so the shared file has content.
        File file = new File(activity.getFilesDir(), System.getProperty("file", "score.txt"));
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(message);
        }
        share.ShareSingleFile(file.getPath(), "text/plain", message, "Share file");
        printChooser(activity);

        // The same path twice gives a list of two streams.
        share.ShareMultipleFileOfSameFileType(new String[] {file.getPath(), file.getPath()}, "text/plain", message, "Share files");
        ShadowActivity.IntentForResult chooser = printChooser(activity);
        // The user picks a target: the chooser's result comes back to the plug-in.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);
    }

    /**
     * Takes the next activity started for result and prints the target intent wrapped in its
     * EXTRA_INTENT; when none was started, it prints a message and returns null.
     */
    private static ShadowActivity.IntentForResult printChooser(Activity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null) {
            System.out.println("No chooser started");
            return null;
        }
        Intent target = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // Read as Object, so a single URI and a list of URIs print alike; when absent, the stream
        // part is left out.
        Object stream = target.getExtras().get(Intent.EXTRA_STREAM);
        System.out.println("Chooser (request " + started.requestCode + "): " + target.getAction() + " "
                + target.getType() + " text=" + target.getStringExtra(Intent.EXTRA_TEXT)
                + (stream == null ? "" : " stream=" + stream));
        return started;
    }
}
