package com.dralanix.uniwebview

class SetDragInteractionAction(private val enabled: Boolean): (WebViewHolder) -> Unit {
    override fun invoke(p1: WebViewHolder) {
        // Forwards the flag to the web view's drag interaction setting.
        p1.webView.setDragInteractionEnabled(enabled)
    }
}
