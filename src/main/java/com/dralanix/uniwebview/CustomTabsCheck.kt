/*
 * Reports whether any installed service answers the Custom Tabs service intent by querying the
 * package manager of the current Unity activity and logging the raw resolve result.
 */
package com.dralanix.uniwebview

import android.content.Context
import android.content.Intent
import com.unity3d.player.UnityPlayer

internal object CustomTabsCheck : () -> Boolean {
    override fun invoke(): Boolean {
        val context: Context = UnityPlayer.currentActivity
        Logger.log(LogLevel.DEBUG, "Checking CustomTabsService resolve info.")
        val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
        val resolveInfoList = context.packageManager.queryIntentServices(serviceIntent, 0)
        Logger.log(LogLevel.DEBUG, "Resolved information: $resolveInfoList")
        // An empty list gives false, and one or more matches give true.
        return resolveInfoList.firstOrNull() != null
    }
}
