/*
 * Singleton action that raises the holder's container above its sibling views.
 */
package com.dralanix.uniwebview

internal object BringViewToFrontAction: (WebViewHolder) -> Unit{
    override fun invoke(holder: WebViewHolder) {
        holder.container.bringToFront()
    }

}
