/*
 * Downloader implements this. It exposes its tasks by DownloadManager id, its activity, its
 * identifier and its message sender.
 */
package com.dralanix.uniwebview

import android.app.Activity

internal interface DownloadHost {
    val tasks: MutableMap<Long, DownloadTask>
    val activity: Activity
    val identifier: String
    val messageSender: MessageSender
}
