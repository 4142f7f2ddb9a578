/*
 * There is one holder per name, created by UniWebViewInterface.init and kept in holders until
 * destroy. The constructor does the view setup: the web view fills the container, the container
 * joins the activity's content at size zero anchored top-left, and a KeyboardResizer watches the
 * container. setRect then places the container through its margins, so it shows nothing until the
 * first setRect gives it a size.
 */
package com.dralanix.uniwebview

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A named web view in its container, added to the activity's content.
 */
class WebViewHolder(activity: Activity, name: String) {
    companion object {
        @JvmStatic
        var backgroundOverlay: View? = null

        /** The holders by web view name. */
        val holders = HashMap<String, WebViewHolder>()
    }

    val webView = UniWebView(activity, name, UnityMessageSender())
    /**
     * The same object as webView, under a second name.
     */
    val view: UniWebView get() = webView
    val container = WebViewContainer(activity)
    var flag = false
    var enabled = true
    var title: String? = null
    internal var keyboardResizer: KeyboardResizer? = null

    init {
        container.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        activity.addContentView(container, FrameLayout.LayoutParams(0, 0, Gravity.TOP or Gravity.LEFT))
        keyboardResizer = KeyboardResizer(container, activity)
    }

    /**
     * Places the container at x, y with the given size and scale; true when the frame changed.
     */
    fun setRect(x: Int, y: Int, width: Int, height: Int, scaleX: Float, scaleY: Float, url: String?): Boolean {
        Logger.log(LogLevel.VERBOSE, "Setting frame of the web view showing $url: $x, $y, $width, $height")
        val params = container.layoutParams as FrameLayout.LayoutParams
        // Computed before the writes. Scale is not part of it, so a change to scale alone returns
        // false.
        val changed = params.leftMargin != x || params.topMargin != y || params.width != width || params.height != height
        params.leftMargin = x
        params.topMargin = y
        params.width = width
        params.height = height
        container.layoutParams = params
        // With the pivot at the top-left, scaling grows right and down from x, y, so the margins
        // still place the corner.
        container.pivotX = 0f
        container.pivotY = 0f
        container.scaleX = scaleX
        container.scaleY = scaleY
        // KeyboardResizer gets the unscaled height.
        keyboardResizer?.rootHeight = height.toFloat()
        return changed
    }
}
