package com.dralanix.uniwebview

class SetCalloutEnabledAction(private val enabled: Boolean): (WebViewHolder) -> Unit {
    override fun invoke(p1: WebViewHolder) {
        // Forwards the flag to the web view's callout setting.
        p1.webView.setCalloutEnabled(enabled)
    }
}
