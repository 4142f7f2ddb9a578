// Stand-in for the ad network SDK's WebRequestEvent (com.unity3d.services.core.request): the constants the bridge names.
package com.unity3d.services.core.request;

public enum WebRequestEvent {
    COMPLETE, FAILED;
}
