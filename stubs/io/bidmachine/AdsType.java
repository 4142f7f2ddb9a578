// Stand-in for the ad network SDK's AdsType (io.bidmachine): plain, holds what it is given.
package io.bidmachine;

public class AdsType {
    private final String name;
    public AdsType(String name) { this.name = name; }
    public String getName() { return name; }
}
