package com.dralanix.uniwebview

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import kotlin.math.max

/**
 * Watches for the keyboard position and manually changes the container frame
 * to make sure no view is covered by the keyboard.
 */
internal class KeyboardResizer(private val container: WebViewContainer,
                               private val activity: Activity) {

    companion object {
        /**
         * Runs on every global layout of the content view. It resizes only when the visible height
         * changed since the last call, so layouts without a keyboard change do nothing.
         */
        fun adjustForKeyboard(resizer: KeyboardResizer) {
            // Check current orientation
            val orientation = resizer.activity.resources.configuration.orientation

            // Get the current visible display area
            val r = Rect()
            resizer.contentView.getWindowVisibleDisplayFrame(r)
            // This is the visible height below the container's top edge, clamped at zero. For
            // example, a frame from 0 to 1200 with the container at y=300 gives 900.
            val newVisibleHeight = max(0, r.bottom - r.top - resizer.container.y.toInt())

            if (orientation != resizer.orientation) {
                // If the orientation changed, do not adjust the container,
                // just update the last record and return.
                // The container size will be updated in the following onGlobalLayout methods.
                resizer.orientation = orientation
                resizer.visibleHeight = newVisibleHeight
                return
            }

            if (newVisibleHeight != resizer.visibleHeight) {
                // Get full bottom of current view
                val y = resizer.contentView.y
                val rootHeight = resizer.contentView.rootView.height
                resizer.contentView.getWindowVisibleDisplayFrame(r)
                val visibleHeight = max(0, r.bottom - r.top - resizer.container.y.toInt())
                // This reduces to y + initial rootHeight - visibleHeight. For example, with y=0,
                // 1920 and 1100, this gives 820, and the container height becomes 1100.
                val bottomDistance = max(0f, y + resizer.rootHeight + (rootHeight - visibleHeight) - resizer.contentView.rootView.height)

                // Keyboard is shown or hidden
                resizer.containerParams.height = (resizer.rootHeight - bottomDistance).toInt()
                // The new params height takes effect only after a layout pass.
                resizer.container.requestLayout()
                resizer.visibleHeight = newVisibleHeight
            }

        }
    }

    private val contentView: View = container.getChildAt(0)
    private var visibleHeight: Int = 0
    private var orientation: Int = 0
    private val containerParams: FrameLayout.LayoutParams
    /**
     * Captured in init; SetSizeAction and setRect set it to the container height they give.
     */
    var rootHeight: Float = 0f

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            adjustForKeyboard(this)
        }
        // Throws if the container's parent does not give it FrameLayout params.
        containerParams = container.layoutParams as FrameLayout.LayoutParams
        rootHeight = contentView.rootView.height.toFloat()
    }
}
