package com.dralanix.uniwebview

class EvaluateScriptAction(private val identifier: String, private val script: String): (WebViewHolder) -> Unit {
    /**
     * Runs the script in the held web view, passing the identifier through to its result.
     */
    override fun invoke(holder: WebViewHolder) {
        holder.webView.evaluateScript(identifier, script)
    }
}
