// Stand-in for the ad network SDK's VideoContentListener (com.fyber.inneractive.sdk.external): plain, holds what it is given.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener {
}
