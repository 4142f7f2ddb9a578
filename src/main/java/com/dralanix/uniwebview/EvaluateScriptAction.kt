package com.dralanix.uniwebview

class EvaluateScriptAction(private val key: String, private val value: String): (WebViewHolder) -> Unit {
    /**
     * Runs the script in the held web view, passing key and value through.
     */
    override fun invoke(holder: WebViewHolder) {
        holder.webView.evaluateScript(key, value)
    }
}
