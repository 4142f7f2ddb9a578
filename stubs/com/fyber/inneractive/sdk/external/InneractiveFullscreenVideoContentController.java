// Stand-in for the ad network SDK's InneractiveFullscreenVideoContentController (com.fyber.inneractive.sdk.external): plain, holds what it is given.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController extends InneractiveContentController {
    public VideoContentListener getEventsListener() { return eventsListener; }
}
