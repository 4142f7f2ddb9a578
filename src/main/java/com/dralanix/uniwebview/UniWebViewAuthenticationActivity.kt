/*
 * A pass-through activity: it takes its task out of RegistryProvider's handler map, opens the URL
 * and finishes at once, showing no UI of its own.
 */
package com.dralanix.uniwebview

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens the url of the task registered under the intent's handler id in a Custom Tab.
 */
class UniWebViewAuthenticationActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val handlerId = intent.getStringExtra("com.uniwebview.UniWebViewProxyActivity.handlerId")
        // remove rather than get, so each handler id launches at most once; a missing or unknown
        // id finds nothing and the activity just finishes.
        val task = RegistryProvider.registry.taskHandlers.remove(handlerId)
        if (task != null) {
            CustomTabsConnection.launchUrlWithBrandSafety(CustomTabsIntent.Builder().build(), this, Uri.parse(task.url))
        }
        finish()
    }
}
