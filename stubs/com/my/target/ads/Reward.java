// Stand-in for the ad network SDK's Reward (com.my.target.ads): plain.
package com.my.target.ads;

public final class Reward {
    public final String type;

    public Reward(String type) {
        this.type = type;
    }
}
