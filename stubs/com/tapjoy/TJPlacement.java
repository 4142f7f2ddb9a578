// Stand-in for the ad network SDK's TJPlacement (com.tapjoy): plain, holds what it is given.
package com.tapjoy;

public class TJPlacement {
    String name;
    TJPlacementVideoListener videoListener;

    public void setName(String name) { this.name = name; }
    public String getName() { return name; }
    private Object listener;
    public TJPlacement(String name, Object listener) { this.name = name; this.listener = listener; }
    public Object getListener() { return listener; }
    public void setVideoListener(TJPlacementVideoListener videoListener) { this.videoListener = videoListener; }
    public TJPlacementVideoListener getVideoListener() { return videoListener; }
}
