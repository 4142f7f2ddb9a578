/*
 * Stacks the given EditTexts vertically inside a layout with margins, sets that as the dialog's
 * view, and returns the same builder.
 */
package com.dralanix.uniwebview

import android.app.AlertDialog
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

object EditTextDialogs {

    @JvmStatic
    fun addEditTexts(builder: AlertDialog.Builder, vararg editTexts: EditText): AlertDialog.Builder {
        val ll = LinearLayout(builder.context).apply {
            orientation = LinearLayout.VERTICAL
            editTexts.forEach {
                addView(it)
            }
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The top margin is 8dp in pixels, so a density of 2.0 gives 16px. The side
                // margins of 48 are raw pixels and are not scaled.
                topMargin = (8 * Resources.getSystem().displayMetrics.density).toInt()
                leftMargin = 48
                rightMargin = 48
            }
        }
        // The FrameLayout parent is what makes the FrameLayout.LayoutParams margins take effect.
        val container = FrameLayout(builder.context).apply {
            addView(ll)
        }
        return builder.apply {
            setView(container)
        }
    }
}
