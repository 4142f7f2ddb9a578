package com.dralanix.uniwebview

class SetDefaultFontSizeAction(private val size: Int): (WebViewHolder) -> Unit {
    override fun invoke(p1: WebViewHolder) {
        // The size goes to the web view without checks here.
        p1.webView.setDefaultFontSize(size)
    }
}
