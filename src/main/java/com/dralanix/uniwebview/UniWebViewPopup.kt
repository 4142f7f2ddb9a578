/*
 * Constructing the popup shows it, because the property initializer both builds and shows the
 * dialog. Its WebView keeps default settings. PopupClosed is sent with the url as the name on any
 * dismissal, including the OK button.
 */
package com.dralanix.uniwebview

import android.app.Activity
import android.app.AlertDialog
import android.webkit.WebView

/**
 * A dialog with the title, the message and a web view of the url; closing it tells Unity.
 */
internal class UniWebViewPopup(activity: Activity, url: String, title: String, message: String,
                               messageSender: MessageSender) {
    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setView(WebView(activity).apply { loadUrl(url) })
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener { messageSender.sendMessage(url, EventType.PopupClosed, "") }
        .show()
}
