/*
 * Loads an HTML string into the holder's web view with an optional base URL. It first logs the
 * base URL, and the HTML at verbose level, then marks the view's response record as a finished 200
 * load that neither failed nor redirected.
 */
package com.dralanix.uniwebview

internal class LoadHtmlAction(private val html: String?,
                              private val baseUrl: String?) : (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        val webView = holder.webView
        val message = """UniWebView will load HTML string with base url: $baseUrl"""
        Logger.log(LogLevel.INFO, message)
        val contentMessage = """Input HTML content: 
$html"""
        Logger.log(LogLevel.VERBOSE, contentMessage)

        // These fields are set here because loading a string makes no HTTP request that could
        // report them.
        val response = webView.response
        response.statusCode = 200
        response.loaded = true
        response.failed = false
        response.redirected = false
        // A null html loads as an empty page, and no history URL is given.
        webView.loadDataWithBaseURL(baseUrl, html ?: "", "text/html", "UTF-8", null)
    }
}
