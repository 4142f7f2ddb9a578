// Stand-in for the ad network SDK's InneractiveContentController (com.fyber.inneractive.sdk.external): plain, holds what it is given.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    VideoContentListener eventsListener;

    public void setEventsListener(VideoContentListener eventsListener) { this.eventsListener = eventsListener; }
}
