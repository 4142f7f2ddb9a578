/*
 * One constant per kind of message; every MessageSender call passes one along with its message or
 * result.
 */
package com.dralanix.uniwebview

/**
 * The kinds of message sent to Unity; the name is the middle part of name@TYPE@message.
 */
internal enum class EventType {
    EvaluateJavaScriptFinished,
    FileDownloadFinished,
    SafeBrowsingFinished,
    PopupClosed
}
