// Stand-in for the ad network SDK's LevelPlayImpressionData (com.unity3d.mediation.impression): plain, holds what it is given.
package com.unity3d.mediation.impression;

public class LevelPlayImpressionData {
    org.json.JSONObject allData;

    public void setAllData(org.json.JSONObject allData) { this.allData = allData; }
    public org.json.JSONObject getAllData() { return allData; }
}
