/*
 * Describes one download: its kind, an editable file name and whether to send an event; url reads
 * from either kind, and its when has no else, so a new kind won't compile until added there.
 */
package com.dralanix.uniwebview

internal data class DownloadTask (
    val downloadType: DownloadTaskType,
    var fileName: String,
    val shouldSendEvent: Boolean
) {
    val url: String get() = when(val type = downloadType) {
        is NormalUrlType -> type.url
        is DataUrlType -> type.url
    }
}
