/*
 * Passes position, size, scale factors and an optional URL to holder.setRect, returning its result
 * as Any? unlike the Unit actions here.
 */
package com.dralanix.uniwebview

class SetRectAction(private val x: Int,
                    private val y: Int,
                    private val width: Int,
                    private val height: Int,
                    private val scaleX: Float,
                    private val scaleY: Float,
                    private val url: String?): (WebViewHolder) -> Any? {
    override fun invoke(holder: WebViewHolder): Any? {
        return holder.setRect(x, y, width, height, scaleX, scaleY, url)
    }
}
