/*
 * Gives each test a fresh Unity activity and a view created by UniWebViewInterface.init, and
 * captures what is printed. After each test it restores standard output and clears the shared
 * holders map and channel, so no view or callback carries into the next test.
 */
package com.dralanix.uniwebview;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.unity3d.player.UnityPlayerActivity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

/** A named web view "v" in the Unity activity; what reaches Unity is read from standard output. */
public abstract class WebViewTestBase {
    /**
     * Static so that sent can read it; it is reset in setUp instead of being replaced.
     */
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Captured at class load, before any setOut, so tearDown restores the real stream.
     */
    static final PrintStream stdout = System.out;
    Activity activity;
    WebViewHolder holder;
    UniWebView webView;

    @Before
    public void setUp() {
        out.reset();
        System.setOut(new PrintStream(out, true));
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UniWebViewInterface.init("v");
        // init registers the holder under the name that every test uses, "v".
        holder = WebViewHolder.Companion.getHolders().get("v");
        webView = holder.getWebView();
    }

    @After
    public void tearDown() {
        System.setOut(stdout);
        WebViewHolder.Companion.getHolders().clear();
        UniWebViewInterface.INSTANCE.setChannel(null);
    }

    /** The JSON that Unity got for name@TYPE@..., from UnitySendMessage's printed line. */
    static JSONObject sent(String nameAndType) throws Exception {
        String text = out.toString();
        int start = text.indexOf(nameAndType + "@");
        assertTrue(text, start >= 0);
        // The JSON runs from just after name@TYPE@ to the first ")\n" after it, which closes the
        // printed call; a missing type fails with the whole output shown.
        return new JSONObject(text.substring(start + nameAndType.length() + 1, text.indexOf(")\n", start)));
    }
}
