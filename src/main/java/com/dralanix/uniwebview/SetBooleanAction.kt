/*
 * Copies the stored boolean into the holder's enabled property when invoked.
 */
package com.dralanix.uniwebview

internal class SetBooleanAction(private val enabled: Boolean) : (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.enabled = enabled
    }
}
