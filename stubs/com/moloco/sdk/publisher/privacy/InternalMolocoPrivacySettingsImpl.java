// Stand-in for the ad SDK's privacy settings: the IAB consent strings a consent tool keeps in the
// app's default shared preferences.
package com.moloco.sdk.publisher.privacy;

import android.content.Context;
import android.content.SharedPreferences;

public final class InternalMolocoPrivacySettingsImpl {

    private final SharedPreferences prefs;

    public InternalMolocoPrivacySettingsImpl(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** IABTCF_gdprApplies: 1 applies, 0 does not, -1 not set. */
    public int getGdprApplies() {
        return prefs.getInt("IABTCF_gdprApplies", -1);
    }

    public String getTcString() {
        return prefs.getString("IABTCF_TCString", null);
    }

    public String getUsPrivacy() {
        return prefs.getString("IABUSPrivacy_String", null);
    }
}
