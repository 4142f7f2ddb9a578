// Stand-in for the ad network SDK's MyTargetVersion (com.my.target.common): the stand-in's own version.
package com.my.target.common;

public final class MyTargetVersion {
    public static final String VERSION = "1.0.0";
}
