/*
 * Static entry points that start or stop PersistentService, using the current Unity activity as
 * the Android Context. If no activity is available, each method logs an error and returns. A start
 * passes the duration as an intent extra, which the service reads on each onStartCommand.
 */
package com.selrara.arcanearena.backgroundservice;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class ServiceBridge {

    private static final String TAG = "ServiceBridge";

    /**
     * Servisi başlatır - varsayılan 30 saniye süre
     */
    public static void startService() {
        startService(PersistentService.DEFAULT_DURATION_SECONDS);
    }

    /**
     * Servisi belirtilen süre ile başlatır
     * @param durationSeconds Servisin çalışacağı süre (saniye)
     */
    public static void startService(int durationSeconds) {
        Log.d(TAG, "startService() called with duration: " + durationSeconds + " seconds");
        
        Context context = UnityPlayer.currentActivity;
        if (context == null) {
            Log.e(TAG, "Context is null! Cannot start service");
            return;
        }
        
        Log.d(TAG, "Context available, creating service intent");
        Intent serviceIntent = new Intent(context, PersistentService.class);
        // This key must match PersistentService's private EXTRA_DURATION_SECONDS; otherwise the
        // service keeps its previous duration.
        serviceIntent.putExtra("duration_seconds", durationSeconds);
        
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.d(TAG, "Starting foreground service (API >= 26)");
                // On API 26+ this requires the service to call startForeground soon after, which
                // PersistentService does in onStartCommand; any exception the start throws is
                // caught and logged below.
                context.startForegroundService(serviceIntent);
            } else {
                Log.d(TAG, "Starting regular service (API < 26)");
                context.startService(serviceIntent);
            }
            Log.d(TAG, "Service start command sent successfully");
        } catch (Exception e) {
            Log.e(TAG, "Failed to start service: " + e.getMessage(), e);
        }
    }

    /**
     * Çalışan servisi durdurur
     */
    public static void stopService() {
        Log.d(TAG, "stopService() called");
        
        Context context = UnityPlayer.currentActivity;
        if (context == null) {
            Log.e(TAG, "Context is null! Cannot stop service");
            return;
        }
        
        Intent serviceIntent = new Intent(context, PersistentService.class);
        try {
            // Stopping runs the service's onDestroy, which cancels its pending self-stop timer; if
            // the service is not running, this returns false and changes nothing.
            context.stopService(serviceIntent);
            Log.d(TAG, "Service stop command sent successfully");
        } catch (Exception e) {
            Log.e(TAG, "Failed to stop service: " + e.getMessage(), e);
        }
    }
}
