/*
 * Sets whether file URLs in the holder's WebView may read other file URLs.
 */
package com.dralanix.uniwebview

internal class FileAccessFromFileUrlsSetter(private val allow: Boolean) : (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.view.settings.allowFileAccessFromFileURLs = allow
    }
}
