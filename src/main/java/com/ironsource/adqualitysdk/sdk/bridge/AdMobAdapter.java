/*
 * Exposes the Google Mobile Ads SDK to the bridge. computeSdkVersion returns the text of
 * MobileAds.getVersion(), and getClassByName maps the versionInfoKey name to VersionInfo while
 * passing every other name to MobileAdsHost.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdMobAdapter extends MobileAdsHost {
    
    public static final String versionInfoKey = StringFog.decrypt("", "");

    public AdMobAdapter(String versionKey) {
        super(versionKey);
    }

    @Override
    public final String computeSdkVersion() {
        VersionInfo versionInfo = MobileAds.getVersion();
        return versionInfo.toString();
    }

    @Override
    public final Class getClassByName(String name) {
        // name must be non-null, since equals is called on it.
        if (name.equals(versionInfoKey)) {
            return VersionInfo.class;
        }
        return super.getClassByName(name);
    }
}
