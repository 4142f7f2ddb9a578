// Stand-in for the ad network SDK's IUnityAdsListener (com.unity3d.ads): holds what it is given.
package com.unity3d.ads;

public interface IUnityAdsListener {
}
