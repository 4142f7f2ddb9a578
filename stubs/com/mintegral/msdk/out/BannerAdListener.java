// Stand-in for Mintegral's BannerAdListener (com.mintegral.msdk.out): plain, holds what it is given.
package com.mintegral.msdk.out;

public interface BannerAdListener {
}
