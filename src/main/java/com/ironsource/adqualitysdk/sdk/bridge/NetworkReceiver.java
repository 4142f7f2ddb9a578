/*
 * Tracks connectivity by registering itself with the application context in its constructor and
 * forwarding every broadcast to EventBus as a NetworkChangeTask, so the handling happens outside
 * onReceive. The connected flag and the listener set are guarded by the instance monitor:
 * setConnected and isConnected lock the receiver, and notifyListeners copies the set under the
 * lock. isNetworkConnected asks ConnectivityManager for the active network and returns true only
 * when one exists and is connected.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.AbstractCollection;
import java.util.HashSet;

public final class NetworkReceiver extends BroadcastReceiver {
   public static final String TAG = StringFog.decrypt("", "");
   public final HashSet<Listener> listeners;
   public final Context appContext;
   public boolean connected;

   public NetworkReceiver(Context context) {
      this.connected = false;
      this.listeners = new HashSet<>();
      // The receiver is registered on the application context, so its registration is not tied to
      // any Activity.
      this.appContext = context.getApplicationContext();
      AdQualityLog.debugOnly(TAG, StringFog.decrypt("", ""));
      IntentFilter filter = new IntentFilter();
      filter.addAction(StringFog.decrypt("", ""));
      this.appContext.registerReceiver(this, filter);
   }

   public final boolean isConnected() {
      synchronized(this) {
         return this.connected;
      }
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      EventBus.post(new NetworkChangeTask(this, intent, context));
   }

   public static void setConnected(NetworkReceiver receiver, boolean connected) {
      synchronized(receiver) {
         receiver.connected = connected;
      }

   }

   public static boolean isNetworkConnected(NetworkReceiver receiver, Context context) {
      // A null context yields false without querying the system service.
      NetworkInfo networkInfo = context != null ? ((ConnectivityManager)context.getSystemService(StringFog.decrypt("", ""))).getActiveNetworkInfo() : null;
      if (networkInfo != null && networkInfo.isConnected()) {
         AdQualityLog.debug(TAG, StringFog.decrypt("", "") + networkInfo.getTypeName() + StringFog.decrypt("", ""));
         return true;
      } else {
         return false;
      }
   }

   public final void notifyListeners() {
      AbstractCollection<Listener> snapshot;
      // Copy the listeners under the lock before iterating
      synchronized(this) {
         snapshot = new HashSet<>(this.listeners);
      }

      for (Listener listener : snapshot) {
      }

   }
}
