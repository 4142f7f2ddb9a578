package com.dralanix.uniwebview

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat

/**
 * Hands the web view's downloads to DownloadManager and keeps them as tasks by download id until
 * DownloadCompleteReceiver reports them.
 */
internal class Downloader(override val activity: Activity,
                          override val identifier: String,
                          override val messageSender: MessageSender) : DownloadHost {
    var enabled = false
    override val tasks = HashMap<Long, DownloadTask>()
    private var receiver: DownloadCompleteReceiver? = null

    fun download(url: String, fileName: String, shouldSendEvent: Boolean) {
        val request = DownloadManager.Request(Uri.parse(url))
            .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        if (receiver == null) {
            receiver = DownloadCompleteReceiver(this).also {
                ContextCompat.registerReceiver(activity, it,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
            }
        }
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        tasks[manager.enqueue(request)] = DownloadTask(NormalUrlType(url), fileName, shouldSendEvent)
    }

    fun cleanUp() {
        receiver?.let { activity.unregisterReceiver(it) }
        receiver = null
    }
}
