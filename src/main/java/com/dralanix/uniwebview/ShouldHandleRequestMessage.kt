/*
 * A NativeMessage built from the target, the name ShouldUniWebViewHandleRequest and a JSON string
 * holding the url.
 */
package com.dralanix.uniwebview

import org.json.JSONObject

class ShouldHandleRequestMessage(target: String, url: String) : NativeMessage(
        target,
        "ShouldUniWebViewHandleRequest",
        JSONObject(mapOf("url" to url)).toString()
)
