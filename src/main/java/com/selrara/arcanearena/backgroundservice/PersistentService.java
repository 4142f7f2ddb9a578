/*
 * Runs a foreground service that shows a low-priority ongoing notification and then stops itself
 * after a set number of seconds. onCreate registers the notification channel and creates a
 * main-thread Handler. Each onStartCommand reads an optional duration extra, enters foreground
 * mode with the built notification, then reschedules the self-stop runnable on that Handler. The
 * duration, Handler and pending runnable are fields kept across start commands, so a later start
 * replaces the earlier timer, and onDestroy cancels whatever is still queued.
 */
package com.selrara.arcanearena.backgroundservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.selrara.arcanearena.R;
import com.unity3d.player.UnityPlayer;

public class PersistentService extends Service {

    private static final String TAG = "PersistentService";
    private static final String CHANNEL_ID = "UnityPersistentServiceChannel";
    private static final int NOTIFICATION_ID = 1;
    private static final String EXTRA_DURATION_SECONDS = "duration_seconds";
    /**
     * Package-private so ServiceBridge can send the same value when no duration is given.
     */
    static final int DEFAULT_DURATION_SECONDS = 30;
    
    /**
     * Kept between start commands: a start without the extra reuses the last duration set, not the
     * default.
     */
    private int serviceDurationSeconds = DEFAULT_DURATION_SECONDS;
    private Handler serviceHandler;
    /**
     * Holds the single pending self-stop task so it can be cancelled on a restart or in onDestroy;
     * it stays null until the first successful foreground start.
     */
    private Runnable stopServiceRunnable;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "Service onCreate");
        // On API 26+ the channel must exist before startForeground posts the notification, and
        // onCreate runs before the first onStartCommand.
        createNotificationChannel();
        
        // Handler'ı main thread'de oluştur
        serviceHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "Service onStartCommand - startId: " + startId);
        
        // Intent'ten süreyi al
        if (intent != null && intent.hasExtra(EXTRA_DURATION_SECONDS)) {
            serviceDurationSeconds = intent.getIntExtra(EXTRA_DURATION_SECONDS, DEFAULT_DURATION_SECONDS);
            Log.d(TAG, "Service duration set to: " + serviceDurationSeconds + " seconds");
        }
        
        try {
            Notification notification = createNotification();
            // The stop timer is scheduled only on this branch, after startForeground returns; a
            // null notification or a thrown exception skips it.
            if (notification != null) {
                Log.d(TAG, "Starting foreground with notification");
                // After startForegroundService on API 26+, the system requires this call within a
                // short time of the start.
                startForeground(NOTIFICATION_ID, notification);
                Log.d(TAG, "Foreground service started successfully");
                
                // Servis ne kadar süre çalışacağını ayarla
                scheduleServiceTermination();
            } else {
                Log.e(TAG, "Failed to create notification!");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in onStartCommand: " + e.getMessage(), e);
        }
        
        return START_NOT_STICKY; // Sistem servisi öldürdüğünde yeniden başlatma, manuel başlatılmalı
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "Service onDestroy");
        
        // Handler'ı temizle
        if (serviceHandler != null && stopServiceRunnable != null) {
            // This keeps a still-queued runnable from calling stopSelf after its delay on an
            // instance that is already destroyed.
            serviceHandler.removeCallbacks(stopServiceRunnable);
        }
        
        stopForeground(true);
    }

    private void createNotificationChannel() {
        Log.d(TAG, "Creating notification channel - SDK: " + Build.VERSION.SDK_INT);
        // NotificationChannel exists only from API 26; on older versions the builder's setPriority
        // sets the importance instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                NotificationChannel serviceChannel = new NotificationChannel(
                        CHANNEL_ID,
                        "Arcane Arena",
                        NotificationManager.IMPORTANCE_LOW
                );
                serviceChannel.setDescription("Back to fun!");

                NotificationManager manager = getSystemService(NotificationManager.class);
                if (manager != null) {
                    // Creating a channel whose ID already exists only updates its name and
                    // description, so repeating this on each onCreate keeps any importance the
                    // user has changed.
                    manager.createNotificationChannel(serviceChannel);
                    Log.d(TAG, "Notification channel created successfully");
                } else {
                    Log.e(TAG, "NotificationManager is null!");
                }
            } catch (Exception e) {
                Log.e(TAG, "Error creating notification channel: " + e.getMessage(), e);
            }
        } else {
            Log.d(TAG, "Not creating channel - API < 26");
        }
    }

    private Notification createNotification() {
        Log.d(TAG, "Creating notification");
        try {
            Intent notificationIntent;
            
            // currentActivity is a static field on UnityPlayer and is null when no Unity activity
            // is present; the tap target then falls back to the package's launcher intent.
            if (UnityPlayer.currentActivity != null) {
                Log.d(TAG, "Using current activity for notification intent");
                notificationIntent = new Intent(this, UnityPlayer.currentActivity.getClass());
            } else {
                Log.d(TAG, "Using launch intent for notification");
                notificationIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            }

            // getLaunchIntentForPackage returns null when the package has no launcher activity; an
            // empty Intent still lets the PendingIntent be built, though it names no activity.
            if (notificationIntent == null) {
                Log.e(TAG, "Could not create notification intent!");
                notificationIntent = new Intent();
            }

            // FLAG_IMMUTABLE is required from API 31. With request code 0 and FLAG_UPDATE_CURRENT,
            // each rebuild updates the same PendingIntent instead of creating a new one.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Log.d(TAG, "Building notification");
            
            int smallIcon = android.R.drawable.ic_dialog_info;
            
            // Önce mipmap, sonra drawable klasöründe icon ara
            try {
                // getIdentifier returns 0 when no mipmap named ic_notification exists, which sends
                // the lookup on to the compiled drawable ID.
                int iconResourceId = getResources().getIdentifier("ic_notification", "mipmap", getPackageName());
                if (iconResourceId != 0) {
                    smallIcon = iconResourceId;
                } else {
                    // Mipmap'te bulunamazsa drawable'da ara
                    smallIcon = R.drawable.ic_notification;
                }
                
                // Eğer hala bulunamazsa sistem default icon'u kullan
                if (smallIcon == 0) {
                    Log.d(TAG, "Custom icon not found in mipmap or drawable, using default icon");
                    smallIcon = android.R.drawable.ic_dialog_info;
                } else {
                    Log.d(TAG, "Custom icon loaded successfully");
                }
            } catch (Exception e) {
                // If the lookup throws, smallIcon keeps the value it last held, which starts as
                // the system info icon.
                Log.d(TAG, "Could not load custom icon: " + e.getMessage());
            }
            
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("Arcane Arena")
                    .setContentText("Back to fun!")
                    .setSmallIcon(smallIcon)
                    .setContentIntent(pendingIntent)
                    .setOngoing(true) // Kullanıcı kaldırmasın diye
                    .setPriority(NotificationCompat.PRIORITY_LOW) // Daha düşük priority
                    .build();

            Log.d(TAG, "Notification created successfully");
            return notification;
            
        } catch (Exception e) {
            Log.e(TAG, "Error creating notification: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * Servisi belirlenen süre sonra otomatik olarak sonlandırır
     */
    private void scheduleServiceTermination() {
        if (serviceHandler == null) {
            Log.e(TAG, "Service handler is null, cannot schedule termination");
            return;
        }
        
        // Önceki görevi iptal et (eğer varsa)
        if (stopServiceRunnable != null) {
            // Cancelling first means a second start restarts the countdown instead of leaving two
            // stops queued; for example, a 30 s start followed 10 s later by a 60 s start stops
            // the service 70 s after the first.
            serviceHandler.removeCallbacks(stopServiceRunnable);
        }
        
        // This runnable is posted with a delay of serviceDurationSeconds * 1000L. The long literal
        // keeps the millisecond product from overflowing int, so 30 becomes 30000 ms. stopSelf()
        // without a start ID stops the service even if later start commands arrived.
        stopServiceRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "Service duration expired, stopping service automatically");
                stopSelf();
            }
        };
        
        // Belirlenen süre sonra servisi sonlandır
        serviceHandler.postDelayed(stopServiceRunnable, serviceDurationSeconds * 1000L);
        Log.d(TAG, "Service termination scheduled for " + serviceDurationSeconds + " seconds");
    }
}
