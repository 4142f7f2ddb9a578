/*
 * Tears down the holder's web view by calling its cleanUp.
 */
package com.dralanix.uniwebview

internal object DestroyAction : (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.webView.cleanUp()
    }
}
