/*
 * Opens a Custom Tab once the browser's Custom Tabs service connects, keeping the client, session,
 * URL and toolbar color in the shared CustomTabState. On connect it stores the client and launches
 * only when the tab has a launch pending. On disconnect it clears the client.
 */
package com.dralanix.uniwebview

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

internal class CustomTabsConnection(private val tab: CustomTabState) : CustomTabsServiceConnection() {

    companion object {
        // Reports the launch to SafeDK brand safety before opening the URL.
        @JvmStatic
        fun launchUrlWithBrandSafety(intent: CustomTabsIntent, context: Context, uri: Uri?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V")
            // A null URI returns before both the ad-click report and the launch, so nothing opens.
            if (uri == null) return
            BrandSafetyUtils.detectAdClick(uri, "com.dralanix.uniwebview")
            intent.launchUrl(context, uri)
        }
    }

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        tab.client = client
        if (!tab.launchPending) return
        val c = tab.client
        if (c == null) {
            tab.launchPending = true
            return
        }

        var session = tab.session
        // The session is created once and cached on the tab, so later launches reuse it together
        // with its navigation callback.
        if (session == null) {
            session = c.newSession(CustomTabsNavigationCallback(tab))
            tab.session = session
        }

        val intentBuilder = CustomTabsIntent.Builder(session)
        // The toolbar color is applied only when one is set; otherwise the browser's default color
        // stays.
        tab.toolbarColor?.let {
            intentBuilder.setToolbarColor(it)
        }

        val customTabsIntent = intentBuilder.build()

        launchUrlWithBrandSafety(customTabsIntent, tab.context, Uri.parse(tab.url))
    }

    override fun onServiceDisconnected(name: ComponentName) {
        tab.client = null
    }
}
