/*
 * Handles a download-finished broadcast. It looks up the task in the host's task map, asks
 * DownloadManager for that download's status, and reports a result code and a file path. The
 * receiver only reads and removes entries in host.tasks, so each task must be stored under its
 * download id before the broadcast arrives.
 */
package com.dralanix.uniwebview

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.widget.Toast
import java.io.File

internal class DownloadCompleteReceiver(val host: DownloadHost) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra yields -1 as the lookup key. An id with no stored task returns without
        // sending any event.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        val task = host.tasks[downloadId] ?: return
        val identifier = task.url
        val fileName = task.fileName

        var path = ""
        // The code stays -1 and the path stays empty when the service is not a DownloadManager or
        // the query returns no row.
        var code = "-1"

        val query = DownloadManager.Query().apply { setFilterById(downloadId) }
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE)

        when (downloadManager) {
             is DownloadManager -> {
                val cursor = downloadManager.query(query)
                 if (cursor.moveToFirst()) {
                     when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                         DownloadManager.STATUS_SUCCESSFUL -> {
                             Toast.makeText(
                                     host.activity,
                                 context.resources.getString(R.string.DOWNLOAD_COMPLETED),
                                     Toast.LENGTH_SHORT
                             ).show()
                             // The path is built from the app's external Downloads directory and
                             // the task's file name, not read from the cursor.
                             path = File(
                                     host.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                     fileName
                             )
                             .absolutePath
                             code = "0"
                         }
                         else -> {
                             // Any status other than success reports COLUMN_REASON as text and
                             // leaves the path empty.
                             code = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON)).toString()
                         }
                     }
                 }
                 cursor.close()
            }
        }

        if (task.shouldSendEvent) {
            val result = CallResult(
                    identifier = identifier,
                    resultCode = code,
                    data = path,
                    map = null
            )
            host.messageSender.sendResult(host.identifier, EventType.FileDownloadFinished, result)
        }

        host.tasks.remove(downloadId)
    }
}
