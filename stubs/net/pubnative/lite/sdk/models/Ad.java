// Stand-in for the ad network SDK's Ad (net.pubnative.lite.sdk.models): plain, holds what it is given.
package net.pubnative.lite.sdk.models;

/**
 * Holds three strings and four maps keyed by type; a put replaces that type's earlier value, and a
 * type never put gives null.
 */
public class Ad {
    String creativeId;
    String vast;
    String zoneId;

    private final java.util.Map<String, Object> assets = new java.util.HashMap<>();
    private final java.util.Map<String, Object> metas = new java.util.HashMap<>();
    private final java.util.Map<String, String> assetUrls = new java.util.HashMap<>();
    private final java.util.Map<String, java.util.List> beacons = new java.util.HashMap<>();
    public void putAsset(String type, Object asset) { assets.put(type, asset); }
    public Object getAsset(String type) { return assets.get(type); }
    public void putMeta(String type, Object meta) { metas.put(type, meta); }
    public Object getMeta(String type) { return metas.get(type); }
    public void putAssetUrl(String type, String url) { assetUrls.put(type, url); }
    public String getAssetUrl(String type) { return assetUrls.get(type); }
    public void putBeacons(String type, java.util.List list) { beacons.put(type, list); }
    public java.util.List getBeacons(String type) { return beacons.get(type); }
    public void setCreativeId(String creativeId) { this.creativeId = creativeId; }
    public String getCreativeId() { return creativeId; }
    public void setVast(String vast) { this.vast = vast; }
    public String getVast() { return vast; }
    public void setZoneId(String zoneId) { this.zoneId = zoneId; }
    public String getZoneId() { return zoneId; }
}
