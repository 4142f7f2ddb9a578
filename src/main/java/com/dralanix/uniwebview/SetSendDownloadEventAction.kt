/*
 * Toggles whether the web view sends a download event from its context menu.
 */
package com.dralanix.uniwebview

class SetSendDownloadEventAction(private val enabled: Boolean): (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.webView.setSendDownloadEventForContextMenu(enabled)
    }
}
