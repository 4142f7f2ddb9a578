/*
 * Applied to a holder, adds the host to its web view's block-rule host filter.
 */
package com.dralanix.uniwebview

class AddHostFilterAction(private val host: String): (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.webView.blockRules.hostFilter.hosts.add(host)
    }
}
