/*
 * Turns the holder view's downloader on or off when invoked with a holder.
 */
package com.dralanix.uniwebview

internal  class DownloaderEnabledSetter(
    private val allowDownload: Boolean
) : (WebViewHolder) -> Unit {

    override fun invoke(holder: WebViewHolder) {
        holder.view.downloader.enabled = allowDownload
    }
}
