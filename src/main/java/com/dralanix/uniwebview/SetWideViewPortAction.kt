/*
 * Turns the web view's wide viewport setting on or off from the stored flag.
 */
package com.dralanix.uniwebview

internal class SetWideViewPortAction(private val enabled: Boolean) : (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.webView.settings.setUseWideViewPort(enabled)
    }
}
