/*
 * Sealed base for the kinds of download, so its subclasses must stay in this module.
 */
package com.dralanix.uniwebview

internal sealed class DownloadTaskType
