/*
 * Checks that static UniWebViewInterface calls, addressed by the name "v" from WebViewTestBase,
 * reach the holder, its container and the UniWebView. Effects are read back through Robolectric
 * shadows of the web view or through the holder's getters. The script test also reads what was
 * printed for Unity, and the host test reads what was asked over the channel callback.
 */
package com.dralanix.uniwebview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UniWebViewInterfaceTest extends WebViewTestBase {
    @Test
    public void createsFramesRaisesAndDestroysNamedView() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(content, holder.getContainer().getParent());
        // Setting a frame returns true, and repeating identical arguments returns false.
        assertEquals(true, UniWebViewInterface.setFrame("v", 10, 20, 300, 200, 1f, 1f, null));
        assertEquals(false, UniWebViewInterface.setFrame("v", 10, 20, 300, 200, 1f, 1f, null));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.getContainer().getLayoutParams();
        // The container stores x and y as left and top margins, and the size as width and height.
        assertArrayEquals(new int[] {10, 20, 300, 200},
                new int[] {params.leftMargin, params.topMargin, params.width, params.height});
        // A negative width is stored as 0, while the height is applied as given.
        UniWebViewInterface.setSize("v", -1, 150);
        params = (FrameLayout.LayoutParams) holder.getContainer().getLayoutParams();
        assertEquals(0, params.width);
        assertEquals(150, params.height);

        // The added view sits on top, so bringToFront has to move the container back to the last
        // child.
        content.addView(new View(activity));
        UniWebViewInterface.bringToFront("v");
        assertSame(holder.getContainer(), content.getChildAt(content.getChildCount() - 1));

        // destroy detaches the container, destroys the web view and removes the name from the
        // holders map.
        UniWebViewInterface.destroy("v");
        assertNull(holder.getContainer().getParent());
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertFalse(WebViewHolder.Companion.getHolders().containsKey("v"));
    }

    @Test
    public void loadsUrlAndHtmlString() {
        // A null URL is loaded as the empty string.
        UniWebViewInterface.load("v", null);
        assertEquals("", shadowOf(webView).getLastLoadedUrl());
        UniWebViewInterface.load("v", "https://example.com/page");
        assertEquals("https://example.com/page", shadowOf(webView).getLastLoadedUrl());

        // The HTML is loaded with the given base URL, and afterwards the view's response reads
        // status 200 and loaded.
        UniWebViewInterface.loadHTMLString("v", "<p>hi</p>", "https://example.com/");
        assertEquals("https://example.com/", shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("<p>hi</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
        assertEquals(200, webView.getResponse().getStatusCode());
        assertTrue(webView.getResponse().getLoaded());
    }

    @Test
    public void scriptResultReachesUnityAsCallResult() throws Exception {
        // The script text is passed on unchanged; invoking the stored callback below stands in for
        // the page's answer.
        UniWebViewInterface.evaluateJavaScript("v", "id1", "1 + 1");
        assertEquals("1 + 1", shadowOf(webView).getLastEvaluatedJavascript());
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("2");

        // Results go to Unity through UniWebViewAndroidStaticListener's OnJavaMessage, with a
        // payload that starts with the view name and @.
        assertTrue(out.toString().contains("UnitySendMessage(UniWebViewAndroidStaticListener, OnJavaMessage, v@"));
        JSONObject result = sent("v@EvaluateJavaScriptFinished");
        assertEquals("id1", result.getString("identifier"));
        // resultCode 0 marks success, and data carries the raw value "2"; no extra key is added.
        assertEquals("0", result.getString("resultCode"));
        assertEquals("2", result.getString("data"));
        assertFalse(result.has("extra"));
    }

    @Test
    public void settingsReachTheWebView() {
        // Components are floats from 0 to 1, scaled by 255 and truncated, so 0.5 gives 127 and the
        // colour is ARGB 255, 255, 127, 0.
        UniWebViewInterface.setBackgroundColor("v", 1f, 0.5f, 0f, 1f);
        assertEquals(Color.argb(255, 255, 127, 0), shadowOf(webView).getBackgroundColor());
        UniWebViewInterface.setTextZoom("v", 150);
        UniWebViewInterface.setDefaultFontSize("v", 20);
        UniWebViewInterface.setUseWideViewPort("v", true);
        UniWebViewInterface.setAllowFileAccessFromFileURLs("v", true);
        UniWebViewInterface.setSupportMultipleWindows("v", false);
        WebSettings settings = webView.getSettings();
        assertEquals(150, settings.getTextZoom());
        assertEquals(20, settings.getDefaultFontSize());
        assertTrue(settings.getUseWideViewPort());
        assertTrue(settings.getAllowFileAccessFromFileURLs());
        assertTrue(settings.supportMultipleWindows());
        // Turning multiple windows off leaves the WebSettings flag true and turns off only the
        // chrome client's own flag, so the client makes that choice.
        assertFalse(webView.get_webChromeClient().getMultipleWindowsEnabled());

        UniWebViewInterface.setOverScroll("v", false);
        // Over-scroll off maps to OVER_SCROLL_NEVER.
        assertEquals(View.OVER_SCROLL_NEVER, webView.getOverScrollMode());
        UniWebViewInterface.setAllowHTTPAuthPopUpWindow("v", false);
        assertFalse(webView.getAllowHTTPAuthPopUpWindow());
        UniWebViewInterface.setTitle("v", "Title");
        UniWebViewInterface.setFlag("v", true);
        UniWebViewInterface.setEnabled("v", false);
        assertEquals("Title", holder.getTitle());
        assertTrue(holder.getFlag());
        assertFalse(holder.getEnabled());
    }

    @Test
    public void cacheModeMapsOneToThreeElseDefault() {
        // The index is the mode passed in: 1 to 3 select no-cache, cache-else-network and
        // cache-only, while 0 and anything above 3 give LOAD_DEFAULT.
        int[] expected = {WebSettings.LOAD_DEFAULT, WebSettings.LOAD_NO_CACHE,
                WebSettings.LOAD_CACHE_ELSE_NETWORK, WebSettings.LOAD_CACHE_ONLY, WebSettings.LOAD_DEFAULT};
        for (int mode = 0; mode < expected.length; mode++) {
            UniWebViewInterface.setCacheMode("v", mode);
            assertEquals("mode " + mode, expected[mode], webView.getSettings().getCacheMode());
        }
    }

    @Test
    @SuppressWarnings("deprecation")
    public void hostRulesDecideLoadingOrAskUnity() {
        UniWebViewInterface.addAllowedHost("v", "a.test");
        // a.test is both allowed and blocked, and the checks below show that allowed wins.
        UniWebViewInterface.addBlockedHost("v", "a.test");
        UniWebViewInterface.addBlockedHost("v", "b.test");
        // Filtered hosts are decided by asking Unity over the channel.
        UniWebViewInterface.addHostFilter("v", "c.test");
        UniWebViewInterface.addHostFilter("v", "d.test");
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // With no channel set, a filtered host is not overridden, so the load goes ahead.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://c.test/"));

        List<String> asked = new ArrayList<>();
        // Records every question and answers true only when the parameters mention c.test.
        UniWebViewInterface.setupChannel((target, method, parameters) -> {
            asked.add(target + " " + method + " " + parameters);
            return String.valueOf(parameters.contains("c.test"));
        });
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://a.test/"));
        // A blocked host is overridden without asking Unity.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://b.test/x"));
        // c.test is asked and gets true, so it is overridden; d.test is asked, gets false and
        // loads.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://c.test/"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://d.test/"));
        // A host in no list loads without a question.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://e.test/"));
        // Only the two filtered hosts reached the channel, each with a JSON payload holding the
        // URL.
        assertEquals(2, asked.size());
        assertTrue(asked.get(0), asked.get(0).startsWith("v ShouldUniWebViewHandleRequest {\"url\":\"https:"));
    }
}
