/*
 * Sends events to Unity's static listener as one name@type@message string, serializing call
 * results to JSON first.
 */
package com.dralanix.uniwebview

import com.unity3d.player.UnityPlayer

import org.json.JSONObject

internal class UnityMessageSender : MessageSender {
    override fun sendMessage(name: String, type: EventType, message: String) {
        UnityPlayer.UnitySendMessage(
            "UniWebViewAndroidStaticListener",
            "OnJavaMessage",
            "$name@${type.name}@$message"
        )
    }

    override fun sendResult(identifier: String, type: EventType, result: CallResult) {
        val jsonMap = mutableMapOf<String, Any?>().also {
            // The JSON carries the result's own identifier, while the identifier parameter only
            // names the message.
            it["identifier"] = result.identifier
            it["resultCode"] = result.resultCode
            it["data"] = result.data
            // extra goes in as its string form and is left out entirely when null, while data is
            // put in as is.
            result.extra?.let { e -> it["extra"] = e.toString() }
        }
        val message = JSONObject(jsonMap.toMap()).toString()
        sendMessage(identifier, type, message)
    }
}
