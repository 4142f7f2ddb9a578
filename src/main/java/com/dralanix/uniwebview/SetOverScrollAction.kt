/*
 * Sets web view over-scroll to ALWAYS when enabled and NEVER otherwise; IF_CONTENT_SCROLLS is not
 * used.
 */
package com.dralanix.uniwebview

import android.view.View

class SetOverScrollAction(private val enabled: Boolean): (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.webView.overScrollMode = if(enabled) View.OVER_SCROLL_ALWAYS else View.OVER_SCROLL_NEVER
    }
}
