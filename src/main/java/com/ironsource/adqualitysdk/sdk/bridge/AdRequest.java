/*
 * Groups a request's random id, a ReceiverHolder made from the Context, and a cancelled flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

// The SDK's config request: its id, whether it was cancelled and the connectivity it waits for.
public final class AdRequest {
    public static final String TAG = StringFog.decrypt("", "");
    public final Info info = new Info();
    public final ReceiverHolder network;
    /**
     * Volatile, so a cancel written on one thread is seen by other threads without a lock.
     */
    public volatile boolean cancelled;

    public AdRequest(Context context) {
        this.network = new ReceiverHolder(context);
    }

    public static final class Info {
        /**
         * A random UUID made once per Info, so every AdRequest carries its own fixed id.
         */
        private final String id = UUID.randomUUID().toString();

        public String getId() {
            return id;
        }
    }
}
