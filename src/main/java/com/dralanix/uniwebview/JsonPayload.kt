/*
 * Keeps a raw message together with its parsed JSONObject form.
 */
package com.dralanix.uniwebview

import org.json.JSONObject

class JsonPayload(val message: String) {

    /**
     * Parsed at construction, so text that is not a JSON object throws JSONException right away.
     */
    val json: JSONObject = JSONObject(message)

}
