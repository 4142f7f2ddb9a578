/*
 * Applied to a holder, turns the web view's callout on or off.
 */
package com.dralanix.uniwebview

class SetCalloutEnabledAction(private val enabled: Boolean): (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.webView.setCalloutEnabled(enabled)
    }
}
