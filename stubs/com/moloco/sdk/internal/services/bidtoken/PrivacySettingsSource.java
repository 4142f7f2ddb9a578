// Stand-in for the ad SDK's privacy settings source: reads the settings when asked, so each bid
// token sees the current values.
package com.moloco.sdk.internal.services.bidtoken;

import com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl;

public final class PrivacySettingsSource {

    private final InternalMolocoPrivacySettingsImpl settings;

    public PrivacySettingsSource(InternalMolocoPrivacySettingsImpl settings) {
        this.settings = settings;
    }

    public int getGdprApplies() {
        return settings.getGdprApplies();
    }

    public String getTcString() {
        return settings.getTcString();
    }

    public String getUsPrivacy() {
        return settings.getUsPrivacy();
    }
}
