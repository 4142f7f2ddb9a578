/*
 * Applied to a holder, adds the host to its web view's allowed hosts.
 */
package com.dralanix.uniwebview

class AddAllowedHostAction(private val host: String): (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.webView.permissions.allowedHosts.add(host)
    }
}
