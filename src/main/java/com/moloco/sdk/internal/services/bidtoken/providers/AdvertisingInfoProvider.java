/*
 * provide asks the AdvertisingIdService for the id on every call and builds a two-entry map. When
 * the service returns null, fallbackId is used instead. The second constructor fills in defaults
 * chosen by mask bits.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import android.content.Context;

import com.moloco.sdk.internal.services.AdvertisingIdService;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdvertisingInfoProvider implements ComponentProvider<Map<String, Object>> {

    /** Sent in place of the advertising id when there is none. */
    public static final String ZERO_ID = "00000000-0000-0000-0000-000000000000";

    private final Context context;
    private final AdvertisingIdService service;
    /**
     * Used only as the advertisingId value when the service returns null.
     */
    private final String fallbackId;

    public AdvertisingInfoProvider(Context context, AdvertisingIdService service, String fallbackId) {
        this.context = context;
        this.service = service;
        this.fallbackId = fallbackId;
    }

    // Default-argument form of the constructor: each bit set in mask takes the default. Mask bits
    // follow parameter order: 2 service, 4 fallbackId.
    public AdvertisingInfoProvider(Context context, AdvertisingIdService service, String fallbackId, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets bits 2 and 4, so both service and fallbackId take their defaults
        // whatever was passed; mask 0 keeps both. Context has no default bit.
        this(context, (mask & 2) != 0 ? new AdvertisingIdService() : service, (mask & 4) != 0 ? ZERO_ID : fallbackId);
    }

    /**
     * Without an advertising id, ad tracking counts as limited.
     */
    @Override
    public final Map<String, Object> provide() {
        // The id is read again on every provide call and is never cached here.
        String id = this.service.getAdvertisingId(this.context);
        Map<String, Object> part = new LinkedHashMap<>();
        part.put("advertisingId", id != null ? id : this.fallbackId);
        // True exactly when the service gave null, even though advertisingId then holds the
        // fallback; map order keeps advertisingId first.
        part.put("limitAdTracking", id == null);
        return part;
    }
}
