// Stand-in for the ad network SDK's TJPlacementVideoListener (com.tapjoy): plain, holds what it is given.
package com.tapjoy;

public interface TJPlacementVideoListener {
}
