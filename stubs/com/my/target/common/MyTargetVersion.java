// Stand-in for the ad network SDK's MyTargetVersion (com.my.target.common): holds the version it is given, null until set.
package com.my.target.common;

public final class MyTargetVersion {
    /**
     * Non-final and null until assigned in this stub, unlike myTarget's, which is a constant
     * string.
     */
    public static String VERSION;
}
