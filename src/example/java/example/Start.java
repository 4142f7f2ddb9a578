/*
 * Runs the examples in a fixed order on one launcher activity inside a single Robolectric test.
 * They share that activity, the application's queues of started services and activities, and the
 * paused main looper, whose clock the earlier examples move forward. An exception from any example
 * ends the test before the later ones run.
 */
package example;

import android.app.Activity;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Android is Robolectric here, and this class does Unity's part. It creates the game's
 * launcher activity, then calls each plug-in as the game's C# does and prints what came back.
 * Run it with the command in README.md; values come from system properties given there.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        // setup() drives the activity through create, start and resume before it is handed out.
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        System.out.println("Launcher activity created: " + activity.getClass().getName());
        PluginsExample.run(activity);
        WebViewExample.run(activity);
        BytedanceExample.run(activity);
        MolocoVungleExample.run(activity);
        AdQualityExample.run(activity);
    }
}
