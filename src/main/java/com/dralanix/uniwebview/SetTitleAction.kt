/*
 * Stores the given title, which may be null, on the holder when invoked.
 */
package com.dralanix.uniwebview

internal class SetTitleAction(private val title: String?) : (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.title = title
    }
}
