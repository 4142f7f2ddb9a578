// Stand-in for the ad network SDK's IUnityAdsListener (com.unity3d.ads): plain, holds what it is given.
package com.unity3d.ads;

public interface IUnityAdsListener {
}
