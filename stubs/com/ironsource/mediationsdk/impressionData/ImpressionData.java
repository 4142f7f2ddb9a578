// Stand-in for the ad network SDK's ImpressionData (com.ironsource.mediationsdk.impressionData): plain, holds what it is given.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    org.json.JSONObject allData;

    public void setAllData(org.json.JSONObject allData) { this.allData = allData; }
    public org.json.JSONObject getAllData() { return allData; }
}
