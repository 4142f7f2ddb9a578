/*
 * send is synchronous and returns Unity's answer, or null while no channel is set.
 */
package com.dralanix.uniwebview

/**
 * A call through the native channel: the web view named target, the method Unity runs and its
 * parameters.
 */
open class NativeMessage(val target: String, val method: String, val parameters: String) {
    fun send(): String? = UniWebViewInterface.channel?.invokeChannelMethod(target, method, parameters)
}
