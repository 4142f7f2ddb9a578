// Stand-in for the ad network SDK's BannerView (com.smaato.sdk.banner.widget): plain, holds what it is given.
package com.smaato.sdk.banner.widget;

public class BannerView {
    EventListener eventListener;

    public void setEventListener(EventListener eventListener) { this.eventListener = eventListener; }
    /**
     * Declares no callbacks in this stub, unlike the SDK's banner event listener.
     */
    public interface EventListener {
    }
}
