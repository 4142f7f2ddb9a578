/*
 * The outbound side to Unity: either a plain message under a name, or a CallResult under an
 * identifier.
 */
package com.dralanix.uniwebview

internal interface MessageSender {
    fun sendMessage(name: String, type: EventType, message: String)

    fun sendResult(identifier: String, type: EventType, result: CallResult)
}
