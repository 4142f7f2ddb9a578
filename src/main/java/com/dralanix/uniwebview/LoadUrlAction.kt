/*
 * Loads the given URL into the holder's web view, passing an empty string when the URL is null.
 */
package com.dralanix.uniwebview

internal class LoadUrlAction(private val url: String?) : (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        if (url == null) {
            holder.webView.loadUrl("")
        } else {
            holder.webView.loadUrl(url)
        }
    }
}
