package com.dralanix.uniwebview

class SetSendDownloadEventAction(private val enabled: Boolean): (WebViewHolder) -> Unit {
    override fun invoke(p1: WebViewHolder) {
        // Forwards the flag for download events started from the context menu.
        p1.webView.setSendDownloadEventForContextMenu(enabled)
    }
}
