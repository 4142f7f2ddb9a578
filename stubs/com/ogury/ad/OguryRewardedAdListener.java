// Stand-in for Ogury's OguryRewardedAdListener (com.ogury.ad): plain, holds what it is given.
package com.ogury.ad;

public interface OguryRewardedAdListener {
}
