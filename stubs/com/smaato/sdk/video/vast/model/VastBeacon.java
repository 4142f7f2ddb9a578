// Stand-in for the ad network SDK's VastBeacon (com.smaato.sdk.video.vast.model): plain, holds what it is given.
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    public final String uri;
    public VastBeacon(String uri) { this.uri = uri; }
}
