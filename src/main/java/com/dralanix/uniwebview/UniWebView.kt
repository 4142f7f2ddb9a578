/*
 * A WebView set up for Unity: JavaScript is on, it has its own clients, and downloads go to its
 * Downloader when enabled. Every navigation passes through shouldOverride, which checks the
 * allowed, blocked and filtered host sets that Unity fills through UniWebViewInterface. Script
 * results return through messageSender under the view's name, while filtered URLs ask Unity
 * synchronously through NativeMessage. Run cleanUp before dropping the view, so the download
 * receiver is unregistered and the container is detached.
 */
package com.dralanix.uniwebview

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.net.Uri
import android.os.Message
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText

/**
 * The web view of one WebViewHolder; name is the holder's name, used as the target of its messages.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class UniWebView internal constructor(activity: Activity, val name: String,
                                     internal val messageSender: MessageSender) : WebView(activity) {

    class Permissions { val allowedHosts = HashSet<String>() }
    class HostFilter { val hosts = HashSet<String>() }
    class BlockRules {
        val blockedHosts = HashSet<String>()
        val hostFilter = HostFilter()
    }
    class Response {
        var statusCode = 0
        var loaded = false
        var failed = false
        var redirected = false
    }

    /**
     * With multiple windows enabled, a page opening a window gets a new web view over this one.
     */
    inner class ChromeClient : WebChromeClient() {
        /**
         * Off by default, so onCreateWindow returns false and the page gets no new window.
         */
        var multipleWindowsEnabled = false

        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            if (!multipleWindowsEnabled) return false
            // The new plain WebView goes into this view's parent and fills it. It is added last,
            // so it draws above this view. It has none of this view's clients, host rules or
            // downloader.
            val window = WebView(context)
            (parent as ViewGroup).addView(window, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
            (resultMsg.obj as WebViewTransport).webView = window
            resultMsg.sendToTarget()
            return true
        }
    }

    inner class Client : WebViewClient() {
        /**
         * Both overloads feed shouldOverride, so older and newer WebView versions apply the same
         * host rules.
         */
        @Deprecated("Still called by older web views")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = shouldOverride(url)

        override fun shouldOverrideUrlLoading(view: WebView, request: android.webkit.WebResourceRequest): Boolean =
            shouldOverride(request.url.toString())

        override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
            // With pop-ups off, the request is cancelled at once instead of waiting on a dialog.
            if (!allowHTTPAuthPopUpWindow) {
                handler.cancel()
                return
            }
            val user = EditText(context).apply { hint = "Username" }
            val password = EditText(context).apply { hint = "Password" }
            // OK passes the typed user name and password to proceed, and Cancel cancels; the host
            // is the dialog title.
            EditTextDialogs.addEditTexts(AlertDialog.Builder(context).setTitle(host), user, password)
                .setPositiveButton(android.R.string.ok) { _, _ -> handler.proceed(user.text.toString(), password.text.toString()) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> handler.cancel() }
                .show()
        }
    }

    val permissions = Permissions()
    val blockRules = BlockRules()
    val response = Response()
    /**
     * Kept in a field so multipleWindowsEnabled can still be changed after the client is
     * installed.
     */
    val _webChromeClient = ChromeClient()
    internal val downloader = Downloader(activity, name, messageSender)
    /**
     * Read on each HTTP auth request, so a change applies from the next request on.
     */
    var allowHTTPAuthPopUpWindow = true
    private var contextMenuDownloadEvent = true

    init {
        settings.javaScriptEnabled = true
        webViewClient = Client()
        webChromeClient = _webChromeClient
        // The name comes from URLUtil.guessFileName. A URL ending in /report.pdf with no
        // Content-Disposition gives report.pdf. Every download from the listener sends its finish
        // event.
        setDownloadListener { url, _, contentDisposition, mimeType, _ ->
            if (downloader.enabled) {
                downloader.download(url, URLUtil.guessFileName(url, contentDisposition, mimeType), true)
            }
        }
    }

    /**
     * An allowed host always loads and a blocked one never does; a host in the filter is handed to
     * Unity, which keeps the request from loading by answering "true".
     */
    fun shouldOverride(url: String): Boolean {
        // A URL with no host, such as about:blank or a data: URL, is never overridden.
        val host = Uri.parse(url).host ?: return false
        // Checked first, so a host that is in both the allowed and blocked sets still loads.
        if (host in permissions.allowedHosts) return false
        if (host in blockRules.blockedHosts) return true
        if (host !in blockRules.hostFilter.hosts) return false
        // Unity answers on this thread. With no channel, send returns null, which is not "true",
        // so the page loads.
        return ShouldHandleRequestMessage(name, url).send() == "true"
    }

    fun evaluateScript(identifier: String, script: String) {
        // The callback receives the result as JSON text. A null result is sent as an empty string,
        // and identifier lets Unity match it to its call.
        evaluateJavascript(script) {
            messageSender.sendResult(name, EventType.EvaluateJavaScriptFinished, CallResult(identifier, "0", it ?: "", null))
        }
    }

    /**
     * Returning true consumes the long click, so enabled = false suppresses the callout menu.
     */
    fun setCalloutEnabled(enabled: Boolean) = setOnLongClickListener { !enabled }

    fun setDefaultFontSize(size: Int) {
        settings.defaultFontSize = size
    }

    /**
     * Returning true consumes drag events, so enabled = false stops them reaching the view.
     */
    fun setDragInteractionEnabled(enabled: Boolean) = setOnDragListener { _, _ -> !enabled }

    fun setSendDownloadEventForContextMenu(enabled: Boolean) {
        contextMenuDownloadEvent = enabled
    }

    /**
     * Stops loading, unregisters the receiver and detaches the container before destroy, because
     * the view must not be used after destroy.
     */
    fun cleanUp() {
        stopLoading()
        downloader.cleanUp()
        (parent as? ViewGroup)?.let { (it.parent as? ViewGroup)?.removeView(it) }
        destroy()
    }
}
