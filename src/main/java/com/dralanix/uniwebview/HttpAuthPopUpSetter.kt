/*
 * Sets the holder view's HTTP auth pop-up permission to the stored value when invoked.
 */
package com.dralanix.uniwebview

internal class HttpAuthPopUpSetter(private val allowHttpAuthPopUp: Boolean) : (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.view.allowHTTPAuthPopUpWindow = allowHttpAuthPopUp
    }
}
