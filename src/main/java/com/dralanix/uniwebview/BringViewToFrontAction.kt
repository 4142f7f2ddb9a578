package com.dralanix.uniwebview

internal object BringViewToFrontAction: (WebViewHolder) -> Unit{
    override fun invoke(p1: WebViewHolder) {
        // Raises the container above its siblings, together with everything inside it.
        p1.container.bringToFront()
    }

}
