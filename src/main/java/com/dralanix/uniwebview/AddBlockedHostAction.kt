/*
 * Applied to a holder, adds the host to its web view's blocked hosts.
 */
package com.dralanix.uniwebview

class AddBlockedHostAction(private val host: String): (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.webView.blockRules.blockedHosts.add(host)
    }
}
