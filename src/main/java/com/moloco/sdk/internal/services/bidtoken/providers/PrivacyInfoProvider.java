/*
 * Reads the GDPR flag, TC string and US privacy string from PrivacySettingsSource. It derives a
 * nullable boolean from the flag and a doNotSell boolean from the US string.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.services.bidtoken.PrivacySettingsSource;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PrivacyInfoProvider implements ComponentProvider<Map<String, Object>> {

    private final PrivacySettingsSource source;

    public PrivacyInfoProvider(PrivacySettingsSource source) {
        this.source = source;
    }

    /**
     * gdprApplies stays null while no consent tool has said. The US privacy string holds the
     * opt-out of sale as its third character, e.g. "1YYN" opts out.
     */
    @Override
    public final Map<String, Object> provide() {
        int gdprApplies = this.source.getGdprApplies();
        String usPrivacy = this.source.getUsPrivacy();
        Map<String, Object> part = new LinkedHashMap<>();
        // -1 maps to null, 1 to true, and any other value, such as 0, to false.
        part.put("gdprApplies", gdprApplies == -1 ? null : gdprApplies == 1);
        part.put("tcString", this.source.getTcString());
        part.put("usPrivacy", usPrivacy);
        // The length check guards charAt, so null or a string of two characters or fewer gives
        // false; only an upper-case Y counts.
        part.put("doNotSell", usPrivacy != null && usPrivacy.length() > 2 && usPrivacy.charAt(2) == 'Y');
        return part;
    }
}
