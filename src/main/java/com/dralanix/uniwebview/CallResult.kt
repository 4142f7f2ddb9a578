/*
 * Wraps a call outcome with an optional extra map and serializes it as one flat JSON object whose
 * values are all strings.
 */
package com.dralanix.uniwebview

import org.json.JSONObject

class CallResult(val identifier: String, val resultCode: String, val data: String, map: Map<*, *>?) {
    var extra: JSONObject? = null

    init {
        map?.let {
            extra = JSONObject(map)
        }
    }

    override fun toString(): String {
        val result = HashMap<String, String>().apply {
            put("identifier", identifier)
            put("resultCode", resultCode)
            put("data", data)
            extra?.let {
                // Extra goes in as its JSON text, not a nested object, so readers must parse it a
                // second time.
                put("extra", it.toString())
            }
        }

        return JSONObject(result).toString()
    }
}
