/*
 * Holds the state of one Custom Tab, kept in SafeBrowsingRegistry by identifier. safeBrowsingInit
 * creates it, and safeBrowsingShow sets launchPending before it binds the Custom Tabs service.
 */
package com.dralanix.uniwebview

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsSession

internal class CustomTabState(
    val identifier: String,
    val url: String,
    val context: Context,
    val messageSender: MessageSender
) {
    var client: CustomTabsClient? = null
    var session: CustomTabsSession? = null
    var launchPending = false
    var toolbarColor: Int? = null
}
