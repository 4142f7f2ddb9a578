// Stand-in for the ad network SDK's SmaatoSdk (com.smaato.sdk.core): plain, holds what it is given.
package com.smaato.sdk.core;

public class SmaatoSdk {
    static String publisherId;

    public static void setPublisherId(String publisherId) { SmaatoSdk.publisherId = publisherId; }
    public static String getPublisherId() { return publisherId; }
}
