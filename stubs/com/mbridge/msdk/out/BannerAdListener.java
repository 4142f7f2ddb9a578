// Stand-in for Mintegral (MBridge)'s BannerAdListener (com.mbridge.msdk.out): plain, holds what it is given.
package com.mbridge.msdk.out;

public interface BannerAdListener {
}
