package com.dralanix.uniwebview

import android.webkit.WebSettings

class SetCacheModeAction(private val mode: Int): (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        // Modes 1 to 3 map to WebSettings constants. Any other value gives LOAD_DEFAULT.
        holder.webView.settings.cacheMode = when(mode) {
            1 -> WebSettings.LOAD_NO_CACHE
            2 -> WebSettings.LOAD_CACHE_ELSE_NETWORK
            3 -> WebSettings.LOAD_CACHE_ONLY
            else -> WebSettings.LOAD_DEFAULT
        }
    }
}
