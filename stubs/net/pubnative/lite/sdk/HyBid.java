// Stand-in for the ad network SDK's HyBid (net.pubnative.lite.sdk): plain, holds what it is given.
package net.pubnative.lite.sdk;

public class HyBid {
    static String appToken;

    public static void setAppToken(String appToken) { HyBid.appToken = appToken; }
    public static String getAppToken() { return appToken; }
}
