// Stand-in for the ad network SDK's FairBid (com.fyber): plain, holds what it is given.
package com.fyber;

public class FairBid {
    static boolean assertStarted;

    public static void setAssertStarted(boolean assertStarted) { FairBid.assertStarted = assertStarted; }
    public static boolean assertStarted() { return assertStarted; }
}
