/*
 * Each UniWebView creates one Downloader and feeds it through its download listener. URL downloads
 * go through DownloadManager, and the id that enqueue returns keys each task so that a later
 * completion can be matched to it. One completion receiver is registered on first use and removed
 * by cleanUp. Data URLs never touch the tasks or the receiver.
 */
package com.dralanix.uniwebview

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.core.content.ContextCompat
import java.io.File

/**
 * Hands the web view's downloads to DownloadManager and keeps them as tasks by download id until
 * DownloadCompleteReceiver reports them. A data: URL, which DownloadManager refuses, is decoded and
 * written to the same folder here, and reported at once.
 */
internal class Downloader(override val activity: Activity,
                          override val identifier: String,
                          override val messageSender: MessageSender) : DownloadHost {
    /**
     * Off by default, so UniWebView's download listener ignores every download until this is set.
     */
    var enabled = false
    override val tasks = HashMap<Long, DownloadTask>()
    private var receiver: DownloadCompleteReceiver? = null

    fun download(url: String, fileName: String, shouldSendEvent: Boolean) {
        // A data: URL is saved here and the method returns, so it never reaches DownloadManager,
        // the receiver or tasks.
        if (url.startsWith("data:")) return saveData(url, fileName, shouldSendEvent)
        val request = DownloadManager.Request(Uri.parse(url))
            .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // Registered once per Downloader, on the first URL download; later downloads reuse it
        // until cleanUp clears it.
        if (receiver == null) {
            receiver = DownloadCompleteReceiver(this).also {
                ContextCompat.registerReceiver(activity, it,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
            }
        }
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // enqueue returns the download's id, and that id keys the task so the completion for it
        // can find the file name and event choice.
        tasks[manager.enqueue(request)] = DownloadTask(NormalUrlType(url), fileName, shouldSendEvent)
    }

    private fun saveData(url: String, fileName: String, shouldSendEvent: Boolean) {
        // For data:text/plain,a%20b the header is data:text/plain and the body is a%20b. A URL
        // with no comma yields the whole URL for both.
        val header = url.substringBefore(',')
        val body = url.substringAfter(',')
        // Only a header ending in ;base64 is Base64-decoded. Any other body is percent-decoded and
        // encoded as UTF-8, so a%20b becomes the bytes of "a b".
        val data = if (header.endsWith(";base64")) Base64.decode(body, Base64.DEFAULT)
                   else Uri.decode(body).toByteArray()
        val task = DownloadTask(DataUrlType(url, data), fileName, shouldSendEvent)
        // Uses the same app-specific Downloads folder as DownloadManager downloads; writeBytes
        // replaces any existing file of that name.
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
        file.writeBytes(data)
        // Reported synchronously on the calling thread, since no completion broadcast will ever
        // arrive for this file.
        if (task.shouldSendEvent) {
            messageSender.sendResult(identifier, EventType.FileDownloadFinished,
                CallResult(task.url, "0", file.absolutePath, null))
        }
    }

    fun cleanUp() {
        // Does nothing when no URL download registered a receiver. Clearing the field lets a later
        // download register again.
        receiver?.let { activity.unregisterReceiver(it) }
        receiver = null
    }
}
