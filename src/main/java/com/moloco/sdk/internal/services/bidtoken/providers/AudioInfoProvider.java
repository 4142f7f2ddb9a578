/*
 * Reads the current and maximum media volume from AudioService and turns them into a volume
 * fraction and a muted flag.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.services.AudioService;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AudioInfoProvider implements ComponentProvider<Map<String, Object>> {

    private final AudioService service;

    public AudioInfoProvider(AudioService service) {
        this.service = service;
    }

    /**
     * The media volume as a share of its maximum, 0 to 1; muted at 0.
     */
    @Override
    public final Map<String, Object> provide() {
        int volume = this.service.getMediaVolume();
        int max = this.service.getMaxMediaVolume();
        Map<String, Object> part = new LinkedHashMap<>();
        // Example: volume 5 of max 15 gives 0.333…, while a max of 0 gives 0.0 instead of dividing
        // by zero. The cast to double stops 5/15 from truncating to 0.
        part.put("volume", max > 0 ? (double)volume / max : 0.0);
        part.put("muted", volume == 0);
        return part;
    }
}
