/*
 * Drives SharePlugin inside a Robolectric Unity activity. Each test calls a share method before
 * and after Setup attaches the plugin's fragment, and checks the chooser intent that was started
 * for result. It then feeds a result back and reads the Unity callback from the line printed to
 * standard output. Share calls start nothing until Setup has run and the main looper has idled.
 * Standard output is swapped in setUp and restored in tearDown, so every callback assertion
 * depends on that order.
 */
package com.dorbedor.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SharePluginTest {

    private Activity activity;
    private SharePlugin plugin;
    /**
     * Collects everything printed during a test; the Unity callback shows up here as a
     * UnitySendMessage line.
     */
    private final ByteArrayOutputStream unity = new ByteArrayOutputStream();
    private PrintStream out;

    @Before
    public void setUp() throws Exception {
        // FileProvider caches each authority's roots for the process; each test has a new data dir.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it must be made accessible before get(null) can
        // read the shared map.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // setup() moves the activity through create, start and resume, so its fragment manager can
        // take the plugin.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        plugin = new SharePlugin();
        out = System.out;
        // Autoflush makes each printed callback land in the buffer at once; the real stream stays
        // in out for tearDown.
        System.setOut(new PrintStream(unity, true));
    }

    @After
    public void tearDown() {
        System.setOut(out);
    }

    /**
     * Setup records the target object and method name, and idling the main looper runs the work it
     * posted, after which the plugin counts as added.
     */
    private void setUpAttached() {
        plugin.Setup("GameObject", "OnShared");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next activity started for result, checks it is a chooser with the expected request
     * code, and returns the wrapped send intent; if nothing was started, the null result throws
     * before any assertion.
     */
    private Intent nextShared(int expectedRequest) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(expectedRequest, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        return started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Creates an empty file under the activity's files directory and asserts it is new, so a
     * leftover file with the same name fails here.
     */
    private File existingFile(String name) throws Exception {
        File file = new File(activity.getFilesDir(), name);
        assertTrue(file.createNewFile());
        return file;
    }

    @Test
    public void setupAddsOneHeadlessFragment() {
        setUpAttached();
        new SharePlugin().Setup("Other", "Callback");
        shadowOf(Looper.getMainLooper()).idle();
        // A second plugin's Setup does not replace the first: the fragment under TAG is still the
        // original instance.
        assertSame(plugin, activity.getFragmentManager().findFragmentByTag(SharePlugin.TAG));
        assertTrue(plugin.isAdded());
    }

    @Test
    public void shareTextSendsPlainTextOnlyOnceAttached() {
        // Before Setup the plugin is not attached, so this call starts nothing.
        plugin.ShareText("before", "Share");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        setUpAttached();
        plugin.ShareText("hello", "Share");
        // Peeking leaves the entry queued for nextShared while keeping the chooser intent that
        // receiveResult needs.
        ShadowActivity.IntentForResult started = shadowOf(activity).peekNextStartedActivityForResult();
        // Text and single-file shares use request code 100, the code onActivityResult answers to.
        Intent send = nextShared(100);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("hello", send.getStringExtra(Intent.EXTRA_TEXT));

        // A cancelled chooser reaches Unity as false.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("UnitySendMessage(GameObject, OnShared, false)", unity.toString().trim());
    }

    @Test
    public void shareSingleFileSendsContentUriAndSkipsMissingFile() throws Exception {
        File file = existingFile("shot.png");
        // The file exists, but before Setup nothing is started.
        plugin.ShareSingleFile(file.getPath(), "image/png", "early", "t");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        setUpAttached();
        // Once attached, a path with no file behind it is skipped without starting anything.
        plugin.ShareSingleFile(new File(activity.getFilesDir(), "missing.png").getPath(), "image/png", "m", "t");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        plugin.ShareSingleFile(file.getPath(), "image/png", "look", "t");
        ShadowActivity.IntentForResult started = shadowOf(activity).peekNextStartedActivityForResult();
        Intent send = nextShared(100);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals("look", send.getStringExtra(Intent.EXTRA_TEXT));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A file directly under getFilesDir maps to the provider's files root, and only the file
        // name is kept as the path.
        assertEquals("content://com.selrara.arcanearena.share.provider/files/shot.png", uri.toString());
        // The read grant lets the receiving app open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // RESULT_OK becomes true in the Unity message.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals("UnitySendMessage(GameObject, OnShared, true)", unity.toString().trim());
    }

    @Test
    public void shareMultipleFilesSendsOneUriPerFileAndResultReachesUnity() throws Exception {
        String[] paths = {existingFile("a.png").getPath(), existingFile("b.png").getPath()};
        plugin.ShareMultipleFileOfSameFileType(paths, "image/png", "early", "t");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        setUpAttached();
        plugin.ShareMultipleFileOfSameFileType(paths, "image/png", "two", "t");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent send = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // EXTRA_STREAM holds a list with one content URI per path, in input order, so index 1 is
        // b.png.
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertEquals("content://com.selrara.arcanearena.share.provider/files/b.png", uris.get(1).toString());

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(unity.toString().contains("UnitySendMessage(GameObject, OnShared, true)"));
    }

    @Test
    public void resultCodesMapToTrueOrFalseAndOtherRequestsAreIgnored() {
        setUpAttached();
        // Code 100 with RESULT_CANCELED sends false, while request 7 is not the share request and
        // sends nothing, so exactly one line is printed.
        plugin.onActivityResult(100, Activity.RESULT_CANCELED, null);
        plugin.onActivityResult(7, Activity.RESULT_OK, null);
        assertEquals("UnitySendMessage(GameObject, OnShared, false)", unity.toString().trim());
    }
}
