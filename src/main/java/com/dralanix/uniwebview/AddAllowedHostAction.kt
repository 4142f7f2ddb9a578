package com.dralanix.uniwebview

class AddAllowedHostAction(private val host: String): (WebViewHolder) -> Unit {
    override fun invoke(p1: WebViewHolder) {
        // Appends the host to the web view's allowed hosts.
        p1.webView.permissions.allowedHosts.add(host)
    }
}
