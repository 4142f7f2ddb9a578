// Stand-in for Unity Ads's IUnityAdsListener (com.unity3d.ads): plain, holds what it is given.
package com.unity3d.ads;

public interface IUnityAdsListener {
}
