/*
 * Keeps string values in a local store, encrypting them on put and decrypting them on get, and
 * offers one lazily created background handler shared across the process. Every operation swallows
 * failures: put and remove then do nothing, and get returns null. Deletes hold the lock on the
 * database object itself while they run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

@SuppressWarnings({"unused"})
public final class KeyValueStore {
    public static Handler workerHandler = null;

    // Creates the handler thread only on the first call; locking on the class stops two concurrent
    // callers from each starting a thread.
    public static Handler getWorkerHandler() {
        synchronized (KeyValueStore.class) {
            if (workerHandler == null) {
                HandlerThread thread = new HandlerThread(StringFog.decrypt("", ""));
                thread.start();
                workerHandler = new Handler(thread.getLooper());
            }

            return workerHandler;
        }
    }

    public final LocalStore store;

    public KeyValueStore(Context context, String namespace, String key) {
        this.store = new LocalStore(context, namespace, key);
    }

    public final void remove(String key) {
        LocalStore localStore = this.store;
        try {
            LocalDatabase database = localStore.database;
            synchronized (database) {
                database.db.delete(LocalDatabase.TABLE_NAME, StringFog.decrypt("", ""), new String[]{key});
            }
        } catch (Throwable ignored) {
        }
    }

    public final String get(String key) {
        LocalStore localStore = this.store;
        try {
            String stored = localStore.database.get(key);
            // A missing or empty value is returned as it is, without passing through the cipher.
            if (stored == null || TextUtils.isEmpty(stored)) {
                return stored;
            }
            // values are stored encrypted; one that cannot be decrypted reads as empty
            try {
                return localStore.cipher.decrypt(stored);
            } catch (CipherException ignored) {
            }
            return "";
        } catch (Throwable ignored) {
            // Any other failure, for example in the database lookup, reads as null, while a value
            // that cannot be decrypted reads as empty.
            return null;
        }
    }

    public final void put(String key, String value) {
        LocalStore localStore = this.store;
        try {
            String encrypted = localStore.cipher.encrypt(value);
            localStore.database.put(key, encrypted);
        } catch (Throwable ignored) {
        }
    }
}
