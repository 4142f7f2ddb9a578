/*
 * The single bridge method: target, method and parameters go to Unity, and Unity's string answer,
 * possibly null, comes back.
 */
package com.dralanix.uniwebview

/**
 * Implemented on Unity's side, so a call returns Unity's answer at once.
 */
interface UniWebViewNativeChannel {
    fun invokeChannelMethod(target: String, method: String, parameters: String): String?
}
