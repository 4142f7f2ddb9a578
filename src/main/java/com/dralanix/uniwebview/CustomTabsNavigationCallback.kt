/*
 * Logs each Custom Tab navigation event and acts only on TAB_HIDDEN. On that event it removes the
 * tab's entry from SafeBrowsingRegistry and sends SafeBrowsingFinished with an empty payload to
 * the tab's identifier.
 */
package com.dralanix.uniwebview

import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback

internal class CustomTabsNavigationCallback(private val tab: CustomTabState) : CustomTabsCallback() {

    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
        Logger.log(LogLevel.INFO, "onNavigationEvent: $navigationEvent")
        when (navigationEvent) {
            TAB_HIDDEN -> {
                Logger.log(LogLevel.DEBUG, "Removing safe browsing from manager: ${tab.identifier}")
                SafeBrowsingRegistry.registry.remove(tab.identifier)
                tab.messageSender.sendMessage(tab.identifier, EventType.SafeBrowsingFinished, "")
            }
        }
    }
}
