package com.dralanix.uniwebview

class EvaluateScriptAction(private val key: String, private val value: String): (WebViewHolder) -> Unit {
    /**
     * Runs the script in the held web view, passing key and value through.
     */
    override fun invoke(p1: WebViewHolder) {
        p1.webView.evaluateScript(key, value)
    }
}
