/*
 * Asks WebSettings for the default user agent of the current Unity activity and discards the
 * value. Any exception is logged at critical level instead of being thrown.
 */
package com.dralanix.uniwebview

import android.webkit.WebSettings
import com.unity3d.player.UnityPlayer

internal object PrepareWebViewCheck : () -> Unit {
    override fun invoke() {
        try {
            WebSettings.getDefaultUserAgent(UnityPlayer.currentActivity)
        } catch (t: Exception) {
            val message = "Exception when preparing web view. This usually means there is no web " +
                    "view on the device and the whole UniWebView won't work. ${t.message}"
            Logger.log(LogLevel.CRITICAL, message)
        }
    }
}
