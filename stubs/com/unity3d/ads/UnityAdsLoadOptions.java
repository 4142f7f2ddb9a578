// Stand-in for the ad network SDK's UnityAdsLoadOptions (com.unity3d.ads): plain, holds what it is given.
package com.unity3d.ads;

public class UnityAdsLoadOptions {
    private final org.json.JSONObject data = new org.json.JSONObject();
    public org.json.JSONObject getData() { return data; }
}
