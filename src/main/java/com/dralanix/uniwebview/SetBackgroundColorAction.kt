/*
 * Paints the web view and the optional class-level overlay with one ARGB color built from 0 to 1
 * channels.
 */
package com.dralanix.uniwebview

import android.graphics.Color

class SetBackgroundColorAction(private val red: Float,
                               private val green: Float,
                               private val blue: Float,
                               private val alpha: Float): (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        // Each channel is scaled by 255 and truncated, so 0.5 gives 127.
        val color = Color.argb(
            (alpha * 255f).toInt(),
            (red * 255f).toInt(),
            (green * 255f).toInt(),
            (blue * 255f).toInt()
        )
        holder.webView.setBackgroundColor(color)
        WebViewHolder.backgroundOverlay?.setBackgroundColor(color)
    }
}
