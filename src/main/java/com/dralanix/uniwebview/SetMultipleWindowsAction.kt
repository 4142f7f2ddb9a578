/*
 * Turns on multiple-window support in the web view settings whatever the stored value is, and
 * passes the stored value to the web view's chrome client.
 */
package com.dralanix.uniwebview

internal class SetMultipleWindowsAction(private val enabled: Boolean) : (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) = with(holder) {
        with(webView) {
            settings.setSupportMultipleWindows(true)
            _webChromeClient.multipleWindowsEnabled = this@SetMultipleWindowsAction.enabled
        }
    }
}
