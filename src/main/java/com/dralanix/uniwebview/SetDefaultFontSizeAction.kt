/*
 * Applied to a holder, passes the size to its web view's default font size setter.
 */
package com.dralanix.uniwebview

class SetDefaultFontSizeAction(private val size: Int): (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.webView.setDefaultFontSize(size)
    }
}
