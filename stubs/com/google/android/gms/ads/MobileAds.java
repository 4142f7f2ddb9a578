// Stand-in for the ad network SDK's MobileAds (com.google.android.gms.ads): plain, holds what it is given.
package com.google.android.gms.ads;

public class MobileAds {
    private static VersionInfo version;
    public static void setVersion(VersionInfo info) { version = info; }
    /**
     * This gives null until setVersion is called, unlike the Google Mobile Ads SDK, whose
     * getVersion reports its own version.
     */
    public static VersionInfo getVersion() { return version; }
}
