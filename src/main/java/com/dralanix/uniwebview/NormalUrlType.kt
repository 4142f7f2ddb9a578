/*
 * Download kind for an ordinary URL, with a short text form.
 */
package com.dralanix.uniwebview

internal data class NormalUrlType(val url: String): DownloadTaskType() {
    override fun toString(): String = "Normal(url=$url)"
}
