/*
 * Stores the given boolean in the holder's flag field when invoked.
 */
package com.dralanix.uniwebview

internal class FlagSetter(private val allowed: Boolean) : (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.flag = allowed
    }
}
