// Stand-in for the ad network SDK's TJPlacementVideoListener (com.tapjoy): holds what it is given.
package com.tapjoy;

public interface TJPlacementVideoListener {
}
