// Stand-in for the ad SDK's debug switch: on when the system property vungle.debug is true.
package com.vungle.ads.internal.util;

public final class DebugFlags {

    public static boolean enabled = Boolean.getBoolean("vungle.debug");

    private DebugFlags() {
    }
}
