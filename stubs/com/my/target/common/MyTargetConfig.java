// Stand-in for the ad network SDK's MyTargetConfig (com.my.target.common): plain.
package com.my.target.common;

public final class MyTargetConfig {
}
