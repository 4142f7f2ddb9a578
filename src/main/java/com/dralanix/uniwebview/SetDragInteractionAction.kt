/*
 * Applied to a holder, enables or disables drag interaction on its web view.
 */
package com.dralanix.uniwebview

class SetDragInteractionAction(private val enabled: Boolean): (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.webView.setDragInteractionEnabled(enabled)
    }
}
