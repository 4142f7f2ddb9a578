/*
 * Every call from Unity goes through onUiThread, which blocks the calling thread until the main
 * thread returns a value. Per-view calls look up WebViewHolder.holders and apply an action object
 * to the holder, so that map is only touched on the main thread. init must run for a name before
 * any other call for it, and destroy removes the holder only after its action has run.
 * Authentication and safe browsing keep their state by url or identifier in TaskRegistry and
 * SafeBrowsingRegistry.
 */
package com.dralanix.uniwebview

import android.os.Handler
import android.os.Looper
import androidx.browser.customtabs.CustomTabsClient
import com.unity3d.player.UnityPlayer
import java.util.concurrent.FutureTask

/**
 * The calls Unity makes. Each runs on the UI thread, against the web view named by its first
 * argument when it has one; a name with no web view does nothing.
 */
object UniWebViewInterface : ChannelOwner {
    /**
     * Null until set. While it is null, NativeMessage.send returns null and filtered hosts simply
     * load.
     */
    override var channel: UniWebViewNativeChannel? = null

    /** Runs block on the UI thread and waits for its value. */
    private fun <T> onUiThread(block: () -> T): T {
        // Runs inline when already on the main thread. Posting and then waiting there would
        // deadlock, because the queued task could never run.
        if (Looper.myLooper() == Looper.getMainLooper()) return block()
        val task = FutureTask(block)
        Handler(Looper.getMainLooper()).post(task)
        // get waits until block is done and rethrows any failure in it wrapped in
        // ExecutionException.
        return task.get()
    }

    /**
     * Returns the action's value, or null when no holder has that name.
     */
    private fun run(name: String, action: (WebViewHolder) -> Any?): Any? =
        onUiThread { WebViewHolder.holders[name]?.let(action) }

    @JvmStatic
    fun init(name: String) = onUiThread {
        // The view is built in Unity's current activity and added to that activity's content right
        // away.
        WebViewHolder.holders[name] = WebViewHolder(UnityPlayer.currentActivity, name)
    }

    @JvmStatic
    fun destroy(name: String) {
        // The action runs while the holder is still in the map, since run looks it up there; the
        // removal follows in a second trip to the UI thread.
        run(name, DestroyAction)
        onUiThread { WebViewHolder.holders.remove(name) }
    }

    /**
     * Returns the action's value to Unity, unlike the setters below, which return Unit.
     */
    @JvmStatic fun setFrame(name: String, x: Int, y: Int, width: Int, height: Int, scaleX: Float, scaleY: Float, url: String?) =
        run(name, SetRectAction(x, y, width, height, scaleX, scaleY, url))
    @JvmStatic fun setSize(name: String, width: Int, height: Int) { run(name, SetSizeAction(width, height)) }
    @JvmStatic fun bringToFront(name: String) { run(name, BringViewToFrontAction) }
    @JvmStatic fun load(name: String, url: String?) { run(name, LoadUrlAction(url)) }
    @JvmStatic fun loadHTMLString(name: String, html: String?, baseUrl: String?) { run(name, LoadHtmlAction(html, baseUrl)) }
    @JvmStatic fun evaluateJavaScript(name: String, identifier: String, script: String) {
        run(name, EvaluateScriptAction(identifier, script))
    }
    @JvmStatic fun addAllowedHost(name: String, host: String) { run(name, AddAllowedHostAction(host)) }
    @JvmStatic fun addBlockedHost(name: String, host: String) { run(name, AddBlockedHostAction(host)) }
    @JvmStatic fun addHostFilter(name: String, host: String) { run(name, AddHostFilterAction(host)) }
    @JvmStatic fun setBackgroundColor(name: String, r: Float, g: Float, b: Float, a: Float) {
        run(name, SetBackgroundColorAction(r, g, b, a))
    }
    @JvmStatic fun setCacheMode(name: String, mode: Int) { run(name, SetCacheModeAction(mode)) }
    @JvmStatic fun setTextZoom(name: String, textZoom: Int) { run(name, SetTextZoomAction(textZoom)) }
    @JvmStatic fun setDefaultFontSize(name: String, size: Int) { run(name, SetDefaultFontSizeAction(size)) }
    @JvmStatic fun setUseWideViewPort(name: String, enabled: Boolean) { run(name, SetWideViewPortAction(enabled)) }
    @JvmStatic fun setOverScroll(name: String, enabled: Boolean) { run(name, SetOverScrollAction(enabled)) }
    @JvmStatic fun setSupportMultipleWindows(name: String, enabled: Boolean) { run(name, SetMultipleWindowsAction(enabled)) }
    @JvmStatic fun setAllowFileAccessFromFileURLs(name: String, allow: Boolean) { run(name, FileAccessFromFileUrlsSetter(allow)) }
    @JvmStatic fun setAllowHTTPAuthPopUpWindow(name: String, allow: Boolean) { run(name, HttpAuthPopUpSetter(allow)) }
    @JvmStatic fun setCalloutEnabled(name: String, enabled: Boolean) { run(name, SetCalloutEnabledAction(enabled)) }
    @JvmStatic fun setDragInteractionEnabled(name: String, enabled: Boolean) { run(name, SetDragInteractionAction(enabled)) }
    @JvmStatic fun setDownloaderEnabled(name: String, enabled: Boolean) { run(name, DownloaderEnabledSetter(enabled)) }
    @JvmStatic fun setSendDownloadEventForContextMenu(name: String, enabled: Boolean) {
        run(name, SetSendDownloadEventAction(enabled))
    }
    @JvmStatic fun setTitle(name: String, title: String?) { run(name, SetTitleAction(title)) }
    @JvmStatic fun setEnabled(name: String, enabled: Boolean) { run(name, SetBooleanAction(enabled)) }
    @JvmStatic fun setFlag(name: String, enabled: Boolean) { run(name, SetFlagAction(enabled)) }
    @JvmStatic fun setFlagAllowed(name: String, allowed: Boolean) { run(name, FlagSetter(allowed)) }

    @JvmStatic fun setupChannel(channel: UniWebViewNativeChannel) = onUiThread { ChannelSetupAction(this, channel)() }
    @JvmStatic fun launchWebView(url: String, title: String, message: String) = onUiThread { LaunchWebViewAction(url, title, message)() }
    @JvmStatic fun isCustomTabsAvailable() = onUiThread { CustomTabsCheck() }
    @JvmStatic fun isWebViewAvailable() = onUiThread { DestroyWebViewCheck() }
    @JvmStatic fun prepare() = onUiThread { PrepareWebViewCheck() }

    @JvmStatic
    fun authenticationInit(url: String) = onUiThread {
        // Keyed by url, so a second init for the same url replaces the earlier task.
        TaskRegistry.tasks[url] = AuthenticationTask(UnityPlayer.currentActivity, url)
    }
    @JvmStatic fun setRequestFlag(url: String, flag: Boolean) = onUiThread { SetRequestFlagAction(url, flag)() }
    @JvmStatic fun launchAuthentication(url: String) = onUiThread { LaunchAuthenticationAction(url)() }

    /** Keeps a Custom Tab for url under identifier, until it is hidden. */
    @JvmStatic
    fun safeBrowsingInit(identifier: String?, url: String?) {
        ArgumentChecks.checkArguments(this, identifier, "identifier", url, "url")
        onUiThread {
            // Keyed by identifier, so a second init with the same identifier replaces the earlier
            // state.
            SafeBrowsingRegistry.registry[identifier!!] =
                CustomTabState(identifier, url!!, UnityPlayer.currentActivity, UnityMessageSender())
        }
    }

    /** Opens the tab once the Custom Tabs service connects. */
    @JvmStatic
    fun safeBrowsingShow(identifier: String) = onUiThread {
        SafeBrowsingRegistry.registry[identifier]?.let { tab ->
            tab.launchPending = true
            // With a null package list, getPackageName picks a Custom Tabs provider and returns
            // null when none is installed. In that case nothing binds and launchPending stays
            // true.
            CustomTabsClient.getPackageName(tab.context, null)?.let {
                CustomTabsClient.bindCustomTabsService(tab.context, it, CustomTabsConnection(tab))
            }
        }
    }
}
