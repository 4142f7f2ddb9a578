// Stand-in for the ad network SDK's VideoAdListener (net.pubnative.lite.sdk.vpaid): plain, holds what it is given.
package net.pubnative.lite.sdk.vpaid;

public interface VideoAdListener {
}
