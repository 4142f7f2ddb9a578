/*
 * Covers the longer-running flows around a named web view. These are downloads reported through
 * DownloadManager broadcasts or written directly for data URLs, Custom Tabs authentication and
 * safe-browsing tabs, popup and HTTP-auth dialogs, and resizing the container when the display
 * height changes. The system side is faked with Robolectric shadows, and the main looper is idled
 * so posted work runs before the printed Unity messages are read through sent.
 */
package com.dralanix.uniwebview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Looper;
import android.webkit.HttpAuthHandler;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.browser.customtabs.CustomTabsCallback;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowViewRootImpl;

@RunWith(RobolectricTestRunner.class)
public class UniWebViewTasksTest extends WebViewTestBase {

    /**
     * Starts a download through the web view's listener and returns its DownloadManager id, taken
     * as the request count minus one; this holds while each call queues exactly one request. The
     * status is set on the shadow request so the completion broadcast finds it.
     */
    long download(String url, int status) {
        shadowOf(webView).getDownloadListener().onDownloadStart(url, "", "", "application/zip", 1);
        DownloadManager manager = activity.getSystemService(DownloadManager.class);
        long id = shadowOf(manager).getRequestCount() - 1;
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(status);
        return id;
    }

    /**
     * Sends the completion broadcast for one id and idles the main looper so the registered
     * receiver runs.
     */
    void broadcast(long id) {
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void finishedDownloadsAreReportedOnce() throws Exception {
        // Enables the web view's downloader before any download is started.
        UniWebViewInterface.setDownloaderEnabled("v", true);
        long done = download("https://files.test/a.zip", DownloadManager.STATUS_SUCCESSFUL);
        long failed = download("https://files.test/b.zip", DownloadManager.STATUS_FAILED);
        broadcast(done);
        // A successful download reports the URL as identifier, resultCode 0, and a local path
        // ending in the file name.
        JSONObject result = sent("v@FileDownloadFinished");
        assertEquals("https://files.test/a.zip", result.getString("identifier"));
        assertEquals("0", result.getString("resultCode"));
        assertTrue(result.getString("data").endsWith("/a.zip"));

        // Cleared so the next check sees only new output.
        out.reset();
        broadcast(done);
        broadcast(99);
        // The regex deletes every line that does not start with UnitySendMessage, so an empty
        // result means the repeated id and the unknown id 99 sent nothing to Unity.
        assertEquals("", out.toString().replaceAll("(?m)^(?!UnitySendMessage).*\\n", ""));
        broadcast(failed);
        result = sent("v@FileDownloadFinished");
        assertEquals("https://files.test/b.zip", result.getString("identifier"));
        // A failed download is still reported once, with empty data.
        assertEquals("", result.getString("data"));
    }

    @Test
    public void dataUrlDownloadIsWrittenAndReported() throws Exception {
        UniWebViewInterface.setDownloaderEnabled("v", true);
        // A data URL is written and reported at once, with no DownloadManager step and no
        // broadcast, under the filename from the content disposition.
        shadowOf(webView).getDownloadListener().onDownloadStart("data:text/plain;base64,SGk=", "",
                "attachment; filename=hi.txt", "text/plain", 2);
        JSONObject result = sent("v@FileDownloadFinished");
        assertEquals("0", result.getString("resultCode"));
        assertTrue(result.getString("data").endsWith("/hi.txt"));
        // The file holds the decoded payload.
        assertEquals("Hi", new String(Files.readAllBytes(Paths.get(result.getString("data")))));
    }

    @Test
    public void customTabsCheckAuthenticationAndHiddenTab() {
        // No service answers the Custom Tabs action yet, so the check is false until one is
        // registered below.
        assertFalse(UniWebViewInterface.isCustomTabsAvailable());
        ComponentName service = new ComponentName("org.browser.test", "org.browser.test.TabsService");
        PackageManager packageManager = activity.getPackageManager();
        shadowOf(packageManager).addServiceIfNotPresent(service);
        shadowOf(packageManager).addIntentFilterForService(service,
                new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        assertTrue(UniWebViewInterface.isCustomTabsAvailable());

        String url = "https://auth.test/login";
        // The task is keyed by the URL, and setRequestFlag and launchAuthentication look it up by
        // that same URL.
        UniWebViewInterface.authenticationInit(url);
        UniWebViewInterface.setRequestFlag(url, true);
        UniWebViewInterface.launchAuthentication(url);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UniWebViewAuthenticationActivity.class.getName(), started.getComponent().getClassName());
        // The handler id in the intent links the proxy activity back to the task held in
        // RegistryProvider.
        String handlerId = started.getStringExtra("com.uniwebview.UniWebViewProxyActivity.handlerId");
        AuthenticationTask task = TaskRegistry.INSTANCE.getTasks().get(url);
        assertSame(task, RegistryProvider.INSTANCE.getRegistry().getTaskHandlers().get(handlerId));
        assertTrue(task.getRequestFlag());
        UniWebViewAuthenticationActivity proxy =
                Robolectric.buildActivity(UniWebViewAuthenticationActivity.class, started).setup().get();
        assertEquals(url, shadowOf(proxy).getNextStartedActivity().getDataString());
        assertTrue(proxy.isFinishing());

        UniWebViewInterface.safeBrowsingInit("tab", "https://safe.test/");
        CustomTabState tab = SafeBrowsingRegistry.INSTANCE.getRegistry().get("tab");
        // A TAB_HIDDEN event removes the tab from the registry and tells Unity with
        // tab@SafeBrowsingFinished@.
        new CustomTabsNavigationCallback(tab).onNavigationEvent(CustomTabsCallback.TAB_HIDDEN, null);
        assertFalse(SafeBrowsingRegistry.INSTANCE.getRegistry().containsKey("tab"));
        assertTrue(out.toString().contains("tab@SafeBrowsingFinished@"));
    }

    @Test
    public void popupAndEditTextDialogsOpenInActivity() throws Exception {
        // Shows an alert with the message; dismissing it and idling prints URL@PopupClosed@.
        UniWebViewInterface.launchWebView("https://popup.test/", "Title", "Message");
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(popup.isShowing());
        assertEquals("Message", shadowOf(popup).getMessage().toString());
        popup.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(out.toString().contains("https://popup.test/@PopupClosed@"));

        String[] proceeded = new String[1];
        // Records what the dialog passes to proceed.
        HttpAuthHandler handler = new HttpAuthHandler() {
            @Override
            public void proceed(String user, String password) {
                proceeded[0] = user + ":" + password;
            }
        };
        shadowOf(webView).getWebViewClient().onReceivedHttpAuthRequest(webView, handler, "auth.test", "realm");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is a FrameLayout wrapping a LinearLayout whose first two children are
        // the user and password fields, in that order.
        LinearLayout fields = (LinearLayout) ((FrameLayout) shadowOf(dialog).getView()).getChildAt(0);
        ((EditText) fields.getChildAt(0)).setText("user");
        ((EditText) fields.getChildAt(1)).setText("secret");
        // The positive button hands both fields to proceed as user and password.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("user:secret", proceeded[0]);
    }

    /**
     * Changes the display height, then has the view root dispatch a resize and idles the main
     * looper so the resize handling runs.
     */
    void resizeDisplay(int height) {
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setHeight(height);
        ((ShadowViewRootImpl) Shadow.extract(holder.getContainer().getRootView().getParent())).callDispatchResized();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keyboardShrinksContainerButRotationDoesNot() {
        // The frame starts at y 100 with height 300, so its bottom is at 400.
        UniWebViewInterface.setFrame("v", 0, 100, 300, 300, 1f, 1f, null);
        shadowOf(Looper.getMainLooper()).idle();
        resizeDisplay(250);
        // Shrinking the display to 250 cuts the container to 250 - 100 = 150, as a keyboard would.
        assertEquals(150, holder.getContainer().getLayoutParams().height);
        activity.getResources().getConfiguration().orientation = Configuration.ORIENTATION_LANDSCAPE;
        resizeDisplay(470);
        // In landscape a height of 470 counts as a rotation, so the container keeps 150 instead of
        // growing.
        assertEquals(150, holder.getContainer().getLayoutParams().height);
    }
}
