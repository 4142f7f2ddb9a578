/*
 * Builds a UniWebViewPopup for the URL, title and message on Unity's current activity, with a
 * Unity message sender.
 */
package com.dralanix.uniwebview

import com.unity3d.player.UnityPlayer

class LaunchWebViewAction(private val url: String, private val title: String, private val message: String):
    () -> Unit {
    override fun invoke() {
        val activity = UnityPlayer.currentActivity
        UniWebViewPopup(activity, url, title, message, UnityMessageSender())
    }
}
