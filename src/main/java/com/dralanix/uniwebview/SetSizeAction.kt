/*
 * Resizes the holder's container to the given width and height, anchored at the top-left. When the
 * holder has a keyboard resizer, its root height is set to the clamped height.
 */
package com.dralanix.uniwebview

import android.view.Gravity
import android.widget.FrameLayout

internal class SetSizeAction(private val width: Int,
                             private val height: Int) : (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        // Negative sizes clamp to 0, so -5 becomes 0, and the MATCH_PARENT (-1) and WRAP_CONTENT
        // (-2) values also become 0.
        val w = maxOf(0, width)
        val h = maxOf(0, height)
        with(holder.container.layoutParams as FrameLayout.LayoutParams) {
            this.width = w
            this.height = h
            this.gravity = Gravity.TOP or Gravity.LEFT
            // The params are assigned back so the container takes up the new size.
            holder.container.layoutParams = this
        }
        holder.keyboardResizer?.rootHeight = h.toFloat()
    }
}
