// Stand-in for the ad network SDK's StaticResource (com.smaato.sdk.video.vast.model): plain, holds what it is given.
package com.smaato.sdk.video.vast.model;

public class StaticResource {
    public final String uri;
    public StaticResource(String uri) { this.uri = uri; }
}
