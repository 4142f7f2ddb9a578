/*
 * Download kind that carries a URL together with its payload bytes; equality, hashing and text all
 * read the array by content, because a ByteArray on its own compares by identity.
 */
package com.dralanix.uniwebview

internal class DataUrlType(val url: String, val data: ByteArray): DownloadTaskType() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DataUrlType

        if (url != other.url) return false
        // contentEquals, not ==, so two separate arrays with the same bytes count as equal.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String = "DataUrl(url=$url, data=${data.contentToString()})"

}
