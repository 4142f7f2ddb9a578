// Stand-in for Google's advertising id client, which is not here: it gives no id.
package com.moloco.sdk.internal.services;

import android.content.Context;

public final class AdvertisingIdService {

    /** The advertising id, or null when none can be had. */
    public String getAdvertisingId(Context context) {
        return null;
    }
}
