/*
 * Probes whether a WebView can be built and destroyed on the current Unity activity, returning
 * false if either step throws.
 */
package com.dralanix.uniwebview

import android.app.Activity
import android.webkit.WebView
import com.unity3d.player.UnityPlayer

internal object DestroyWebViewCheck : () -> Boolean {
    override fun invoke(): Boolean {
        val activity: Activity = UnityPlayer.currentActivity
        return try {
            WebView(activity).destroy()
            true
        } catch (e: Exception) {
            false
        }
    }
}
