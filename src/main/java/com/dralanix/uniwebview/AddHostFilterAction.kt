package com.dralanix.uniwebview

class AddHostFilterAction(private val host: String): (WebViewHolder) -> Unit {
    override fun invoke(p1: WebViewHolder) {
        // This goes to the host filter, kept apart from blocked hosts.
        p1.webView.blockRules.hostFilter.hosts.add(host)
    }
}
