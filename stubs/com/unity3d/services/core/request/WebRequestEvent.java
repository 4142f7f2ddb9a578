// Stand-in for the ad network SDK's WebRequestEvent (com.unity3d.services.core.request): holds what it is given.
package com.unity3d.services.core.request;

public enum WebRequestEvent {
    COMPLETE, FAILED;
}
