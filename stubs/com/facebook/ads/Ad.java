// Stand-in for Meta Audience Network's Ad (com.facebook.ads): plain, holds what it is given.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
