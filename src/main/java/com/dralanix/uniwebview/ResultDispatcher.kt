/*
 * Packs a CallResult's identifier, resultCode and data into a JSON object string and passes it to
 * sendMessage with the given target and event type.
 */
package com.dralanix.uniwebview

import org.json.JSONObject

internal class ResultDispatcher : MessageSender {
    override fun sendResult(target: String, type: EventType, result: CallResult) {
        val map = hashMapOf<String, Any?>(
                "identifier" to result.identifier,
                "resultCode" to result.resultCode,
                "data" to result.data
        )
        // extra is added only when it is non-null, and then as its string form.
        result.extra?.let { map["extra"] = it.toString() }
        val jsonString = JSONObject(map).toString()
        sendMessage(target, type, jsonString)
    }

    override fun sendMessage(target: String, type: EventType, message: String) {
    }

}
