/*
 * Starts the authentication activity for the task registered under this URL, handing the task over
 * through a freshly generated handler id.
 */
package com.dralanix.uniwebview

import android.content.Intent

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

import java.util.UUID

class LaunchAuthenticationAction(private val url: String): () -> Unit {
    override fun invoke() {
        // Does nothing at all when no task is registered for this URL.
        TaskRegistry.tasks[url]?.let { task ->
            val handlerId = UUID.randomUUID().toString()
            // The intent extra carries only this id, which is the key the task is stored under
            // here and is also written back onto the task.
            RegistryProvider.registry.taskHandlers[handlerId] = task
            task.handlerId = handlerId

            val activity = task.activity
            val intent = Intent(activity, UniWebViewAuthenticationActivity::class.java).also {
                it.putExtra("com.uniwebview.UniWebViewProxyActivity.handlerId", handlerId)
            }
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            BrandSafetyUtils.detectAdClick(intent, "com.dralanix.uniwebview")
            activity.startActivity(intent)
        }
    }
}
