/*
 * Copies the stored boolean into the holder's flag property when invoked.
 */
package com.dralanix.uniwebview

internal class SetFlagAction(private val enabled: Boolean) : (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.flag = enabled
    }
}
