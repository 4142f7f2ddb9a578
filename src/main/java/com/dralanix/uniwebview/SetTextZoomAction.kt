/*
 * Applies the stored text zoom percentage to the web view settings.
 */
package com.dralanix.uniwebview

internal class SetTextZoomAction(private val textZoom: Int) : (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.webView.settings.setTextZoom(textZoom)
    }
}
