package com.dralanix.uniwebview

class AddBlockedHostAction(private val host: String): (WebViewHolder) -> Unit {
    override fun invoke(p1: WebViewHolder) {
        // Adds the host to the blocked hosts of the block rules.
        p1.webView.blockRules.blockedHosts.add(host)
    }
}
