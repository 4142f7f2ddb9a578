// Stand-in for the ad network SDK's SAAd (tv.superawesome.lib.samodelspace.saad): plain, holds what it is given.
package tv.superawesome.lib.samodelspace.saad;

public class SAAd {
    private final org.json.JSONObject json = new org.json.JSONObject();
    /**
     * Always the same empty object here, unlike the SDK, which builds it from the ad.
     */
    public org.json.JSONObject writeToJson() { return json; }
}
