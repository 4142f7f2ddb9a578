/*
 * Only keys outside the reserved set count toward MAX_KEYS, so the SDK's own keys never use up the
 * app's allowance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

// Metadata keys the SDK sets itself; they skip the app's limits on metadata.
public final class ReservedKeys {
    public static final int MAX_KEYS = 5;
    public static final String SEGMENT = StringFog.decrypt("", "");
    public static final Set reserved = new HashSet(Arrays.asList(SEGMENT, GlobalState.configKey));

    // A new key is refused once the app has set the most keys it may.
    public static boolean isBlocked(AbstractMap metaData, String key) {
        // Overwriting a key that is already present is always allowed, even at the limit.
        if (metaData.containsKey(key)) {
            return false;
        }
        int count = 0;
        for (Object name : metaData.keySet()) {
            if (!reserved.contains(name)) {
                count++;
            }
        }
        // Example: five app keys plus SEGMENT give a count of 5, so a sixth new app key is
        // blocked.
        return count >= MAX_KEYS;
    }
}
